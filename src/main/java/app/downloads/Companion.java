/*
 * Returns the serializer that StoredDownloadsPayload's companion object supplies.
 */
package app.downloads;

import kotlinx.serialization.KSerializer;

public final class Companion {
   public final KSerializer serializer() {
      return StoredDownloadsPayload.Companion.serializer();
   }
}
