package app.image2;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import collections.vector.e_2;
import app.support.AutofillValueHelper;
import app.list.m_2;

public abstract class BitmapKeys {
   public static final e_2 defaultsKey = new e_2(q7.f_2.a);
   public static final e_2 configKey = new e_2(r7.l.b);
   /**
    * colorSpaceKey holds null, unlike configKey, so getColorSpace can hand null on to
    * toColorSpace.
    */
   public static final e_2 colorSpaceKey = new e_2(null);
   public static final e_2 enabledKey;
   public static final e_2 emptyKey;
   public static final e_2 allowedKey;
   public static final e_2 disabledKey;

   static {
      Boolean enabled;
      // enabledKey and allowedKey share the same Boolean.TRUE reference.
      enabledKey = new e_2(enabled = Boolean.TRUE);
      emptyKey = new e_2(null);
      allowedKey = new e_2(enabled);
      disabledKey = new e_2(Boolean.FALSE);
   }

   public static final Bitmap.Config getConfig(ImageOptions options) {
      // The result is cast directly, so a stored value that is not a Bitmap.Config throws
      // ClassCastException.
      return (Bitmap.Config) m_2.e(options, configKey);
   }

   public static final ColorSpace getColorSpace(ImageOptions options) {
      return AutofillValueHelper.toColorSpace(m_2.e(options, colorSpaceKey));
   }
}
