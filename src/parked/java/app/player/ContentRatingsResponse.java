/*
 * Composable content lambda that renders a list of rating options for a country, wiring a
 * selection callback and a done callback. The kind code picks the renderer: kinds 0 to 2 go to
 * ContentRenderer.optionList, and higher kinds go to the SettingsOps dialog or sheet.
 */
package app.player;

import app.settings.SettingsOps;
import java.util.List;

public final class ContentRatingsResponse implements yb.n_2 {

    public final int kind;
    
    public final List ratings;

    public final String country;

    public final boolean compact;

    public final yb.k_2 onSelect;

    public final yb.a_2 onDone;

    /**
     * The two constructors take the same values in different orders and store them identically;
     * the int just before the kind is not kept.
     */
    public ContentRatingsResponse(List list, String str, boolean z, yb.k_2 function1, yb.a_2 supplier, int i, int kindField) {
        this.kind = kindField;
        this.ratings = list;
        this.country = str;
        this.compact = z;
        this.onSelect = function1;
        this.onDone = supplier;
    }

    public ContentRatingsResponse(List list, boolean z, String str, yb.a_2 supplier, yb.k_2 function1, int i, int kindField) {
        this.kind = kindField;
        this.ratings = list;
        this.compact = z;
        this.country = str;
        this.onDone = supplier;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to the composer and unboxes the second as an
        // Integer whose value is discarded, so a non-Integer second argument fails the cast.
        switch (this.kind) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.optionList(h1.s_2.J(1), composer, this.country, this.ratings, this.onDone, this.onSelect, this.compact);
                return ib.d0_2.a;
            case 1:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.optionList(h1.s_2.J(1), composer2, this.country, this.ratings, this.onDone, this.onSelect, this.compact);
                return ib.d0_2.a;
            case 2:
                h1.m_2 composer3 = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.optionList(h1.s_2.J(1), composer3, this.country, this.ratings, this.onDone, this.onSelect, this.compact);
                return ib.d0_2.a;
            case 3:
                h1.m_2 composer4 = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                // Kind 3 uses the dialog form and every kind above 3 uses the sheet form, both
                // with a different changed-flags value from the list branches.
                SettingsOps.optionDialog(h1.s_2.J(24577), composer4, this.country, this.ratings, this.onDone, this.onSelect, this.compact);
                return ib.d0_2.a;
            default:
                h1.m_2 composer5 = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                SettingsOps.optionSheet(h1.s_2.J(24577), composer5, this.country, this.ratings, this.onDone, this.onSelect, this.compact);
                return ib.d0_2.a;
        }
    }
}
