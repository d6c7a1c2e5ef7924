/*
 * Immutable value holder for a Kotlin method signature: a return type, value parameters, type
 * parameters and an error list. Equality, hashing and the text form are all built from these four
 * fields. The text form also prints a receiver type and a stable-parameter-names flag as fixed
 * values, since neither is stored here.
 */
package app.features.signature;

import app.jobs.StringUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import app.text.LanguageTag;
import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final List errors;
    public final KotlinType returnType;
    public final ArrayList typeParameters;
    public final List valueParameters;

    public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    /**
     * The fields are dereferenced directly, so equals and hashCode expect a non-null return type
     * and non-null lists. Two instances are equal only when all four fields are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodSignatureData) {
                MethodSignatureData other = (MethodSignatureData) obj;
                if (this.returnType.equals(other.returnType) && this.valueParameters.equals(other.valueParameters) && this.typeParameters.equals(other.typeParameters) && this.errors.equals(other.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 times 31, so the return type hash is scaled twice before the parameter lists
        // are mixed in through the helper calls.
        int result = this.returnType.hashCode() * 961;
        int combined = StringUtils.hashWithList(result, 31, this.valueParameters) + this.typeParameters.hashCode();
        int shifted = combined * 31;
        // The constant false goes into the hash here, matching the hasStableParameterNames=false
        // that toString prints.
        return this.errors.hashCode() + LanguageTag.hashBoolean(shifted, 31, false);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MethodSignatureData(returnType=");
        builder.append(this.returnType);
        // The receiver type is always printed as null because this class holds no receiver field,
        // so it plays no part in equals either.
        StringBuilder receiverPart = builder.append(", receiverType=");
        receiverPart.append((Object) null);
        StringBuilder valuePart = receiverPart.append(", valueParameters=");
        valuePart.append(this.valueParameters);
        StringBuilder typePart = valuePart.append(", typeParameters=");
        typePart.append(this.typeParameters);
        // StringBuilder.append returns the same builder, so appending through valuePart still
        // extends builder, which is what gets returned.
        valuePart.append(", hasStableParameterNames=");
        valuePart.append(false);
        valuePart.append(", errors=");
        valuePart.append(this.errors);
        valuePart.append(")");
        return builder.toString();
    }
}
