package app.scope;

import java.util.Set;

import jb.y_2;

/**
 * Scope with no names: every name set returns the same y_2.f.
 */
public final class EmptyScope extends p_2 {
   public static final EmptyScope INSTANCE = new EmptyScope();

   @Override
   public final Set getFunctionNames() {
      return y_2.f;
   }

   @Override
   public final Set getVariableNames() {
      return y_2.f;
   }

   @Override
   public final Set getClassifierNames() {
      return y_2.f;
   }
}
