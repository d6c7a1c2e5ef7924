/*
 * Stores the arguments of ClickHandler.content and, when invoked as a composable lambda, calls it
 * again with them and fresh changed flags.
 */
package app.settings;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.lambdas.Function2;

public final class ScrollToggleContent implements Function2 {
    public final boolean expanded;
    public final int rowCount;
    public final int columnCount;
    public final int spacing;

    public ScrollToggleContent(int rowCount, int columnCount, int spacing, int mask, boolean expanded) {
        this.expanded = expanded;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerObj, Object change) {
        Composer composer = (Composer) composerObj;
        ((Integer) change).getClass();
        // The incoming change value is only null-checked; the flags always come from
        // updateChangedFlags(1).
        int changes = ComposeEffect.updateChangedFlags(1);
        ClickHandler.content(expanded, rowCount, columnCount, this.spacing, composer, changes);
        return Unit.instance;
    }
}
