/*
 * Gives access to the shared SubtitleSuspendContinuation serializer object.
 */
package app.trakt;

import serialization.impl.KSerializer;

public final class SubtitleSuspendContinuationCompanion {
   public final KSerializer serializer() {
      return SubtitleSuspendContinuation.INSTANCE;
   }
}
