/*
 * Binds an addon callback to an AddonStreamGroup so that a no-argument invocation hands the
 * group's addon id to that callback. The kind code chooses between a null-tolerant read and a
 * direct read, and every path returns Unit.
 */
package app.player;

import app.streams.AddonStreamGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryShowItem implements Function0 {

    public final int kind;
    
    public final Function1 onAddonId;

    public final AddonStreamGroup group;

    public HistoryShowItem(Function1 function1, AddonStreamGroup addonStreamGroup, int i) {
        this.kind = i;
        this.onAddonId = function1;
        this.group = addonStreamGroup;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pass null to the callback when group is null. Any other kind reads group
        // directly, so it needs a non-null group.
        switch (this.kind) {
            case 0:
                AddonStreamGroup addonStreamGroup = this.group;
                String str = addonStreamGroup != null ? addonStreamGroup.getAddonId() : null;
                this.onAddonId.invoke(str);
                return Unit.INSTANCE;
            case 1:
                AddonStreamGroup addonStreamGroup2 = this.group;
                String str2 = addonStreamGroup2 != null ? addonStreamGroup2.getAddonId() : null;
                this.onAddonId.invoke(str2);
                return Unit.INSTANCE;
            default:
                String str3 = this.group.getAddonId();
                this.onAddonId.invoke(str3);
                return Unit.INSTANCE;
        }
    }
}
