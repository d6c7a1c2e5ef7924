package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call hands out the same DrataVoSegmentTypeSerializer singleton.
 */
public final class DrataVoSegmentTypeSerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return DrataVoSegmentTypeSerializer.INSTANCE;
   }
}
