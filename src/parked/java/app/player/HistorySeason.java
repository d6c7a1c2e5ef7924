/*
 * Composable content lambda that captures the full argument set for ContentRenderer.playerContent
 * and replays it with the supplied composer on each invocation. The set includes the items,
 * titles, boxed size, extras, key set, panel state, callbacks and modifier.
 */
package app.player;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class HistorySeason implements yb.n_2 {

    public final boolean enabled;

    public final List items;

    public final String title;

    public final String subtitle;

    /**
     * Width and height are boxed and passed through as they are, null included.
     */
    public final Integer width;

    public final Integer height;

    public final LinkedHashMap extras;

    public final Set keys;

    public final boolean compact;

    public final EpisodeStreamsPanelState panelState;

    public final yb.k_2 onSelect;

    public final yb.k_2 onRemove;

    public final yb.k_2 onChange;

    public final yb.n_2 content;

    public final yb.a_2 onOpen;

    public final yb.a_2 onDismiss;

    public final yb.a_2 onConfirm;

    public final x1.q_2 modifier;

    /**
     * The trailing int is not stored; every other argument goes to the field in the same position.
     */
    public HistorySeason(boolean z, List list, String str, String str2, Integer num, Integer num2, LinkedHashMap linkedHashMap, Set set, 
                                 boolean z2, EpisodeStreamsPanelState episodeStreamsPanelState, yb.k_2 function1, yb.k_2 function12, 
                                 yb.k_2 function13, yb.n_2 function2, yb.a_2 supplier, yb.a_2 supplier2, yb.a_2 supplier3, 
                                 x1.q_2 modifier2, int i2) {
        this.enabled = z;
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.width = num;
        this.height = num2;
        this.extras = linkedHashMap;
        this.keys = set;
        this.compact = z2;
        this.panelState = episodeStreamsPanelState;
        this.onSelect = function1;
        this.onRemove = function12;
        this.onChange = function13;
        this.content = function2;
        this.onOpen = supplier;
        this.onDismiss = supplier2;
        this.onConfirm = supplier3;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer and the second an Integer, whose value is
        // discarded.
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from h1.s_2.J(1) rather than from the incoming Integer, so the
        // caller's value never reaches playerContent.
        int changed = h1.s_2.J(1);
        // Arguments keep constructor order, followed by the composer and the flags.
        ContentRenderer.playerContent(this.enabled, this.items, this.title, this.subtitle, this.width, this.height, this.extras, this.keys, this.compact, 
                                this.panelState, this.onSelect, this.onRemove, this.onChange, this.content, this.onOpen, this.onDismiss, 
                                this.onConfirm, this.modifier, composer, (int) changed);
        return ib.d0_2.a;
    }
}
