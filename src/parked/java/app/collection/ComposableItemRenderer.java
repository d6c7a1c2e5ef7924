/*
 * Item renderer for indexed lists. invoke receives a scope, an item index, the h1.m_2 composer and
 * an int of changed bits, takes items[index] and draws one card for it, with the variant choosing
 * the layout. Variant 0 draws a poster card for a MetaPreview and 1 a review for a
 * TraktCommentReview. Variant 2 and any other value draw a download card for a MediaRequestItem
 * with five handlers. Each handler object is created only when its inputs changed or Q() returned
 * h1.l.a, and is then stored with m0().
 */
package app.collection;

import java.util.ArrayList;
import app.catalog.ui.MetaItemAction;
import app.downloads.ActionWrapper;
import app.downloads.DownloadAction;
import app.downloads.DownloadUtils;
import app.downloads.MediaRequestItem;
import app.home.MetaPreview;
import app.trakt.TraktCommentReview;
import app.ui.CardType;
import app.ui.ComponentsKt;
import app.ui.DuplicateSafeLazyEntry;
import app.ui.ReviewAction;
import app.ui.compose.ComposeScreensKt;

public final class ComposableItemRenderer implements yb.p_2 {
    /**
     * Values other than 0, 1 and 2 take the default download-card path, which differs from case 2
     * only in its handler variants.
     */
    public final int variant;
    /**
     * Read only by index. The element type must match the variant: a DuplicateSafeLazyEntry for 0
     * and 1, a MediaRequestItem otherwise. If it does not, the casts in invoke throw
     * ClassCastException.
     */
    public final ArrayList items;
    /**
     * Never called here. It is passed into the click-handler objects that each branch builds.
     */
    public final yb.k_2 callback;

