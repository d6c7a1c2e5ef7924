/*
 * Defines one composition local built from a KeyFactory and reads it back. currentNavState
 * consumes the local from the current composition and casts it to TypeScale, so a value of any
 * other type fails there.
 */
package app.ui;

import app.functions.Composer;
import app.functions.ProvidableCompositionLocal;
import app.functions.RuntimeComposer;
import app.jobs.KeyFactory;

public abstract class NavStateAccess {
   public static final ProvidableCompositionLocal navStateKey;

   static {
      KeyFactory factory = new KeyFactory(26);
      navStateKey = new ProvidableCompositionLocal(factory);
   }

   public static final TypeScale currentNavState(Composer composer) {
      ProvidableCompositionLocal key = navStateKey;
      return (TypeScale)((RuntimeComposer)composer).consume(key);
   }
}
