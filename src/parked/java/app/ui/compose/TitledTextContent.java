/*
 * Makes the same call as TitledModifierContent but with the modifier fixed to x1.n_2.b: the title,
 * items, key set, expanded flag, weight and click handler go to
 * ComposeScreensKt.showSelectableList, and ib.d0_2.a is returned.
 */
package app.ui.compose;

import java.util.List;
import java.util.Set;

public final class TitledTextContent implements yb.n_2 {
    public final String title;
    public final List items;
    public final Set keys;
    public final boolean expanded;
    public final float weight;
    public final yb.k_2 onClick;
    public final int maxLines;
    public final int minLines;

    /**
     * There is no modifier parameter; the eight values are stored unchanged.
     */
    public TitledTextContent(String title, List items, Set keys,
                                boolean expanded, float weight,
                                yb.k_2 onClick, int maxLines, int minLines) {
        this.title = title;
        this.items = items;
        this.keys = keys;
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
        // maxLines with bit 1 set feeds h1.s_2.J, so a maxLines of 2 becomes J(3); minLines is
        // passed separately as the last argument.
        int mask = h1.s_2.J(this.maxLines | 1);
        String title = this.title;
        List items = this.items;
        Set set = this.keys;
        boolean expanded = this.expanded;
        float weight = this.weight;
        yb.k_2 onClick = this.onClick;
        int minLines = this.minLines;
        ComposeScreensKt.showSelectableList(title, items, set, x1.n_2.b, expanded,
                weight, onClick, composer, mask, minLines);
        return ib.d0_2.a;
    }
}
