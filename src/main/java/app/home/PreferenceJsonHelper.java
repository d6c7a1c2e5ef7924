package app.home;

public abstract class PreferenceJsonHelper {

   // SwitchLambda(13)'s body (that lambda group is parked): unknown keys are ignored.
   public static final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

   /**
    * Returns null when the key is absent or the element is JSON null. Otherwise it returns the
    * primitive's content.
    */
   public static String readString(kotlinx.serialization.json.JsonObject settings, String key) {
      kotlinx.serialization.json.JsonElement element = settings.get(key);
      if (element != null) {
         kotlinx.serialization.json.JsonPrimitive primitive = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
         if (primitive instanceof kotlinx.serialization.json.JsonNull) {
            return null;
         }
         return primitive.getContent();
      }

      return null;
   }
}
