/*
 * Builds a value from a map's key set and an iterable chosen by f: id 0 pairs the keys of g.a with
 * h.o(), and any other id pairs the keys of g.b with h.p(), each passed to j0_2.O.
 */
package he;

import jb.j0_2;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final int f;
    public final o_2 g;
    public final p_2 h;

    public n_2(final o_2 source, final p_2 other, final int id) {
        this.f = id;
        this.g = source;
        this.h = other;
    }

    @Override
    public final Object invoke() {
        switch (this.f) {
            case 0:
                return j0_2.O(this.g.a.keySet(), (Iterable) this.h.o());
            default:
                return j0_2.O(this.g.b.keySet(), (Iterable) this.h.p());
        }
    }
}
