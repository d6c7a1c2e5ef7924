/*
 * Holds a modifier and twelve yb.a_2 callbacks and, when invoked, passes them unchanged to
 * ActionMenu.content, so this object carries ActionMenu's arguments into a later call.
 */
package app.settings;

public final class ParamsContent implements yb.n_2 {
    public final yb.a_2 $eleventh;
    public final yb.a_2 $eighth;
    public final yb.a_2 $fifth;
    public final yb.a_2 $first;
    public final yb.a_2 $fourth;
    public final yb.a_2 $ninth;
    public final yb.a_2 $second;
    public final yb.a_2 $seventh;
    public final yb.a_2 $sixth;
    public final yb.a_2 $tenth;
    public final yb.a_2 $third;
    public final yb.a_2 $twelfth;
    public final x1.q_2 $modifier;

    /**
     * i1 is not stored, and invoke passes h1.s_2.J(7) whatever value it had.
     */
    public ParamsContent(x1.q_2 modifier, yb.a_2 first, yb.a_2 second, yb.a_2 third, yb.a_2 fourth, yb.a_2 fifth, yb.a_2 sixth, yb.a_2 seventh, yb.a_2 eighth, yb.a_2 ninth, yb.a_2 tenth, yb.a_2 eleventh, yb.a_2 twelfth, int i1) {
        this.$modifier = modifier;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
        this.$sixth = sixth;
        this.$seventh = seventh;
        this.$eighth = eighth;
        this.$ninth = ninth;
        this.$tenth = tenth;
        this.$eleventh = eleventh;
        this.$twelfth = twelfth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).getClass();
        // The arguments go to ActionMenu.content in the same order as the constructor's
        // parameters, followed by the composer.
        ActionMenu.content(this.$modifier, this.$first, this.$second, this.$third, this.$fourth, this.$fifth, this.$sixth, this.$seventh, this.$eighth, this.$ninth, this.$tenth, this.$eleventh, this.$twelfth, composer, h1.s_2.J(7));
        return ib.d0_2.a;
    }
}
