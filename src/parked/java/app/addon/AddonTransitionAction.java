/*
 * Render callback holding an id, a name, a Function1 and a Function0, which it forwards with the
 * composer to one of two screen functions chosen by classId.
 */
package app.addon;

import app.dratavo.SegmentDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddonTransitionAction implements Function2 {
    public final int classId;
    public final Function0 addonCallback;
    public final String addonId;
    public final String addonName;
    public final Function1 addonState;

    /**
     * The int before classId is ignored; classId 0 picks PluginsScreenKt.showAddonSection, and
     * every other value picks SegmentDialogsKt.showSegmentTypeItem.
     */
    public AddonTransitionAction(String addonId, String addonName, Function1 addonState, Function0 addonCallback, int unused, int classId) {
        this.classId = classId;
        this.addonId = addonId;
        this.addonName = addonName;
        this.addonState = addonState;
        this.addonCallback = addonCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                h1.m_2 composer = (h1.m_2) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = h1.s_2.J(1);
                PluginsScreenKt.showAddonSection(this.addonId, this.addonName, this.addonState, this.addonCallback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                h1.m_2 composer2 = (h1.m_2) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags2 = h1.s_2.J(7);
                SegmentDialogsKt.showSegmentTypeItem(this.addonId, this.addonName, this.addonState, this.addonCallback, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
