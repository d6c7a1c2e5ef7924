/*
 * Lazy supplier whose behaviour is chosen by a kind code fixed at construction; each invoke pulls
 * a fresh value from the wrapped Function0, so nothing is cached between calls.
 */
package app.scope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ScopeSupplier implements Function0 {
   public final int $kind;
   public final Function0 $scope;

   public ScopeSupplier(int kind, Function0 scope) {
      this.$kind = kind;
      this.$scope = scope;
   }

   @Override
   public final Object invoke() {
      // Kind 0 unwraps an AbstractScopeAdapter through getActualScope(); any other kind passes the
      // supplied iterable to toSet.
      switch(this.$kind) {
      case 0:
         // Throws ClassCastException if the wrapped supplier yields something other than a
         // MemberScope.
         MemberScope resolved = (MemberScope)this.$scope.invoke();
         if (resolved instanceof AbstractScopeAdapter) {
            return ((AbstractScopeAdapter)resolved).getActualScope();
         }

         return resolved;
      default:
         // Builds a new set on every call, so duplicates in the iterable collapse to one entry.
         return CollectionsKt.toSet((Iterable)this.$scope.invoke());
      }
   }
}
