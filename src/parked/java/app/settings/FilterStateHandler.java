/*
 * Adapts stored filter arguments to a two-argument composer callback that forwards all of them to
 * ClickHandler.FilterSection.
 */
package app.settings;

import app.meta.MetaScreenSectionItem;
import java.util.Map;

public final class FilterStateHandler implements yb.n_2 {
    public final MetaScreenSectionItem source;
    public final boolean selectable;
    public final boolean multiSelect;
    /**
     * Typed Object here but always set from the Map constructor parameter, so the cast back to Map
     * in invoke cannot fail.
     */
    public final Object options;
    public final yb.k_2 onSelect;
    public final yb.k_2 onDismiss;
    public final hh.m_2 content;

    public FilterStateHandler(MetaScreenSectionItem source, boolean selectable, boolean multiSelect, Map options, yb.k_2 onSelect, yb.k_2 onDismiss, hh.m_2 content, int i) {
        this.source = source;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.options = options;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from h1.s_2.J(1), not from the caller's value.
        int changed = h1.s_2.J(1);

        ClickHandler.FilterSection(this.source, this.selectable, this.multiSelect, (Map) this.options, this.onSelect, this.onDismiss, this.content, composer, changed);
        return ib.d0_2.a;
    }
}
