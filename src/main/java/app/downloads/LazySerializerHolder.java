/*
 * Returns the PlaybackStatus serializer by reading the shared lazy cachedSerializer, which
 * computes it on first access.
 */
package app.downloads;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)PlaybackStatus.cachedSerializer).getValue();
   }
}
