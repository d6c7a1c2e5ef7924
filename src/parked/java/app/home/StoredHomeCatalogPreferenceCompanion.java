package app.home;

public final class StoredHomeCatalogPreferenceCompanion {
   /**
    * Returns StoredHomeCatalogPreferenceSerializer.INSTANCE rather than building a new serializer.
    */
   public final ag.c_2 serializer() {
      return StoredHomeCatalogPreferenceSerializer.INSTANCE;
   }
}
