/*
 * Holds one static Json instance, created at class initialization from a JsonBuilderActions
 * constructed with the argument 6.
 */
package app.downloads;

import app.ui.compose.JsonBuilderActions;
import serialization.json.Json;

public abstract class Holder {
   public static final Json lazySerializer = android.support.v4.media.session.b_2.G(new JsonBuilderActions(6));
}
