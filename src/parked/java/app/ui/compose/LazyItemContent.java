/*
 * Four-argument composable body for one entry of a list of numbered options. It reads the number
 * at the given position, marks it selected when that number equals the stored index, and draws a
 * rounded, bordered, clickable box with a text label. Colors and font weight depend on the
 * selection; corner radius, padding and font size come from the ActionHandler style. The click
 * action is an IntCallback that is reused until onItemClick or the item number changes.
 */
package app.ui.compose;

import java.util.List;

public final class LazyItemContent implements yb.p_2 {
    public final List items;
    /**
     * Holds a selected item value, not a position: it is compared with the number stored in the
     * list entry, not with the position argument.
     */
    public final int index;
    public final ActionHandler style;
    public final yb.k_2 onItemClick;

    public LazyItemContent(List items, int index, ActionHandler style, yb.k_2 onItemClick) {
        this.items = items;
        this.index = index;
        this.style = style;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        g0.b_2 columnScope = (g0.b_2) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        h1.m_2 composer = (h1.m_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        ActionHandler style = this.style;
        float cornerRadius = style.cornerRadius;

        int changedFlags = flags;
        // Only when bits 0x6 of flags are clear is columnScope checked, adding 4 if g returns true
        // and 2 otherwise; bits 0x30 work the same way for the position, adding 32 or 16.
        if ((flags & 6) == 0) {
            changedFlags |= ((h1.k0_2) composer).g(columnScope) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= ((h1.k0_2) composer).e(itemIndex) ? 32 : 16;
        }
        // Example: flags 0x80 with both checks false gives 0x80 | 2 | 16 = 0x92, so hasEffects is
        // false; flags 0 with the same checks gives 0x12, so it is true.
        boolean hasEffects = (changedFlags & 0x93) != 0x92;
        boolean needsComposition = (changedFlags & 1) != 0;

        h1.k0_2 composerImpl = (h1.k0_2) composer;
        if (composerImpl.T(needsComposition ? 1 : 0, hasEffects)) {
            // The entry must be a Number; a position outside the list throws
            // IndexOutOfBoundsException from get, and a null entry throws NullPointerException.
            int itemValue = ((Number) items.get(itemIndex)).intValue();
            composerImpl.c0(-2095281792);

            boolean isSelected = itemValue == index;

            // Background color
            long backgroundColor;
            if (isSelected) {
                backgroundColor = e2.g0_2.d(4294044895L);
            } else {
                long surfaceColor = e2.z_2.c;
                // The unselected fill passes alpha 0.05 to e2.z_2.c, half the 0.1 used for the
                // unselected border below.
                float alpha = 0.05f;
                backgroundColor = e2.z_2.c(surfaceColor, alpha);
            }

            // Border color
            long borderColor;
            if (isSelected) {
                borderColor = e2.z_2.f;
            } else {
                long surfaceColor = e2.z_2.c;
                float alpha = 0.1f;
                borderColor = e2.z_2.c(surfaceColor, alpha);
            }

            // Clip to rounded corners
            x1.q_2 baseModifier = x1.n_2.b;
            x1.q_2 clippedModifier = b2.i_2.c(baseModifier, m0.g_2.a(cornerRadius));

            // Background modifier
            x1.q_2 backgroundModifier = x.n_2.f(clippedModifier, backgroundColor, e2.g0_2.b);

            // Border modifier
            x1.q_2 borderModifier = x.n_2.h(backgroundModifier, 0.5f, borderColor, m0.g_2.a(cornerRadius));

            // Clickable modifier; the callback is remembered per item value
            yb.k_2 onClick = onItemClick;
            // The non-short-circuit | evaluates both g(onClick) and e(itemValue) on every pass,
            // even when the first returns true.
            boolean changedClick = composerImpl.g(onClick) | composerImpl.e(itemValue);
            Object keyValue = composerImpl.Q();
            // A new IntCallback is made and stored with m0 when either check returns true or Q
            // returns h1.l.a; otherwise the stored object is reused.
            if (changedClick || keyValue == h1.l.a) {
                keyValue = new IntCallback(itemValue, 1, onClick);
                composerImpl.m0(keyValue);
            }
            x1.q_2 clickableModifier = x.n_2.l(
                    0xF, null, borderModifier,
                    (yb.a_2) keyValue, false
            );

            // The chain order is rounded clip, fill, 0.5 border, click, then e0.b_2.B with the
            // style's horizontal and vertical padding.
            x1.q_2 finalModifier = e0.b_2.B(clickableModifier, style.horizontalPadding, style.verticalPadding);

            w2.y0_2 boxScope = e0.q_2.d(x1.b_2.j, false);
            int hashId = Long.hashCode(composerImpl.T);
            h1.p1_2 compCtx = composerImpl.m();
            x1.q_2 composedModifier = x1.a_2.c(composer, finalModifier);

            y2.h_2.e.getClass();
            y2.f_2 nodeKey = y2.g_2.b;

            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeKey);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composer, boxScope, y2.g_2.f);
            h1.s_2.H(composer, compCtx, y2.g_2.e);
            h1.s_2.H(composer, hashId, y2.g_2.g);
            h1.s_2.D(composer, y2.g_2.h);
            h1.s_2.H(composer, composedModifier, y2.g_2.d);

            String text = FolderInfo.label(itemValue);

            h1.k0_2 compImpl = (h1.k0_2) composer;
            h1.s2_2 themeKey = e1.i1_2.a;
            e1.d1_2 theme = (e1.d1_2) compImpl.k(themeKey);
            j3.o0_2 baseTextStyle = theme.b.j;

            n3.v_2 fontWeight = isSelected ? n3.v_2.n : n3.v_2.m;
            j3.o0_2 textStyle = j3.o0_2.b(baseTextStyle, 0L,
                    style.fontSize, fontWeight, null, null, 0L,
                    null, 0L, null, 16777209);

            long color;
            // Each branch wraps its color choice in its own c0 call and a q(false); the selected
            // branch uses a fixed color, the other reads theme2.a.s.
            if (isSelected) {
                composerImpl.c0(596845752);
                composerImpl.q(false);
                color = e2.g0_2.d(4278585099L);
            } else {
                composerImpl.c0(596916959);
                e1.d1_2 theme2 = (e1.d1_2) compImpl.k(themeKey);
                color = theme2.a.s;
                composerImpl.q(false);
            }

            e1.x6_2.b(text, null, color, 0L, null,
                    null, null, 0L, null, 0L,
                    0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 131066);

            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }

        return ib.d0_2.a;
    }
}
