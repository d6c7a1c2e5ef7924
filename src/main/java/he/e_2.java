/*
 * Wraps a stored ArrayList as a no-argument function; every branch returns the same list
 * reference, so f does not change the result and no copy is made.
 */
package he;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final int f;
    public final ArrayList g;

    public e_2(final int id, final ArrayList items) {
        this.f = id;
        this.g = items;
    }

    @Override
    public final Object invoke() {
        switch (this.f) {
            case 0:
                return this.g;
            case 1:
                return this.g;
            default:
                return this.g;
        }
    }
}
