/*
 * Renders one row of a list as a four-argument callback: the field kind picks how the row at index
 * obj2 of items is read, with kind 0 treating it as an ItemEntry and any other value as a
 * BasicEntry. Each branch checks which arguments changed to build a dirty mask, and skips the row
 * when the mask allows. Otherwise it picks the entry's title or a formatted fallback from its id,
 * builds a subtitle, and reuses or replaces a click action tied to listener and the entry. The
 * title, subtitle and action then go to TmdbComposables.ChipRow. All three fields are final and
 * set only by the constructor.
 */
package app.collection;

import app.auth.StringResolver;
import app.strings.AltConstantTable;
import app.strings.RegistryPartOne;
import java.util.List;

public final class ItemContent implements yb.p_2 {

    public final int kind;
    /**
     * Indexed by obj2; an index out of range throws, and elements must match the branch's entry
     * type or the cast throws ClassCastException.
     */
    public final List items;
    public final ItemClickHandler listener;

    public ItemContent(List items, ItemClickHandler handler, int kind) {
        super();
        this.kind = kind;
        this.items = items;
        this.listener = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                g0.b_2 scope = (g0.b_2) obj;
                int index = ((Number) obj2).intValue();
                h1.m_2 composer = (h1.m_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When bits 2 and 4 of changed are both clear, the result of g on scope sets 4 or
                // 2; otherwise the caller's bits are kept.
                if ((changed & 6) == 0) {
                    dirty = (((h1.k0_2) composer).g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 16 and 32 are handled the same way for the index, giving 32 or 16.
                if ((changed & 48) == 0) {
                    dirty |= ((h1.k0_2) composer).e(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1, so the test is false only when bits 2, 16 and 128 are set and
                // bit 1 is clear. For example, with changed 0 and both checks false, dirty is 2|16
                // = 18, and 18&147 = 18, not 146, so mustRender is true.
                boolean mustRender = (dirty & 147) != 146;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                // When T returns false, the else branch calls W and no row is built.
                if (composerImpl.T(dirty & 1, mustRender)) {
                    ItemEntry entry = (ItemEntry) this.items.get(index);
                    composerImpl.c0(-1197262680);
                    String title = entry.title;
                    // A null title is replaced by the itemTitleFormat string filled with entry.id;
                    // each path passes its own constant to c0.
                    if (title == null) {
                        composerImpl.c0(-177169333);
                        // Fall back to a formatted title built from the entry's id
                        title = StringResolver.resolveFormat((zg.c0_2) RegistryPartOne.itemTitleFormat.getValue(), new Object[]{entry.id}, composer);
                    } else {
                        composerImpl.c0(-177169798);
                    }
                    composerImpl.q(false);
                    String watchedLabelInternal = StringResolver.resolve(AltConstantTable.primaryLabel(), composer, 0);
                    String ratingLabelInternal = StringResolver.resolve(AltConstantTable.secondaryLabel(), composer, 0);
                    // The subtitle comes from a two-element array, the detailPrefix text and
                    // entry.detail, with " • " as separator.
                    String stringJoin = jb.p_2.B0(jb.m_2.A0(new String[]{StringResolver.resolve((zg.c0_2) AltConstantTable.detailPrefix.getValue(), composer, 0), entry.detail}), " \u2022 ", null, null, null, 62);
                    // Plain | instead of || makes every check run even after one returns true.
                    boolean invalidate = composerImpl.i(this.listener) | composerImpl.g(title) | composerImpl.g(watchedLabelInternal) | composerImpl.g(ratingLabelInternal) | composerImpl.g(entry);
                    Object remembered = composerImpl.Q();
                    // A new action is built when any input changed or Q returns h1.l.a; otherwise
                    // the action already held is reused.
                    if (invalidate || remembered == h1.l.a) {
                        ItemClickAction itemClickAction = new ItemClickAction(this.listener, title, watchedLabelInternal, ratingLabelInternal, entry, 0);
                        composerImpl.m0(itemClickAction);
                        remembered = itemClickAction;
                    }
                    TmdbComposables.ChipRow(title, stringJoin, false, (yb.a_2) remembered, composer, 384);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            // Covers every kind other than 0, including negative values.
            default: {
                g0.b_2 scope2 = (g0.b_2) obj;
                int index2 = ((Number) obj2).intValue();
                h1.m_2 composer2 = (h1.m_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (((h1.k0_2) composer2).g(scope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= ((h1.k0_2) composer2).e(index2) ? 32 : 16;
                }
                boolean mustRender2 = (dirty2 & 147) != 146;
                h1.k0_2 composerImpl2 = (h1.k0_2) composer2;
                if (composerImpl2.T(dirty2 & 1, mustRender2)) {
                    // The entry type differs from kind 0, so items must hold BasicEntry objects
                    // here.
                    BasicEntry entry2 = (BasicEntry) this.items.get(index2);
                    composerImpl2.c0(692414464);
                    String title2 = entry2.title;
                    if (title2 == null) {
                        composerImpl2.c0(715072558);
                        // Fall back to a formatted title built from the entry's id
                        title2 = StringResolver.resolveFormat((zg.c0_2) RegistryPartOne.entryTitleFormat.getValue(), new Object[]{entry2.id}, composer2);
                    } else {
                        composerImpl2.c0(715072093);
                    }
                    composerImpl2.q(false);
                    // This subtitle is one fixed resolved string and does not depend on the entry.
                    String descriptionSafely = StringResolver.resolve((zg.c0_2) RegistryPartOne.entrySubtitle.getValue(), composer2, 0);
                    boolean invalidate2 = composerImpl2.g(title2) | composerImpl2.g(entry2);
                    ItemClickHandler handler = this.listener;
                    // The handler check joins the title and entry checks, so a change to any of
                    // the three rebuilds the action.
                    boolean invalidateAll = invalidate2 | composerImpl2.i(handler);
                    Object remembered2 = composerImpl2.Q();
                    if (invalidateAll || remembered2 == h1.l.a) {
                        remembered2 = new ActionRegistry(title2, entry2, handler, 0);
                        composerImpl2.m0(remembered2);
                    }
                    TmdbComposables.ChipRow(title2, descriptionSafely, false, (yb.a_2) remembered2, composer2, 384);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
