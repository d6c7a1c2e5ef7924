/*
 * Render callback with two layouts fixed by the constructor used. classId 0 draws an addon icon
 * from an id, icon, color and label; classId 1 draws a profile hero from an id, avatar item, color
 * and modifier.
 */
package app.addon;

import app.profiles.AvatarCatalogItem;
import app.profiles.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddonDispatchLambda implements Function2 {
    public final int classId;
    public final String addonId;
    /**
     * Shared slots: iconOrModifier holds the icon for classId 0 and the modifier for 1, while
     * labelOrItem holds the label for 0 and the AvatarCatalogItem for 1.
     */
    public final Object iconOrModifier;
    public final Object labelOrItem;
    public final long color;

    public AddonDispatchLambda(String addonId, l2.f_2 icon, long color, String label, int unused) {
        this.classId = 0;
        this.addonId = addonId;
        this.iconOrModifier = icon;
        this.color = color;
        this.labelOrItem = label;
    }

    public AddonDispatchLambda(String addonId, AvatarCatalogItem avatarCatalogItem, long color, x1.q_2 modifier, int unused) {
        this.classId = 1;
        this.addonId = addonId;
        this.labelOrItem = avatarCatalogItem;
        this.color = color;
        this.iconOrModifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                int changedFlags = h1.s_2.J(1);
                PluginsScreenKt.showAddonIcon(this.addonId, (l2.f_2) this.iconOrModifier, this.color, (String) this.labelOrItem, composer, changedFlags);
                return Unit.INSTANCE;
            // Any classId other than 0 lands here, and the two constructors only ever set 0 or 1.
            default:
                int changedFlags2 = h1.s_2.J(1);
                ScreenComposables.showProfileHero(this.addonId, (AvatarCatalogItem) this.labelOrItem, this.color, (x1.q_2) this.iconOrModifier, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
