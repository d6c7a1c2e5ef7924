/*
 * Composable body that hands a title, items, a key set, a caller-supplied modifier, an expanded
 * flag, a weight and a click handler to ComposeScreensKt.showSelectableList, returning ib.d0_2.a.
 */
package app.ui.compose;

import java.util.List;
import java.util.Set;

public final class TitledModifierContent implements yb.n_2 {
    public final String title;
    public final List items;
    public final Set keys;
    public final x1.q_2 modifier;
    public final boolean expanded;
    public final float weight;
    public final yb.k_2 onClick;
    public final int maxLines;
    public final int minLines;

    /**
     * All nine values are stored as given; the list and the set are kept by reference.
     */
    public TitledModifierContent(String title, List items, Set keys,
                                       x1.q_2 modifier, boolean expanded, float weight,
                                       yb.k_2 onClick, int maxLines, int minLines) {
        this.title = title;
        this.items = items;
        this.keys = keys;
        this.modifier = modifier;
        this.expanded = expanded;
        this.weight = weight;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The maxLines field, with bit 1 set, feeds h1.s_2.J; a maxLines of 0 gives J(1) and 4
        // gives J(5).
        int mask = h1.s_2.J(this.maxLines | 1);
        String title = this.title;
        List items = this.items;
        Set set = this.keys;
        x1.q_2 modifier = this.modifier;
        boolean expanded = this.expanded;
        float weight = this.weight;
        yb.k_2 onClick = this.onClick;
        int minLines = this.minLines;
        // minLines follows the composer and mask as the last argument.
        ComposeScreensKt.showSelectableList(title, items, set, modifier, expanded,
                weight, onClick, composer, mask, minLines);
        return ib.d0_2.a;
    }
}
