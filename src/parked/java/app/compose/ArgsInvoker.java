/*
 * Stores up to five captured objects plus a flag and an int. When it is invoked with a composer
 * and an int, it forwards them to one of eight render functions, chosen by eighth. Four
 * constructors fix eighth at 2, 4, 5 or 7 and place their parameters into the slots that branch
 * reads; the other two take eighth from the caller. Every branch casts the fields back to the
 * types it needs, so the stored values must match the chosen branch or invoke throws
 * ClassCastException. Each call returns ib.d0_2.a.
 */
package app.compose;

import java.util.List;

/**
 * Re-invokes one of several composables with the captured arguments;
 * {@code eighth} selects which one is called.
 */
public final class ArgsInvoker implements yb.n_2 {
    /**
     * The five Object slots have no fixed type, and each branch of invoke casts them differently:
     * first is a yb.a_2 in case 0 but a List in case 6.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean sixth;
    public final int seventh;
    public final int eighth;

    /**
     * Fixes eighth at 2. That branch calls ActionHandlerView.render with fifth first, then first,
     * second, sixth, third and fourth, which matches these parameters.
     */
    public ArgsInvoker(r1.d_2 fifth, yb.a_2 first, x1.q_2 second, boolean sixth, ActionHandler third, e0.s1_2 fourth, int seventh) {
        this.eighth = 2;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
    }

    /**
     * Fixes eighth at 7, which matches no case, so the call reaches default and calls z.f_2.c with
     * third as its String.
     */
    public ArgsInvoker(String third, boolean sixth, z.c_2 fourth, x1.q_2 second, yb.o_2 fifth, yb.a_2 first, int seventh) {
        this.eighth = 7;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
        this.seventh = seventh;
    }

    /**
     * The caller chooses eighth. The yb.n_2 typed fifth fits case 1, which casts fifth to yb.n_2.
     */
    public ArgsInvoker(x1.q_2 second, Object first, boolean sixth, Object third, Object fourth, yb.n_2 fifth, int seventh, int eighth) {
        this.eighth = eighth;
        this.second = second;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Fully untyped variant: the caller picks eighth and must supply objects that match that
     * branch's casts, for example an ArrangementSpec as first for case 3.
     */
    public ArgsInvoker(Object first, x1.q_2 second, boolean sixth, Object third, Object fourth, Object fifth, int seventh, int eighth) {
        this.eighth = eighth;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Fixes eighth at 5, which reaches f1.s_2.d with the ExpandableState in second.
     */
    public ArgsInvoker(z3.b0_2 first, ExpandableState second, df.b0_2 third, boolean sixth, h1.b1 fourth, r1.d_2 fifth, int seventh) {
        this.eighth = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Fixes eighth at 4 for ExpandableView.render. Here the ExpandableState goes into third, not
     * second as in the constructor above.
     */
    public ArgsInvoker(z3.b0_2 first, r1.d_2 fifth, ExpandableState third, x1.q_2 second, boolean sixth, yb.n_2 fourth, int seventh) {
        this.eighth = 4;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
    }


    @Override
    public final Object invoke(Object p1,Object p2) {
        // Only the values 0 to 6 have their own branch. Any other value, including the 7 set by
        // one constructor, falls to default.
        switch (this.eighth) {
            case 0:

                h1.m_2 composer = (h1.m_2) p1;
                ((Integer) p2).intValue();
                // seventh | 1 sets bit 0 before the value goes to h1.s_2.J: a seventh of 6 is
                // passed as 7, and 7 stays 7. Every branch does the same.
                HistoryRemoveRequest.render((yb.a_2) this.first, (x1.q_2) this.second, this.sixth, (e2.y0_2) this.third, (ActionRegistry) this.fourth, (r1.d_2) this.fifth, composer, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            case 1:


                h1.m_2 composer2 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                HistoryRemoveRequest.renderContent((x1.q_2) this.second, (yb.a_2) this.first, this.sixth, (e2.y0_2) this.third, (ActionRegistry) this.fourth, (yb.n_2) this.fifth, composer2, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            case 2:

                h1.m_2 composer3 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                ActionHandlerView.render((r1.d_2) this.fifth, (yb.a_2) this.first, (x1.q_2) this.second, this.sixth, (ActionHandler) this.third, (e0.s1_2) this.fourth, composer3, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            case 3:

                h1.m_2 composer4 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                ArrangementView.render((x1.q_2) this.second, (ArrangementSpec) this.first, this.sixth, (c0.k_2) this.third, (yb.o_2) this.fourth, (r1.d_2) this.fifth, composer4, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            case 4:

                h1.m_2 composer5 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                ExpandableView.render((z3.b0_2) this.first, (r1.d_2) this.fifth, (ExpandableState) this.third, (x1.q_2) this.second, this.sixth, (yb.n_2) this.fourth, composer5, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            case 5:

                h1.m_2 composer6 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                f1.s_2.d((z3.b0_2) this.first, (ExpandableState) this.second, (df.b0_2) this.third, this.sixth, (h1.b1) this.fourth, (r1.d_2) this.fifth, composer6, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            case 6:

                h1.m_2 composer7 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                j8.d_2.h((List) this.first, (x1.q_2) this.second, this.sixth, (yb.n_2) this.third, (u.x1_2) this.fourth, (u.d0_2) this.fifth, composer7, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
            default:
                h1.m_2 composer8 = (h1.m_2) p1;
                ((Integer) p2).intValue();
                z.f_2.c((String) this.third, this.sixth, (z.c_2) this.fourth, (x1.q_2) this.second, (yb.o_2) this.fifth, (yb.a_2) this.first, composer8, h1.s_2.J(this.seventh | 1));
                return ib.d0_2.a;
        }
    }
}
