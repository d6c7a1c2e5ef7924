/*
 * Composable callback that captures a bar's item, its enabled, visible and expanded flags and a
 * content supplier. On each invocation it passes them, with the composer, to
 * SyncController.barContent.
 */
package app.player;

import app.functions.ComposeEffect;
import app.functions.Composer;
import app.meta.MetaVideo;
import app.common.Unit;
import yb.Function2;
import yb.Supplier;

public final class PlayerBarContent implements Function2 {
    public final MetaVideo item;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final Supplier content;

    public PlayerBarContent(MetaVideo item, boolean enabled, boolean visible, boolean expanded, Supplier content, int i) {
        this.item = item;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.content = content;
    }

    @Override // yb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int i = ComposeEffect.updateChangedFlags(1);
        SyncController.barContent(this.item, this.enabled, this.visible, this.expanded, this.content, composer, i);
        // Returns Unit as the Function2 result, since the rendering is done inside the delegate.
        return Unit.INSTANCE;
    }
}
