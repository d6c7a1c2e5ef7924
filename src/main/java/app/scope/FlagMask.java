/*
 * Singleton descriptor-kind exclusion whose fully excluded kinds are every kind except functions
 * and variables, so a filter using it keeps only function and variable kinds.
 */
package app.scope;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class FlagMask extends DescriptorKindExclude {
   public static final FlagMask INSTANCE = new FlagMask();
   /**
    * Keeps the bits of ALL_KINDS_MASK with the FUNCTIONS_MASK and VARIABLES_MASK bits cleared.
    */
   public static final int FLAG_MASK = (DescriptorKindFilter.Companion.getALL_KINDS_MASK() & ~(DescriptorKindFilter.Companion.getFUNCTIONS_MASK() | DescriptorKindFilter.Companion.getVARIABLES_MASK()));

   @Override
   public final int getFullyExcludedDescriptorKinds() {
      // Returns the mask computed once at class load, not a fresh value per call.
      return FLAG_MASK;
   }
}
