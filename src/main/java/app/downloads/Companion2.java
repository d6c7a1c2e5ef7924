/*
 * Returns the serializer that MediaRequestItem's companion object supplies.
 */
package app.downloads;

import kotlinx.serialization.KSerializer;

public final class Companion2 {
   public final KSerializer serializer() {
      return MediaRequestItem.Companion.serializer();
   }
}
