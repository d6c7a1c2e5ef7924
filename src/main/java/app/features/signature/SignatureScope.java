/*
 * Lookup contract over a scope of Kotlin declarations. Callers can list the names of functions,
 * classifiers and variables, then fetch the functions, a property descriptor or a type alias
 * descriptor for a given Name.
 */
package app.features.signature;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;
import java.util.Set;

public interface SignatureScope {
    TypeAliasDescriptor getTypeAliasDescriptor(Name name);

    Set getFunctionNames();

    Collection getFunctions(Name name);

    PropertyDescriptor getPropertyDescriptor(Name name);

    Set getClassifierNames();

    Set getVariableNames();
}
