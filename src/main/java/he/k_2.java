/*
 * Extends SourceElement with a single accessor, u, that returns a String.
 */
package he;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface k_2 extends SourceElement {
    String u();
}
