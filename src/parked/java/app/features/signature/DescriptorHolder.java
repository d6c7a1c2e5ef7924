/*
 * A KeyFactory2 variant that carries one ClassType descriptor, set once in the constructor and
 * never reassigned.
 */
package app.features.signature;

import app.keys.KeyFactory2;
import app.reflect.types.ClassType;

public final class DescriptorHolder extends KeyFactory2 {
    public final ClassType descriptor;

    public DescriptorHolder(ClassType descriptor) {
        this.descriptor = descriptor;
    }
}
