package app.trakt;

import kotlinx.serialization.KSerializer;

/**
 * Gives the single shared serializer instance for this type.
 */
public final class ArrangementSpecCompanion {
   public final KSerializer serializer() {
      return ArrangementSpec.INSTANCE;
   }
}
