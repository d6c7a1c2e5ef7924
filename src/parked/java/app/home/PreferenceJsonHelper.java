package app.home;

import app.ui.compose.SwitchLambda;

public abstract class PreferenceJsonHelper {

   public static final fg.u_2 json = android.support.v4.media.session.b_2.G(new SwitchLambda(13));

   /**
    * Returns null when the key is absent or the element is an fg.y_2. Otherwise it returns the
    * primitive's a() value.
    */
   public static String readString(fg.b0_2 settings, String key) {
      fg.n_2 element = (fg.n_2) settings.get(key);
      if (element != null) {
         fg.g0_2 primitive = fg.o_2.i(element);
         if (primitive instanceof fg.y_2) {
            return null;
         }
         return primitive.a();
      }

      return null;
   }
}
