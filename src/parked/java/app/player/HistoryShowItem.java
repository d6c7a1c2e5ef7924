package app.player;

import app.streams.AddonStreamGroup;

/**
 * When invoked, hands the group's addonId to onAddonId.
 */
public final class HistoryShowItem implements yb.a_2 {

    public final int kind;
    
    public final yb.k_2 onAddonId;

    public final AddonStreamGroup group;

    public HistoryShowItem(yb.k_2 function1, AddonStreamGroup addonStreamGroup, int i) {
        this.kind = i;
        this.onAddonId = function1;
        this.group = addonStreamGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 accept a null group and pass null on.
                AddonStreamGroup addonStreamGroup = this.group;
                String str = addonStreamGroup != null ? addonStreamGroup.addonId : null;
                this.onAddonId.invoke(str);
                return ib.d0_2.a;
            case 1:
                AddonStreamGroup addonStreamGroup2 = this.group;
                String str2 = addonStreamGroup2 != null ? addonStreamGroup2.addonId : null;
                this.onAddonId.invoke(str2);
                return ib.d0_2.a;
            default:
                // Every other kind reads group directly, so a null group throws
                // NullPointerException.
                String str3 = this.group.addonId;
                this.onAddonId.invoke(str3);
                return ib.d0_2.a;
        }
    }
}
