/*
 * Member scope singleton that reports no function, variable or classifier names; each name query
 * returns the shared Kotlin EmptySet instead of building a new set.
 */
package app.scope;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl {
   public static final EmptyScope INSTANCE = new EmptyScope();

   @Override
   public final Set getFunctionNames() {
      return EmptySet.INSTANCE;
   }

   @Override
   public final Set getVariableNames() {
      return EmptySet.INSTANCE;
   }

   @Override
   public final Set getClassifierNames() {
      return EmptySet.INSTANCE;
   }
}
