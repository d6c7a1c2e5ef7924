/*
 * Returns the serializer singleton for the stored home catalog settings payload.
 */
package app.home;

public final class StoredHomeCatalogSettingsPayloadCompanion {

   public final kotlinx.serialization.KSerializer serializer() {
      return StoredHomeCatalogSettingsPayloadSerializer.INSTANCE;
   }
}
