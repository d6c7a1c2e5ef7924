/*
 * Holds every argument of a menu composable: an entry list, title and subtitle, optional icon and
 * badge resource ids, an extras map, a flag set, an enabled state, two click callbacks and a
 * trailing content supplier. When invoked with a composer, it passes them all to
 * SyncController.menuContent in that same order.
 */
package app.player;

import app.functions.ComposeEffect;
import app.functions.Composer;
import app.common.Unit;
import yb.Function1;
import yb.Function2;
import yb.Supplier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PlayerMenuContent implements Function2 {
    public final List entries;
    public final String title;
    public final String subtitle;
    /**
     * Boxed, so null is a possible value; both icon and badge ids reach the delegate unchanged.
     */
    public final Integer iconRes;
    public final Integer badgeRes;
    public final LinkedHashMap extras;
    public final Set flags;
    public final boolean enabled;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Supplier trailingContent;

    public PlayerMenuContent(List entries, String title, String subtitle, Integer iconRes, Integer badgeRes, LinkedHashMap extras, Set flags, boolean enabled, Function1 onPrimaryClick, Function1 onSecondaryClick, Supplier trailingContent, int i) {
        this.entries = entries;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
        this.extras = extras;
        this.flags = flags;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.trailingContent = trailingContent;
    }

    @Override // yb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from updateChangedFlags(1), not from the incoming changed value.
        int i = ComposeEffect.updateChangedFlags(1);
        // The argument order must match menuContent's parameters. Several are the same type (two
        // Strings, two Integers, two Function1), so a swap would still compile but route values to
        // the wrong slot.
        SyncController.menuContent(this.entries, this.title, this.subtitle, this.iconRes, this.badgeRes, this.extras, this.flags, this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.trailingContent, composer, i);
        return Unit.INSTANCE;
    }
}
