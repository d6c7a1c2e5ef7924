/*
 * Replays one TabbedMembershipDialog call when invoked with a composer, passing nine captured
 * values plus a mask derived from changed. The kind field does not change which call is made.
 */
package app.ui;

import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.Unit;
import app.functions.Composer;
import app.functions.ComposerKt;
import java.util.List;
import java.util.Map;

/** {@code Function2<Composer, Int, Unit>} content lambdas that call {@link ComponentsKt#TabbedMembershipDialog}. */
public final class SelectableListLambda implements Function2 {

    public final int kind;
    public final boolean enabled;
    public final String title;
    public final List items;
    public final Map labels;
    public final boolean selected;
    public final String subtitle;
    public final Function1 onSelect;
    public final Supplier leadingIcon;
    public final Supplier trailingIcon;
    public final int changed;

    /**
     * Every argument is stored as given, lists and maps included, so later changes to those
     * objects show when the call runs.
     */
    public SelectableListLambda(boolean enabled, String title, List items, Map labels,
                                boolean selected, String subtitle, Function1 onSelect,
                                Supplier leadingIcon, Supplier trailingIcon, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.title = title;
        this.items = items;
        this.labels = labels;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedParam) {
        Composer c = (Composer) composer;
        // The mask gets bit 0x1 set before updateChangedFlags, so 2 becomes updateChangedFlags(3).
        // The incoming changedParam is not read.
        int flags = ComposerKt.updateChangedFlags(changed | 0x1);
        // kind 0 and all other values make the identical call, so only the captured arguments
        // shape the dialog.
        switch (kind) {
            case 0 -> ComponentsKt.TabbedMembershipDialog(enabled, title, items, labels, selected,
                    subtitle, onSelect, leadingIcon, trailingIcon, c, flags);
            default -> ComponentsKt.TabbedMembershipDialog(enabled, title, items, labels, selected,
                    subtitle, onSelect, leadingIcon, trailingIcon, c, flags);
        }
        return Unit.INSTANCE;
    }
}
