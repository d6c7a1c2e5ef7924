/*
 * Captures the arguments of one ContentIcon call: an image, a label, a modifier, a packed color, a
 * click supplier and a change mask. It replays that call when invoked as a two-argument function
 * with a composer.
 */
package app.ui;

import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.Unit;
import app.functions.Composer;
import app.functions.ComposerKt;
import app.graphics.ImageVector;
import app.layout.Modifier2;

public final class ColorTextLambda implements Function2 {

    public final ImageVector fontSource;
    public final String label;
    public final Modifier2 modifier;
    public final long colorValue;
    public final Supplier onClick;
    public final int changed;

    public ColorTextLambda(ImageVector fontSource, String label, Modifier2 modifier,
                           long colorValue, Supplier onClick, int changed) {
        this.fontSource = fontSource;
        this.label = label;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedParam) {
        // The flag argument is the captured mask with bit 0x1 set, then passed through
        // updateChangedFlags, so 6 becomes updateChangedFlags(7). The second invoke argument is
        // not consulted.
        ComponentsKt.ContentIcon(fontSource, label, modifier, colorValue, onClick,
                (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
}
