package app.dratavo;

import kotlinx.serialization.KSerializer;

/**
 * Companion-style holder; every call returns the same ArmEntrySerializer singleton.
 */
public final class ArmEntrySerializerHolder {
   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return ArmEntrySerializer.INSTANCE;
   }
}
