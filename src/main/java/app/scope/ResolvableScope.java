/*
 * Scope contract that adds name-keyed variable and function lookups and three name sets to the
 * classifier and contribution lookups inherited from Resolver.
 */
package app.scope;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface ResolvableScope extends Resolver {
   ScopeConstants Companion = ScopeConstants.INSTANCE;

   /**
    * Variables require the concrete NoLookupLocation, while functions accept any LookupLocation.
    */
   Collection getVariables(Name name, NoLookupLocation location);

   Collection getFunctions(Name name, LookupLocation location);

   Set getClassifierNames();

   Set getFunctionNames();

   Set getVariableNames();
}
