package app.home;

public final class StoredHomeCatalogSettingsPayloadCompanion {

   /**
    * Returns StoredHomeCatalogSettingsPayloadSerializer.INSTANCE rather than building a new
    * serializer.
    */
   public final ag.c_2 serializer() {
      return StoredHomeCatalogSettingsPayloadSerializer.INSTANCE;
   }
}
