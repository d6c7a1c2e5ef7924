/*
 * Runs as a content lambda. It builds a modifier chain from icon, style, role, layout, theme and
 * background, and wraps it with action, context and enabled through x.n_2.k. It then emits one
 * layout node that carries this modifier and calls callback inside that node. All inputs come from
 * final fields set in the constructor. When the composer reports that the call can be skipped, it
 * only calls W.
 */
package app.compose;

/**
 * Content lambda that emits a layout node with the decorated modifier and
 * invokes {@code callback} inside it.
 */
public final class RowLayoutInvoker implements yb.n_2 {
    public final e2.y0_2  style;
    public final c0.k_2 action;
    public final float layout;
    public final float background;
    public final x.u_2     theme;
    public final boolean   context;
    public final yb.a_2  enabled;
    public final r1.d_2     callback;
    public final x1.q_2           icon;
    public final long      role;

    public RowLayoutInvoker(x1.q_2 icon, e2.y0_2 style, long role, float layout, x.u_2 theme, c0.k_2 action, boolean context, yb.a_2 enabled, float background, r1.d_2 callback) {
        this.icon = icon;
        this.style = style;
        this.role = role;
        this.layout = layout;
        this.theme = theme;
        this.action = action;
        this.context = context;
        this.enabled = enabled;
        this.background = background;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        h1.m_2 composer2 = (h1.m_2) composer;
        int intValue = ((Integer) i).intValue();
        // Takes the low two bits of the incoming int. A value of 2 gives changed false (for
        // example 6 & 3 = 2); any other value, such as 3 or 0, gives true. Bit 0 is passed
        // separately as force.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        h1.k0_2 composerImpl = (h1.k0_2) composer2;
        // If T returns false, the whole body is skipped and the else branch calls W instead.
        if (composerImpl.T(force, changed)) {
            w2.u_2 cVar = LayoutDefaults.DEFAULT;
            ModifierElement qVar = ModifierElement.INSTANCE;
            x1.q_2 fVar = this.icon.e(qVar);
            long j = IconHelper.resolve(this.role, this.layout, composer2);
            // background is converted through f0 of the v3.c_2 value read from the composer local
            // z2.k1_2.h, and only then passed to decorate.
            float f = ((v3.c_2) composerImpl.k(z2.k1_2.h)).f0(this.background);
            x1.q_2 modifier = IconHelper.decorate(fVar, this.style, j, this.theme, f);
            ScreenHelpersKt paddingValues = SessionJob.create(0.0f, 7, 0L, false);
            x1.q_2 clickable = f1.s_2.f(x.n_2.k(modifier, this.action, paddingValues, this.context, null, this.enabled, 24));
            w2.y0_2 layoutPolicy = e0.q_2.d(x1.b_2.f, true);
            // Read from the composer before the node starts, then stored on the node by the third
            // setter below.
            int hashCode = Long.hashCode(composerImpl.T);
            h1.p1_2 locals = composerImpl.m();
            x1.q_2 materialized = x1.a_2.c(composer2, clickable);
            y2.h_2.e.getClass();
            y2.f_2 factory = y2.g_2.b;
            // Runs before the create-or-reuse branch; the q(true) at the end follows the callback,
            // so the callback's output falls between the two.
            composerImpl.f0();
            // Create the node while inserting, otherwise reuse the existing one.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.p0();
            }
            // These five calls write the policy, the locals, the hash, a key-only update and the
            // modifier onto the current node, so they must come after it is created or reused.
            h1.s_2.H(composer2, layoutPolicy, y2.g_2.f);
            h1.s_2.H(composer2, locals, y2.g_2.e);
            h1.s_2.H(composer2, hashCode, y2.g_2.g);
            h1.s_2.D(composer2, y2.g_2.h);
            h1.s_2.H(composer2, materialized, y2.g_2.d);
            Integer integer = 0;
            // callback is called with 0 as its int argument, after the node setup and before
            // q(true).
            this.callback.invoke(composer2, integer);
            composerImpl.q(true);
            return ib.d0_2.a;
        } else {
            composerImpl.W();
            return ib.d0_2.a;
        }
    }
}
