/*
 * Builds the row for one index of $items as a four-argument callback, passing the item's name, the
 * theme and a label drawn by ItemRowContent to g6.b0_2.b.
 */
package app.settings;

import java.util.List;
import java.util.Map;

public final class ItemLabelContent implements yb.p_2 {
    public final List $items;
    public final Object $names;
    public final hh.d0_2 $theme;
    public final boolean $useEffects;
    public final boolean $usePlainNames;

    public ItemLabelContent(List list, hh.d0_2 theme, boolean z, boolean z2, Map map) {
        this.$items = list;
        this.$theme = theme;
        this.$useEffects = z;
        this.$usePlainNames = z2;
        // The map is kept as Object and cast back to Map when the label is built.
        this.$names = map;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        g0.b_2 items = (g0.b_2) p0;
        int intValue = ((Number) p1).intValue();
        h1.m_2 composer = (h1.m_2) p2;
        int intValue2 = ((Number) p3).intValue();
        // Unset bit groups are filled from the composer; with p3 = 0, flags gains 4 or 2 from
        // g(items) and 32 or 16 from e(index), for example 2 | 16 = 18.
        int flags = intValue2;
        if ((intValue2 & 6) == 0) {
            flags |= ((h1.k0_2) composer).g(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= ((h1.k0_2) composer).e(intValue) ? 32 : 16;
        }
        // Here 18 & 147 is 18, not 146, so the second argument is true; it is false only when bits
        // 128, 16 and 2 are set and bit 1 is clear.
        if (((h1.k0_2) composer).T(flags & 1, (flags & 147) != 146)) {
            // The index must lie within 0..size-1 of $items.
            i8.v0_2 item = (i8.v0_2) this.$items.get(intValue);
            h1.k0_2 composerImpl = (h1.k0_2) composer;
            composerImpl.c0(-716303385);
            String name = item.a.name();
            hh.d0_2 theme = this.$theme;
            r1.d_2 label = r1.i_2.d(-6034160, new ItemRowContent(intValue, this.$useEffects, item, this.$usePlainNames, (Map) this.$names), composer);
            g6.b0_2.b(items, theme, name, null, false, null, label, composer, flags & 14 | 0x180000, 28);
            composerImpl.q(false);
        } else {
            ((h1.k0_2) composer).W();
        }
        return ib.d0_2.a;
    }
}
