/*
 * Draws a column with an optional ToggleHeader and then a ToggleList for one
 * MetaScreenSectionItem. The list gets two SectionChangeLambda callbacks, kinds 0 and 1, on the
 * same section. Each callback is cached in the composer and rebuilt when the section check reports
 * a change or its slot holds the h1.l.a marker.
 */
package app.settings;

import app.meta.MetaScreenSectionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ToggleLambda implements Function2 {
    public final int itemCount;
    public final boolean expanded;
    public final MetaScreenSectionItem section;
    public final boolean editable;
    /**
     * This field is typed Object but only ever set from the constructor's Map, and it is cast back
     * to Map for ToggleList.
     */
    public final Object names;
    public final hh.m_2 layout;

    public ToggleLambda(int itemCount, boolean expanded, MetaScreenSectionItem section, boolean editable, Map names,
            hh.m_2 layout) {
        this.itemCount = itemCount;
        this.expanded = expanded;
        this.section = section;
        this.editable = editable;
        this.names = names;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object composerObj, Object markerObj) {
        h1.m_2 composer = (h1.m_2) composerObj;
        // The marker is read through Number. For example, 2 gives shouldCompose false, while 3
        // gives true with forceFlag 1.
        int changed = ((Number) markerObj).intValue();
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            h1.p1_2 locals = composerImpl.m();
            x1.q_2 columnModifier = x1.a_2.c(composer, x1.n_2.b);
            y2.f_2 nodeFactory = y2.g_2.b;
            composerImpl.f0();
            // S picks l with nodeFactory or p0 before the five setter calls.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            h1.s_2.H(composer, columnPolicy, y2.g_2.f);
            h1.s_2.H(composer, locals, y2.g_2.e);
            h1.s_2.H(composer, keyHash, y2.g_2.g);
            h1.s_2.D(composer, y2.g_2.h);
            h1.s_2.H(composer, columnModifier, y2.g_2.d);
            int count = itemCount;
            boolean isExpanded = expanded;
            // The header is only shown when there is at least one item
            if (count > 0) {
                // Each branch pairs its own c0 key with q(false). With itemCount 0 the header is
                // skipped, but ToggleList below still runs.
                composerImpl.c0(-1014976394);
                ToggleComponents.ToggleHeader(isExpanded, composer, 0);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-1014883177);
                composerImpl.q(false);
            }
            MetaScreenSectionItem currentSection = this.section;
            boolean firstChanged = composerImpl.g(currentSection);
            Object firstCallback = composerImpl.Q();
            h1.e_2 empty = h1.l.a;
            if (firstChanged || firstCallback == empty) {
                firstCallback = new SectionChangeLambda(currentSection, 0);
                composerImpl.m0(firstCallback);
            }
            yb.k_2 onFirst = (yb.k_2) firstCallback;
            // The same section check is repeated for the second callback slot, so a section change
            // rebuilds both callbacks.
            boolean secondChanged = composerImpl.g(currentSection);
            Object secondCallback = composerImpl.Q();
            if (secondChanged || secondCallback == empty) {
                secondCallback = new SectionChangeLambda(currentSection, 1);
                composerImpl.m0(secondCallback);
            }
            yb.k_2 onSecond = (yb.k_2) secondCallback;
            ToggleComponents.ToggleList(currentSection, isExpanded, this.editable, (Map) names, onFirst, onSecond,
                    layout, composer, 0);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
