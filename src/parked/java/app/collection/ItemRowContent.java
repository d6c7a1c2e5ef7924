/*
 * Builds the per-item composable content for a drag-reorderable list, using the usual Compose
 * changed-bit protocol. Both tags read the item at the given index, open a replaceable group, and
 * remember a CatalogContentLambda around it and the long-press and tap callbacks. They then render
 * it through ListUtils.renderItem. Tag 0 treats items as CollectionFolder and keys them by name;
 * any other tag treats them as Collection2 and keys them by id.
 */
package app.collection;

import app.animation.ItemModifier;
import app.catalog.ui.CatalogContentLambda;
import app.common.Unit;
import app.compose.ComposableBlock;
import app.compose.ComposableLambda2;
import app.functions.Composer;
import app.functions.ComposerRuntime;
import app.lambdas.ContentFunction4;
import app.lambdas.Function1;
import app.reorder.DragItemScope;
import app.shared.ListUtils;
import java.util.List;

public final class ItemRowContent
        implements ContentFunction4 {
    public final int tag;
    public final List items;
    public final ItemModifier modifier;
    public final Function1 onLongPress;
    public final Function1 onTap;

    /**
     * The tag decides the element type that items must hold, so a mismatched list fails with a
     * ClassCastException at render time.
     */
    public ItemRowContent(List items, ItemModifier modifier, Function1 onLongPress, Function1 onTap, int n) {
        this.tag = n;
        this.items = items;
        this.modifier = modifier;
        this.onLongPress = onLongPress;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object object, Object idx, Object object2, Object n) {
        switch (this.tag) {
            case 0: {
                DragItemScope scope = (DragItemScope) object;
                int index = ((Number) idx).intValue();
                Composer composer = (Composer) object2;
                int changed = ((Number) n).intValue();
                int dirty;
                // When the caller leaves the scope's bits (mask 6) at zero, the composer is asked
                // instead: 4 means changed and 2 means unchanged.
                if ((changed & 6) == 0) {
                    dirty = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The same check is done for the index in bits 0x30: 32 means changed and 16 means
                // unchanged.
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerRuntime) composer).changed(index) ? 32 : 16;
                }
                // Skipping is possible only when dirty & 0x93 equals 146, meaning both arguments
                // are unchanged (2 and 16), bit 0x80 is set and bit 1 is clear. For example, a
                // dirty of 2|16|128 gives 146 and the body is skipped.
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
                    CollectionFolder collectionFolder = (CollectionFolder) this.items.get(index);
                    // This group key must stay balanced with the endReplaceableGroup call below;
                    // both branches of the if keep the group structure consistent.
                    composerImpl.startReplaceableGroup(1151526201);
                    String string2 = collectionFolder.name;
                    // The lambda is remembered under a fixed key, so recomposition reuses it;
                    // variant 1 of CatalogContentLambda is the folder form.
                    ComposableBlock content = ComposableLambda2.rememberComposableLambda(1988434530, new CatalogContentLambda(collectionFolder, this.onLongPress, this.onTap, 1), composer);
                    // The folder name is the item key. Only the scope's bits (dirty & 0xE) are
                    // forwarded, together with fixed flags.
                    ListUtils.renderItem(scope, this.modifier, string2, null, false, null, content, composer, dirty & 0xE | 0x180000, 28);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    // In the skipped case nothing is read from items.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same protocol as tag 0, but with its own group and lambda keys and variant 3 of
            // CatalogContentLambda.
            default: {
                DragItemScope scope = (DragItemScope) object;
                int index = ((Number) idx).intValue();
                Composer composer = (Composer) object2;
                int changed = ((Number) n).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((ComposerRuntime) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerRuntime) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 0x93) != 146;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
                    Collection2 collection2 = (Collection2) this.items.get(index);
                    composerImpl.startReplaceableGroup(-257673767);
                    String string3 = collection2.id;
                    ComposableBlock content = ComposableLambda2.rememberComposableLambda(1638368682, new CatalogContentLambda(collection2, this.onLongPress, this.onTap, 3), composer);
                    // The collection's id is the item key here, rather than a name.
                    ListUtils.renderItem(scope, this.modifier, string3, null, false, null, content, composer, dirty & 0xE | 0x180000, 28);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
