/*
 * Returns the serializer singleton for stored home catalog preferences.
 */
package app.home;

public final class StoredHomeCatalogPreferenceCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return StoredHomeCatalogPreferenceSerializer.INSTANCE;
   }
}
