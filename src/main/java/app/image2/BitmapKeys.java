/*
 * Declares typed image request extras keys, each with its default value. Its two getters read the
 * bitmap config and the color space from request options by those keys.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.request.Options;
import coil3.transition.Transition;
import coil3.util.Utils_androidKt;

public abstract class BitmapKeys {
   public static final Extras.Key defaultsKey = new Extras.Key(Transition.Factory.NONE);
   public static final Extras.Key configKey = new Extras.Key(Utils_androidKt.getDEFAULT_BITMAP_CONFIG());
   /**
    * colorSpaceKey holds null, unlike configKey, so getColorSpace can hand null on
    * through its cast.
    */
   public static final Extras.Key colorSpaceKey = new Extras.Key(null);
   public static final Extras.Key enabledKey;
   public static final Extras.Key emptyKey;
   public static final Extras.Key allowedKey;
   public static final Extras.Key disabledKey;

   static {
      // enabled is assigned Boolean.TRUE inside the first constructor call and reused for
      // allowedKey, so both keys default to the same TRUE. emptyKey defaults to null and
      // disabledKey to FALSE.
      Boolean enabled;
      enabledKey = new Extras.Key(enabled = Boolean.TRUE);
      emptyKey = new Extras.Key(null);
      allowedKey = new Extras.Key(enabled);
      disabledKey = new Extras.Key(Boolean.FALSE);
   }

   public static final Bitmap.Config getConfig(Options options) {
      // Casts whatever the options hold under configKey. That is the platform's default bitmap
      // config when no value was set.
      return (Bitmap.Config) ExtrasKt.getExtra(options, configKey);
   }

   public static final ColorSpace getColorSpace(Options options) {
      return (ColorSpace) ExtrasKt.getExtra(options, colorSpaceKey);
   }
}
