/*
 * Supplier that runs one of three deferred computations over an ErrorState owner, chosen by index.
 * Index 0 checks for a containing declaration and returns null. Index 1 resolves every type
 * parameter of the owner's class entry through the owner's resolver and returns them in order. Any
 * other index delegates to TypeFactory.create with the owner.
 */
package app.features.signature;

import app.collections.CollectionsKt;
import app.function.Supplier;
import app.reflect.java.ParameterResolver;
import app.reflect.java.ResolverComponents;
import app.reflect.resolve.ResolveUtils;
import app.reflect.structure.ClassEntry;
import app.reflect.structure.TypeParameterEntry;
import app.reflect.types.ResolvedParameter;
import app.reflect.types.TypeFactory;
import java.util.ArrayList;
import java.util.List;

public final class LazyResolver implements Supplier {
    public final ErrorState owner;
    public final int index;

    public LazyResolver(ErrorState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ErrorState state = this.owner;
                // The result is null whether or not a containing declaration is found; the branch
                // only reaches the resolver options.
                if (ResolveUtils.containingOrNull(state) != null) {
                    ((ResolverComponents) state.context.components).options.getClass();
                }
                return null;
            }
            case 1: {
                ErrorState state = this.owner;
                ClassEntry classEntry = state.classEntry;
                List<TypeParameterEntry> typeParameters = classEntry.getTypeParameters();
                // The list is presized from the type parameter count, and entries are added in the
                // class entry's order. Two parameters resolving to A and B give [A, B], and an
                // empty parameter list gives an empty list.
                ArrayList resolved = new ArrayList<ResolvedParameter>(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
                for (TypeParameterEntry typeParameter : typeParameters) {
                    ResolvedParameter parameter = ((ParameterResolver) state.typeContext.resolver).resolve(typeParameter);
                    // A parameter that resolves to null aborts the whole call with an
                    // AssertionError naming the parameter and the class, so a partial list is
                    // never returned.
                    if (parameter == null) {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + classEntry + ", so it must be resolved");
                    }
                    resolved.add(parameter);
                }
                return resolved;
            }
            default:
                return TypeFactory.create(this.owner);
        }
    }
}
