/*
 * Captures controller, color, layout, size, onClick and modifier and replays a
 * SyncController.renderContent call with them on invoke.
 */
package r8;

public final class StreamItem implements yb.n_2 {
    public final DeviceMediaController controller;
    public final long color;
    public final ControlLayout layout;
    public final float size;
    public final yb.a_2 onClick;
    public final x1.q_2 modifier;

    public StreamItem(DeviceMediaController controller, long color, ControlLayout layout, float size, yb.a_2 onClick, x1.q_2 modifier, int changed) {
        this.controller = controller;
        this.color = color;
        this.layout = layout;
        this.size = size;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        // After the composer taken from the first argument comes h1.s_2.J of the fixed constant
        // 196609, the same on every call.
        SyncController.renderContent(this.controller, this.color, this.layout, this.size, this.onClick, this.modifier, composer, h1.s_2.J(196609));
        return ib.d0_2.a;
    }
}
