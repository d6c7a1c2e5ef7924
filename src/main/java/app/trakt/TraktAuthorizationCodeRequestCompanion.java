/*
 * Gives access to the shared serializer for the Trakt authorization-code request body.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktAuthorizationCodeRequestCompanion {
   public final KSerializer serializer() {
      return TraktAuthorizationCodeRequestSerializer.INSTANCE;
   }
}
