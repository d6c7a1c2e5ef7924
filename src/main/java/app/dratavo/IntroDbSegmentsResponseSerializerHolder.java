/*
 * Gives callers the one shared IntroDbSegmentsResponseSerializer instance through serializer().
 */
package app.dratavo;

import kotlinx.serialization.KSerializer;

public final class IntroDbSegmentsResponseSerializerHolder {

   /** Returns the shared serializer instance. */
   public final KSerializer serializer() {
      return IntroDbSegmentsResponseSerializer.INSTANCE;
   }

}
