/*
 * Describes one annotation-like entry: its FqName key, a raw Map of values, the SourceElement
 * returned by getVisibility, and its KotlinType.
 */
package app.annotations;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface ValueDescriptor {
    kotlin.reflect.jvm.internal.impl.name.FqName getKey();

    Map getValues();

    SourceElement getVisibility();

    KotlinType getType();
}
