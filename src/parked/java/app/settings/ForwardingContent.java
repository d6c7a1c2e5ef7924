/*
 * Replays a FloatSetting.content call with the stored size, action and content, and uses the
 * incoming int only by unboxing it.
 */
package app.settings;

public final class ForwardingContent implements yb.n_2 {
    public final yb.k_2 $action;
    public final yb.a_2 $content;
    public final int $flags;
    public final float $size;

    public ForwardingContent(float f, yb.k_2 action, yb.a_2 content, int i) {
        this.$size = f;
        this.$action = action;
        this.$content = content;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on, so a stored $flags of 6 is passed as J(7).
        FloatSetting.content(this.$size, this.$action, this.$content, composer, h1.s_2.J(this.$flags | 1));
        return ib.d0_2.a;
    }
}
