/*
 * Emits one row of an indexed list, taking the row's item by index from the list given at
 * construction. Kind 0 reads TmdbPresetSource entries and any other kind reads
 * TraktPublicListSearchResult entries. Both paths complete the changed flags and ask the composer
 * whether to skip. If not skipped, they show a ChipRow whose callback argument is a remembered
 * PayloadDispatcher.
 */
package app.collection;

import app.functions.Composables;
import app.sync.PayloadDispatcher;
import app.trakt.TraktPublicListSearchResult;
import java.util.List;
import yb.ContentFunction4;

public final class ItemListContent implements ContentFunction4 {
    /**
     * Set at construction; 0 selects preset rows and every other value selects search-result rows.
     */
    public final int kind;
    /**
     * Indexed directly by the row index, so an index outside the list throws
     * IndexOutOfBoundsException, and the element type must match the kind.
     */
    public final List items;

    public ItemListContent(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                g0.b_2 scope = (g0.b_2) p1;
                int index = ((Number) p2).intValue();
                h1.m_2 composer = (h1.m_2) p3;
                int changed = ((Number) p4).intValue();
                // When neither bit of 6 is set, the scope's state is filled in: 4 if the composer
                // reports it changed, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((h1.k0_2) composer).g(scope) ? 4 : 2;
                }
                h1.k0_2 impl = (h1.k0_2) composer;
                // The index gets the same treatment in the bits of 48: 32 if it changed, 16 if
                // not.
                if ((changed & 48) == 0) {
                    changed |= impl.e(index) ? 32 : 16;
                }
                // Draw the row unless the composer may skip it.
                if (impl.T(changed & 1, (changed & 147) != 146)) {
                    TmdbPresetSource preset = (TmdbPresetSource) this.items.get(index);
                    // c0 with a fixed key and q(false) bracket the row's work and must stay paired
                    // on this path.
                    impl.c0(1077616501);
                    String label = preset.label;
                    String subtitle = TmdbComposables.buildSubtitle(preset.source, composer);
                    boolean changed3 = impl.g(preset);
                    Object rememberedValue2 = impl.Q();
                    // The dispatcher is rebuilt only when g reports the preset changed or the
                    // stored value is the Composables.a sentinel; otherwise the instance returned
                    // by Q() is reused.
                    if (changed3 || rememberedValue2 == Composables.a) {
                        rememberedValue2 = new PayloadDispatcher(8, preset);
                        impl.m0(rememberedValue2);
                    }
                    TmdbComposables.ChipRow(label, subtitle, false, (yb.a_2) rememberedValue2, composer, 384);
                    impl.q(false);
                } else {
                    impl.W();
                }
                return ib.d0_2.a;
            }
            default: {
                g0.b_2 scope2 = (g0.b_2) p1;
                int index2 = ((Number) p2).intValue();
                h1.m_2 composer2 = (h1.m_2) p3;
                int changed2 = ((Number) p4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((h1.k0_2) composer2).g(scope2) ? 4 : 2;
                }
                h1.k0_2 impl2 = (h1.k0_2) composer2;
                if ((changed2 & 48) == 0) {
                    changed2 |= impl2.e(index2) ? 32 : 16;
                }
                // With changed = 18 (scope and index both unchanged), 18 & 147 is 18 rather than
                // 146, so the test receives 0 and true.
                if (impl2.T(changed2 & 1, (changed2 & 147) != 146)) {
                    TraktPublicListSearchResult result = (TraktPublicListSearchResult) this.items.get(index2);
                    impl2.c0(435626362);
                    String title = result.title;
                    String subtitle = result.subtitle;
                    boolean changed4 = impl2.g(result);
                    Object rememberedValue3 = impl2.Q();
                    if (changed4 || rememberedValue3 == Composables.a) {
                        // Search results are wrapped with code 9, where the preset path uses 8.
                        rememberedValue3 = new PayloadDispatcher(9, result);
                        impl2.m0(rememberedValue3);
                    }
                    TmdbComposables.ChipRow(title, subtitle, false, (yb.a_2) rememberedValue3, composer2, 384);
                    impl2.q(false);
                } else {
                    impl2.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
