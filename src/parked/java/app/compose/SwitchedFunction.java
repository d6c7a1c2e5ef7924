/*
 * Dispatches one two-argument invoke to a behaviour chosen by mode, always built around the same
 * delegate. Modes 0 to 5 read the arguments as a composer and changed flags and skip their work
 * when a composer check says so. Modes 0 to 4 run the same composer call sequence around calling
 * the delegate with 0. Mode 6 forwards the delegate with fixed flags, and modes 7 and 8 hand it to
 * Ktor helpers. Any other mode validates and copies a list the delegate returns.
 */
package app.compose;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles switched function with diverse inputs and outputs.
 */
public final class SwitchedFunction implements yb.n_2 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one instance always takes
     * the same branch.
     */
    public final int mode;
    /**
     * Used as composable content in modes 0 to 6, as the helper argument in modes 7 and 8, and as
     * the list producer in the default branch.
     */
    public final yb.n_2 delegate;

    // Always selects mode 6; the int argument is not used.
    public SwitchedFunction(int mode, yb.n_2 delegate) {
        this.mode = 6;
        this.delegate = delegate;
    }

    public SwitchedFunction(yb.n_2 delegate, int mode, byte marker) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Each branch casts both arguments to its own expected types, so arguments meant for another
     * mode throw ClassCastException.
     */
    @Override
    public Object invoke(Object arg0, Object arg1) {
                // Every case returns directly, so none falls through. Modes outside 0 to 8,
                // negatives included, reach default.
                switch (this.mode) {
                    case 0:
                        h1.m_2 composer = (h1.m_2) arg0;
                        int changedFlags = ((Integer) arg1).intValue();
                        // Example: flags 2 give (2 & 3) == 2, so shouldExecute is false and bit is
                        // 0. Flags 3 give true with bit 1, and flags 6 also give false because 6 &
                        // 3 is 2.
                        boolean shouldExecute = (changedFlags & 3) != 2;
                        int bit = changedFlags & 1;
                        h1.k0_2 composerImpl = (h1.k0_2) composer;
                        // On false only W() runs, so neither the steps below nor the delegate
                        // execute.
                        if (composerImpl.T(bit, shouldExecute)) {
                            // Case 0 starts from x1.n_2.b, applies e1.j_2.f through e0.b_2.z and
                            // appends an e0.v0_2 built from x1.b_2.s. The finished chain is then
                            // passed through x1.a_2.c.
                            x1.q_2 then = e0.b_2.z(x1.n_2.b, e1.j_2.f).e(new e0.v0_2(x1.b_2.s));
                            w2.y0_2 measurePolicy = e0.q_2.d(x1.b_2.f, false);
                            // Long.hashCode folds the long field T into an int as (int)(v ^ (v >>>
                            // 32)); the result is stored under y2.g_2.g below.
                            int keyHash = Long.hashCode(composerImpl.T);
                            h1.p1_2 composition2 = composerImpl.m();
                            x1.q_2 materialized = x1.a_2.c(composer, then);
                            y2.h_2.e.getClass();
                            y2.f_2 nodeKey = y2.g_2.b;
                            composerImpl.f0();
                            // Exactly one of l(nodeKey) and p0() runs, chosen by S as read at this
                            // point, and nodeKey is used only on the l path.
                            if (composerImpl.S) {
                                composerImpl.l(nodeKey);
                            } else {
                                composerImpl.p0();
                            }
                            // The five stores use distinct y2.g_2 keys (f, e, g, h, d) and all
                            // happen after the branch above and before the delegate runs. D gets
                            // only the key h, with no value.
                            h1.s_2.H(composer, measurePolicy, y2.g_2.f);
                            h1.s_2.H(composer, composition2, y2.g_2.e);
                            h1.s_2.H(composer, keyHash, y2.g_2.g);
                            h1.s_2.D(composer, y2.g_2.h);
                            h1.s_2.H(composer, materialized, y2.g_2.d);
                            // The delegate gets the constant 0 as its flags rather than this
                            // call's value, and it runs before q(true).
                            this.delegate.invoke(composer, 0);
                            composerImpl.q(true);
                        } else {
                            composerImpl.W();
                        }

                        return ib.d0_2.a;
                    case 1:
                        h1.m_2 composer2 = (h1.m_2) arg0;
                        int changedFlags2 = ((Integer) arg1).intValue();
                        shouldExecute = (changedFlags2 & 3) != 2;
                        int bit2 = changedFlags2 & 1;
                        h1.k0_2 composerImpl2 = (h1.k0_2) composer2;
                        if (composerImpl2.T(bit2, shouldExecute)) {
                            // The weight is fixed at 1.0f, so the guard passes. Written as !(w >
                            // 0), it would reject zero, negatives and NaN alike.
                            float weight1 = 1.0f;
                            if (!(weight1 > 0.0)) {
                                f0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Case 1 differs from case 0 only in this chain: it starts from an
                            // e0.j1_2 holding the weight and false, and uses e1.j_2.h and x1.b_2.r
                            // in place of e1.j_2.f and x1.b_2.s.
                            x1.q_2 weight = new e0.j1_2(weight1, false);
                            x1.q_2 then2 = e0.b_2.z(weight, e1.j_2.h).e(new e0.v0_2(x1.b_2.r));
                            w2.y0_2 measurePolicy2 = e0.q_2.d(x1.b_2.f, false);
                            int keyHash2 = Long.hashCode(composerImpl2.T);
                            h1.p1_2 composition4 = composerImpl2.m();
                            x1.q_2 materialized2 = x1.a_2.c(composer2, then2);
                            y2.h_2.e.getClass();
                            y2.f_2 nodeKey2 = y2.g_2.b;
                            composerImpl2.f0();
                            if (composerImpl2.S) {
                                composerImpl2.l(nodeKey2);
                            } else {
                                composerImpl2.p0();
                            }
                            h1.s_2.H(composer2, measurePolicy2, y2.g_2.f);
                            h1.s_2.H(composer2, composition4, y2.g_2.e);
                            h1.s_2.H(composer2, keyHash2, y2.g_2.g);
                            h1.s_2.D(composer2, y2.g_2.h);
                            h1.s_2.H(composer2, materialized2, y2.g_2.d);
                            this.delegate.invoke(composer2, 0);
                            composerImpl2.q(true);
                        } else {
                            composerImpl2.W();
                        }

                        return ib.d0_2.a;
                    case 2:
                        h1.m_2 composer3 = (h1.m_2) arg0;
                        int changedFlags3 = ((Integer) arg1).intValue();
                        shouldExecute = (changedFlags3 & 3) != 2;
                        int bit3 = changedFlags3 & 1;
                        h1.k0_2 composerImpl3 = (h1.k0_2) composer3;
                        if (composerImpl3.T(bit3, shouldExecute)) {
                            // Cases 2, 3 and 4 have identical code: no chain is built, and
                            // x1.n_2.b goes straight to x1.a_2.c.
                            w2.y0_2 measurePolicy3 = e0.q_2.d(x1.b_2.f, false);
                            int keyHash3 = Long.hashCode(composerImpl3.T);
                            h1.p1_2 composition6 = composerImpl3.m();
                            x1.q_2 materialized3 = x1.a_2.c(composer3, x1.n_2.b);
                            y2.h_2.e.getClass();
                            y2.f_2 nodeKey3 = y2.g_2.b;
                            composerImpl3.f0();
                            if (composerImpl3.S) {
                                composerImpl3.l(nodeKey3);
                            } else {
                                composerImpl3.p0();
                            }
                            h1.s_2.H(composer3, measurePolicy3, y2.g_2.f);
                            h1.s_2.H(composer3, composition6, y2.g_2.e);
                            h1.s_2.H(composer3, keyHash3, y2.g_2.g);
                            h1.s_2.D(composer3, y2.g_2.h);
                            h1.s_2.H(composer3, materialized3, y2.g_2.d);
                            this.delegate.invoke(composer3, 0);
                            composerImpl3.q(true);
                        } else {
                            composerImpl3.W();
                        }

                        return ib.d0_2.a;
                    case 3:
                        h1.m_2 composer4 = (h1.m_2) arg0;
                        int changedFlags4 = ((Integer) arg1).intValue();
                        shouldExecute = (changedFlags4 & 3) != 2;
                        int bit4 = changedFlags4 & 1;
                        h1.k0_2 composerImpl4 = (h1.k0_2) composer4;
                        if (composerImpl4.T(bit4, shouldExecute)) {
                            w2.y0_2 measurePolicy4 = e0.q_2.d(x1.b_2.f, false);
                            int keyHash4 = Long.hashCode(composerImpl4.T);
                            h1.p1_2 composition8 = composerImpl4.m();
                            x1.q_2 materialized4 = x1.a_2.c(composer4, x1.n_2.b);
                            y2.h_2.e.getClass();
                            y2.f_2 nodeKey4 = y2.g_2.b;
                            composerImpl4.f0();
                            if (composerImpl4.S) {
                                composerImpl4.l(nodeKey4);
                            } else {
                                composerImpl4.p0();
                            }
                            h1.s_2.H(composer4, measurePolicy4, y2.g_2.f);
                            h1.s_2.H(composer4, composition8, y2.g_2.e);
                            h1.s_2.H(composer4, keyHash4, y2.g_2.g);
                            h1.s_2.D(composer4, y2.g_2.h);
                            h1.s_2.H(composer4, materialized4, y2.g_2.d);
                            this.delegate.invoke(composer4, 0);
                            composerImpl4.q(true);
                        } else {
                            composerImpl4.W();
                        }

                        return ib.d0_2.a;
                    case 4:
                        h1.m_2 composer5 = (h1.m_2) arg0;
                        int changedFlags5 = ((Integer) arg1).intValue();
                        shouldExecute = (changedFlags5 & 3) != 2;
                        int bit5 = changedFlags5 & 1;
                        h1.k0_2 composerImpl5 = (h1.k0_2) composer5;
                        if (composerImpl5.T(bit5, shouldExecute)) {
                            w2.y0_2 measurePolicy5 = e0.q_2.d(x1.b_2.f, false);
                            int keyHash5 = Long.hashCode(composerImpl5.T);
                            h1.p1_2 composition10 = composerImpl5.m();
                            x1.q_2 materialized5 = x1.a_2.c(composer5, x1.n_2.b);
                            y2.h_2.e.getClass();
                            y2.f_2 nodeKey5 = y2.g_2.b;
                            composerImpl5.f0();
                            if (composerImpl5.S) {
                                composerImpl5.l(nodeKey5);
                            } else {
                                composerImpl5.p0();
                            }
                            h1.s_2.H(composer5, measurePolicy5, y2.g_2.f);
                            h1.s_2.H(composer5, composition10, y2.g_2.e);
                            h1.s_2.H(composer5, keyHash5, y2.g_2.g);
                            h1.s_2.D(composer5, y2.g_2.h);
                            h1.s_2.H(composer5, materialized5, y2.g_2.d);
                            this.delegate.invoke(composer5, 0);
                            composerImpl5.q(true);
                        } else {
                            composerImpl5.W();
                        }

                        return ib.d0_2.a;
                    case 5:
                        h1.m_2 composer6 = (h1.m_2) arg0;
                        int changedFlags6 = ((Integer) arg1).intValue();
                        shouldExecute = (changedFlags6 & 3) != 2;
                        int bit6 = changedFlags6 & 1;
                        h1.k0_2 composerImpl6 = (h1.k0_2) composer6;
                        if (composerImpl6.T(bit6, shouldExecute)) {
                            // Case 5 never calls the delegate itself. It passes the delegate as
                            // the content argument of e1.x6_2.a with flags 0, and the
                            // composer-check skip still applies.
                            yb.n_2 content = this.delegate;
                            e1.x6_2.a(j3.o0_2.b(e1.m7_2.a(g1.b0_2.d, composer6), 0L, 0L, null, null, null, 0L, null, 0L, null, 16744447),
                                    content, composer6, 0);
                        } else {
                            composerImpl6.W();
                        }

                        return ib.d0_2.a;
                    case 6:
                        h1.m_2 composer7 = (h1.m_2) arg0;
                        ((Integer) arg1).hashCode();
                        // As in the wrapper classes, the incoming flags are only cast and hashed,
                        // and J(1) is used instead.
                        int updatedChangedFlags = h1.s_2.J(1);
                        e1.j6_2.c(this.delegate, composer7, updatedChangedFlags);
                        return ib.d0_2.a;
                    case 7:
                        // Modes 7 and 8 read a String and a List and return the Ktor helper's
                        // result instead of ib.d0_2.a, with the delegate as the helper's first
                        // argument.
                        String keyArg = (String) arg0;
                        List valueArg = (List) arg1;
                        return UtilsKt.b(this.delegate, keyArg, valueArg);
                    case 8:
                        String keyArg2 = (String) arg0;
                        List valueArg2 = (List) arg1;
                        return StringValuesKt.b(this.delegate, keyArg2, valueArg2);
                    default:
                        u1.a_2 scope = (u1.a_2) arg0;
                        // The delegate gets the scope and the raw second argument, and its result
                        // must be a List or the cast fails.
                        List list = (List) this.delegate.invoke(scope, arg1);
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list.get(index);
                            // Null items skip validation, and no item is checked when scope.g is
                            // null. Example: for [a, null, b] with a validator rejecting only b,
                            // the loop throws "item at index 2 can't be saved: b".
                            if (item != null) {
                                u1.e_2 validator = scope.g;
                                if (validator != null && !validator.c(item)) {
                                    throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                                }
                            }
                            index++;
                        }
                        // An empty list yields null rather than an empty copy. Otherwise a new
                        // ArrayList with the same items in order is returned, so later changes to
                        // the delegate's list do not reach it.
                        return list.isEmpty() ? null : new ArrayList(list);
                }

    }
}
