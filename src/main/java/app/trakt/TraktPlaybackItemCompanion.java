/*
 * Hands back the serializer that TraktPlaybackItem's own companion provides.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktPlaybackItemCompanion {
   public final KSerializer serializer() {
      return TraktPlaybackItem.Companion.serializer();
   }
}
