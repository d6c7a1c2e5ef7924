/*
 * Loads emoji metadata on a background thread and creates typefaces for VariableFont assets,
 * storing each result on its font so it is built at most once. The constructor's flag decides
 * whether the given context or its application context is kept, and loadTypeface passes that
 * context on API 26 and up.
 */
package text.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.util.BundleUtils;
import compat.CompatApi;
import emoji.MetadataLoader;
import emoji.NamedThreadFactory;
import fonts.AxisSettings;
import fonts.VariableFont;

public final class EmojiCompatLoader implements MetadataLoader {
   public final Context context;

   @Override
   public void load(BundleUtils onCompletion) {
      final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      // At most one worker thread and none kept idle: core size 0 with allowCoreThreadTimeOut lets
      // the thread end 15 seconds after its last task, and the unbounded deque queues further
      // loads.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new androidx.media3.common.util.g_2(this, onCompletion, executor, 11));
   }

   public Typeface loadTypeface(VariableFont font) {
      // A null font fails the instanceof check and yields null.
      if (font instanceof VariableFont) {
         VariableFont assetFont;
         if (font instanceof VariableFont) {
            assetFont = (VariableFont)font;
         } else {
            assetFont = null;
         }

         if (assetFont != null) {
            // The typeface is created once and cached on the font.
            if (!assetFont.loaded && assetFont.typeface == null) {
               String path = assetFont.path;
               AssetManager assets = assetFont.assetManager;
               Typeface typeface;
               if (Build.VERSION.SDK_INT >= 26) {
                  AxisSettings axes = assetFont.axisSettings;
                  typeface = CompatApi.createTypeface(assets, path, this.context, axes);
               } else {
                  typeface = Typeface.createFromAsset(assets, path);
               }

               assetFont.typeface = typeface;
            }

            // loaded is set even when typeface creation returns null, so later calls return that
            // null without trying again.
            assetFont.loaded = true;
            return assetFont.typeface;
         }
      }

      return null;
   }

   public EmojiCompatLoader(Context context, int flag) {
      // Flags 1 and 2 keep the application context; any other flag keeps the context as passed.
      switch(flag) {
         case 1:
            Context appContext = context.getApplicationContext();
            this.context = appContext;
            break;
         case 2:
            appContext = context.getApplicationContext();
            this.context = appContext;
            break;
         default:
            this.context = context;
      }
   }
}
