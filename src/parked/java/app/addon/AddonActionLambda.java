/*
 * Render callback that keeps an id, a name and an x1.q_2 value, and on invoke passes them with the
 * composer to one of three screen functions picked by classId.
 */
package app.addon;

import app.collection.CatalogScreen;
import app.settings.ScreenHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddonActionLambda implements Function2 {
    /**
     * 0 selects PluginsScreenKt.showLabeledRow, 1 selects CatalogScreen.InfoCard, and any other
     * value selects ScreenHelpersKt.showSettingsRow.
     */
    public final int classId;
    public final String addonId;
    public final String addonName;
    public final x1.q_2 addonUrl;

    /**
     * The fourth argument is ignored; classId is stored as given and not range-checked.
     */
    public AddonActionLambda(String addonId, String addonName, x1.q_2 addonUrl, int unused, int classId) {
        this.classId = classId;
        this.addonId = addonId;
        this.addonName = addonName;
        this.addonUrl = addonUrl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                int changedFlags = h1.s_2.J(1);
                PluginsScreenKt.showLabeledRow(this.addonId, this.addonName, this.addonUrl, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = h1.s_2.J(1);
                CatalogScreen.InfoCard(this.addonId, this.addonName, this.addonUrl, composer, changedFlags2);
                return Unit.INSTANCE;
            default:
                int changedFlags3 = h1.s_2.J(385);
                ScreenHelpersKt.showSettingsRow(this.addonId, this.addonName, this.addonUrl, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