    public ComposableItemRenderer(ArrayList arrayList, yb.k_2 callback, int variant) {
        this.variant = variant;
        this.items = arrayList;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                h0.i_2 listItemScope = (h0.i_2) obj;
                // The index must fall inside items; otherwise ArrayList.get throws
                // IndexOutOfBoundsException.
                int intValue = ((Number) obj2).intValue();
                h1.m_2 composer = (h1.m_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Compose changed-flags for the scope and index parameters.
                int flags;
                // When bits 1 and 2 of changed are both clear, flags becomes changed OR'd with 4
                // or 2, depending on g(listItemScope). Otherwise changed is used unchanged.
                // Example: changed 0 with g false gives flags 2.
                if ((changed & 6) == 0) {
                    flags = (((h1.k0_2) composer).g(listItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // Bits 4 and 5 work the same way, with e(intValue) adding 32 or 16. Continuing the
                // example, e false gives 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    flags |= ((h1.k0_2) composer).e(intValue) ? 32 : 16;
                }
                // shouldRun is false only when flags masked with 147 equals exactly 146. For
                // example, 18 & 147 = 18 gives true, while flags 146 gives false. Bit 0 of flags
                // goes to T separately.
                boolean shouldRun = (flags & 147) != 146;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                // When T returns false, only W() runs in the else branch and no card is drawn.
                if (composerImpl.T(flags & 1, shouldRun)) {
                    DuplicateSafeLazyEntry duplicateSafeLazyEntry = (DuplicateSafeLazyEntry) this.items.get(intValue);
                    composerImpl.c0(1483400735);
                    // The entry's value is cast to MetaPreview, so for this variant the list must
                    // hold entries wrapping MetaPreview objects.
                    MetaPreview metaPreview = (MetaPreview) duplicateSafeLazyEntry.value;
                    String name = metaPreview.name;
                    String poster = metaPreview.poster;
                    CardType cardType = CardType.Poster;
                    String releaseInfo = metaPreview.releaseInfo;
                    yb.k_2 callback = this.callback;
                    // Using | rather than || means i(metaPreview) is always evaluated, even when
                    // g(callback) already returned true.
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(metaPreview);
                    Object remembered = composerImpl.Q();
                    // A new MetaItemAction (variant 1) is built and passed to m0 only when an
                    // input changed or Q() returned h1.l.a. Otherwise the object returned by Q()
                    // is reused as the click handler.
                    if (inputsChanged || remembered == h1.l.a) {
                        remembered = new MetaItemAction(callback, metaPreview, 1);
                        composerImpl.m0(remembered);
                    }
                    // Name, poster and releaseInfo come straight from the MetaPreview, with
                    // CardType.Poster, a null third argument and false for the boolean.
                    ComponentsKt.PosterCard(name, poster, null, cardType, releaseInfo, false, (yb.a_2) remembered, composer, 3072);
                    // Runs only on the drawing path, after the card, and closes the branch that
                    // began with the c0 call above.
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            case 1: {
                // Uses the same flag arithmetic as case 0. Here the scope is a g0.b_2 and the
                // entry value must be a TraktCommentReview.
                g0.b_2 columnScope = (g0.b_2) obj;
                int intValue = ((Number) obj2).intValue();
                h1.m_2 composer = (h1.m_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((h1.k0_2) composer).g(columnScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((h1.k0_2) composer).e(intValue) ? 32 : 16;
                }
                boolean shouldRun = (flags & 147) != 146;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(flags & 1, shouldRun)) {
                    DuplicateSafeLazyEntry duplicateSafeLazyEntry = (DuplicateSafeLazyEntry) this.items.get(intValue);
                    composerImpl.c0(-1971093235);
                    TraktCommentReview traktCommentReview = (TraktCommentReview) duplicateSafeLazyEntry.value;
                    yb.k_2 callback = this.callback;
                    // Both inputs go through g here, whereas case 0 passes its item through i.
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.g(traktCommentReview);
                    Object remembered = composerImpl.Q();
                    if (inputsChanged || remembered == h1.l.a) {
                        // The review handler is a ReviewAction with variant 12, built from the
                        // callback and the review. Like case 0's handler, it is rebuilt only under
                        // the same condition.
                        remembered = new ReviewAction(callback, traktCommentReview, 12);
                        composerImpl.m0(remembered);
                    }
                    // The review and its handler go to dialogLambda with a null third argument and
                    // 0 as the final int.
                    ComposeScreensKt.dialogLambda(traktCommentReview, (yb.a_2) remembered, null, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            case 2: {
                g0.b_2 columnScope = (g0.b_2) obj;
                int intValue = ((Number) obj2).intValue();
                h1.m_2 composer = (h1.m_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((h1.k0_2) composer).g(columnScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((h1.k0_2) composer).e(intValue) ? 32 : 16;
                }
                boolean shouldRun = (flags & 147) != 146;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(flags & 1, shouldRun)) {
                    // Items are cast directly to MediaRequestItem here, not unwrapped from a
                    // DuplicateSafeLazyEntry.
                    MediaRequestItem mediaRequestItem = (MediaRequestItem) this.items.get(intValue);
                    composerImpl.c0(1042832061);
                    yb.k_2 callback = this.callback;
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(mediaRequestItem);
                    Object remembered = composerImpl.Q();
                    // h1.l.a is read once into empty, so all five handler checks below compare
                    // against the same value.
                    h1.e_2 empty = h1.l.a;
                    if (inputsChanged || remembered == empty) {
                        // Only this first handler depends on callback: an ActionWrapper with
                        // variant 0, rebuilt when either callback or the item changes.
                        remembered = new ActionWrapper(callback, mediaRequestItem, 0);
                        composerImpl.m0(remembered);
                    }
                    yb.a_2 firstAction = (yb.a_2) remembered;
                    // The next four handlers are DownloadAction variants 0 to 3. Each is rebuilt
                    // only when i(mediaRequestItem) is true or Q() returns empty, and callback has
                    // no effect on them.
                    boolean itemChanged = composerImpl.i(mediaRequestItem);
                    Object remembered2 = composerImpl.Q();
                    if (itemChanged || remembered2 == empty) {
                        remembered2 = new DownloadAction(mediaRequestItem, 0);
                        composerImpl.m0(remembered2);
                    }
                    yb.a_2 secondAction = (yb.a_2) remembered2;
                    boolean itemChanged2 = composerImpl.i(mediaRequestItem);
                    Object remembered3 = composerImpl.Q();
                    if (itemChanged2 || remembered3 == empty) {
                        remembered3 = new DownloadAction(mediaRequestItem, 1);
                        composerImpl.m0(remembered3);
                    }
                    yb.a_2 thirdAction = (yb.a_2) remembered3;
                    boolean itemChanged3 = composerImpl.i(mediaRequestItem);
                    Object remembered4 = composerImpl.Q();
                    if (itemChanged3 || remembered4 == empty) {
                        remembered4 = new DownloadAction(mediaRequestItem, 2);
                        composerImpl.m0(remembered4);
                    }
                    yb.a_2 fourthAction = (yb.a_2) remembered4;
                    boolean itemChanged4 = composerImpl.i(mediaRequestItem);
                    Object remembered5 = composerImpl.Q();
                    if (itemChanged4 || remembered5 == empty) {
                        remembered5 = new DownloadAction(mediaRequestItem, 3);
                        composerImpl.m0(remembered5);
                    }
                    // The argument order sets each handler's slot in DownloadItemCard:
                    // ActionWrapper first, then DownloadAction 0, 1, 2 and 3.
                    DownloadUtils.DownloadItemCard(mediaRequestItem, firstAction, secondAction, thirdAction, fourthAction, (yb.a_2) remembered5, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            default: {
                // Mirrors case 2 except for the key passed to c0 and the handler variants:
                // ActionWrapper 1 and DownloadAction 4 to 7.
                g0.b_2 columnScope = (g0.b_2) obj;
                int intValue = ((Number) obj2).intValue();
                h1.m_2 composer = (h1.m_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((h1.k0_2) composer).g(columnScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((h1.k0_2) composer).e(intValue) ? 32 : 16;
                }
                boolean shouldRun = (flags & 147) != 146;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(flags & 1, shouldRun)) {
                    // As in case 2, the list must hold bare MediaRequestItem objects, or this cast
                    // throws ClassCastException.
                    MediaRequestItem mediaRequestItem = (MediaRequestItem) this.items.get(intValue);
                    composerImpl.c0(959519796);
                    yb.k_2 callback = this.callback;
                    boolean inputsChanged = composerImpl.g(callback) | composerImpl.i(mediaRequestItem);
                    Object remembered = composerImpl.Q();
                    h1.e_2 empty = h1.l.a;
                    if (inputsChanged || remembered == empty) {
                        // Only this handler takes callback. It uses ActionWrapper variant 1, where
                        // case 2 uses 0.
                        remembered = new ActionWrapper(callback, mediaRequestItem, 1);
                        composerImpl.m0(remembered);
                    }
                    yb.a_2 firstAction = (yb.a_2) remembered;
                    boolean itemChanged = composerImpl.i(mediaRequestItem);
                    Object remembered2 = composerImpl.Q();
                    if (itemChanged || remembered2 == empty) {
                        remembered2 = new DownloadAction(mediaRequestItem, 4);
                        composerImpl.m0(remembered2);
                    }
                    yb.a_2 secondAction = (yb.a_2) remembered2;
                    boolean itemChanged2 = composerImpl.i(mediaRequestItem);
                    Object remembered3 = composerImpl.Q();
                    if (itemChanged2 || remembered3 == empty) {
                        remembered3 = new DownloadAction(mediaRequestItem, 5);
                        composerImpl.m0(remembered3);
                    }
                    yb.a_2 thirdAction = (yb.a_2) remembered3;
                    boolean itemChanged3 = composerImpl.i(mediaRequestItem);
                    Object remembered4 = composerImpl.Q();
                    if (itemChanged3 || remembered4 == empty) {
                        remembered4 = new DownloadAction(mediaRequestItem, 6);
                        composerImpl.m0(remembered4);
                    }
                    yb.a_2 fourthAction = (yb.a_2) remembered4;
                    boolean itemChanged4 = composerImpl.i(mediaRequestItem);
                    Object remembered5 = composerImpl.Q();
                    if (itemChanged4 || remembered5 == empty) {
                        remembered5 = new DownloadAction(mediaRequestItem, 7);
                        composerImpl.m0(remembered5);
                    }
                    // Same slot order as case 2: ActionWrapper first, then DownloadAction 4, 5, 6
                    // and 7.
                    DownloadUtils.DownloadItemCard(mediaRequestItem, firstAction, secondAction, thirdAction, fourthAction, (yb.a_2) remembered5, composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
