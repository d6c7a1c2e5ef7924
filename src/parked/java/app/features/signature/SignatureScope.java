package app.features.signature;

import app.reflect.structure.PropertyEntry;
import app.reflect.structure.TypeAliasEntry;
import app.reflect.util.Name;
import java.util.Collection;
import java.util.Set;

/**
 * Lookups by Name for type aliases, functions and properties, plus the set of names available for
 * each kind.
 */
public interface SignatureScope {
    TypeAliasEntry getTypeAliasDescriptor(Name name);

    Set getFunctionNames();

    Collection getFunctions(Name name);

    PropertyEntry getPropertyDescriptor(Name name);

    Set getClassifierNames();

    Set getVariableNames();
}
