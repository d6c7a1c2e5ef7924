/*
 * Holds the eleven arguments of one ConfirmDialog call (four strings, a modifier, two booleans,
 * two suppliers and two masks) and issues that call with the composer passed to invoke.
 */
package app.ui;

import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.Unit;
import app.functions.Composer;
import app.functions.ComposerKt;
import app.layout.Modifier2;

public final class ConfigSectionLambda implements Function2 {

    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final String hint;
    public final String tag;
    public final Supplier leading;
    public final Supplier trailing;
    public final int changed;
    public final int flags;

    public ConfigSectionLambda(String title, String subtitle, Modifier2 modifier,
                               boolean enabled, boolean visible, String hint, String tag,
                               Supplier leading, Supplier trailing, int changed, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.hint = hint;
        this.tag = tag;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedParam) {
        Composer c = (Composer) composer;
        // Only changed is adjusted, with 0x1 set before updateChangedFlags, so changed 4 yields
        // updateChangedFlags(5). flags is passed through as given.
        int f = ComposerKt.updateChangedFlags(changed | 0x1);
        // kind 0 and every other value reach the same call with the same arguments, so the
        // captured kind does not change what is drawn.
        switch (kind) {
            case 0 -> ComponentsKt.ConfirmDialog(title, subtitle, modifier, enabled, visible,
                    hint, tag, leading, trailing, c, f, flags);
            default -> ComponentsKt.ConfirmDialog(title, subtitle, modifier, enabled, visible,
                    hint, tag, leading, trailing, c, f, flags);
        }
        return Unit.INSTANCE;
    }
}
