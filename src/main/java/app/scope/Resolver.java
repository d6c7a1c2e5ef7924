/*
 * Minimal lookup contract: find one classifier by name at a lookup location, or collect
 * descriptors that pass both a kind filter and a name predicate.
 */
package app.scope;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

public interface Resolver {
   ClassifierDescriptor getContributedClassifier(kotlin.reflect.jvm.internal.impl.name.Name name, LookupLocation location);

   Collection getContributions(kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter filter, kotlin.jvm.functions.Function1 nameFilter);
}
