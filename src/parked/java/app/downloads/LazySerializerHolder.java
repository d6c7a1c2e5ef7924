package app.downloads;

import app.common.Lazy;
import serialization.impl.KSerializer;

public final class LazySerializerHolder {
   public final KSerializer serializer() {
      // Reads the serializer through the shared lazy holder in PlaybackStatus.
      return (KSerializer)((Lazy)PlaybackStatus.cachedSerializer).getValue();
   }
}
