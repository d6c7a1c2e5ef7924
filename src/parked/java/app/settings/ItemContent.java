/*
 * Renders one reorderable catalog settings row inside a lazy column. invoke receives the column
 * scope, the row index, the composer and changed flags, and works out which inputs changed. It
 * then either skips the group, or looks the item up by index and hands its key, a flag derived
 * from pinning, and a ChannelEmptySignal-based content lambda to ListUtils.reorderableItem.
 */
package app.settings;

import app.animation.ReorderableListState;
import app.common.Unit;
import app.composable.ComposableLambda;
import app.composable.ComposableLambda2;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.MutableState;
import app.home.HomeCatalogSettingsItem;

import app.lazylist.ColumnScope;
import app.util.ListUtils;

import app.lambda.ContentFunction4;
import app.lambda.Supplier;

import java.util.List;

/**
 * Composable content for one reorderable catalog settings item.
 */
public final class ItemContent implements ContentFunction4 {
  public final List items;
  public final ReorderableListState scope;
  public final boolean enabled;
  public final MutableState modifier;
  public final Supplier onClick;

  public ItemContent(List items, ReorderableListState scope, boolean enabled, Supplier onClick, MutableState modifier) {
    this.items = items;
    this.scope = scope;
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object parent, Object source, Object target, Object modifier) {
    ColumnScope columnScope = (ColumnScope) parent;
    int index = ((Number) source).intValue();
    Composer composer = (Composer) target;
    int changed = ((Number) modifier).intValue();
    int dirty;
    // Mask 6 holds the scope's change state. When it is zero the state is unknown, so the composer
    // is asked, and 4 (changed) or 2 (same) is merged in.
    if ((changed & 6) == 0) {
      dirty = (((ComposerImpl) composer).changedInstance(columnScope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // The index is handled the same way under mask 0x30: 32 if it changed, 16 if not.
    if ((changed & 0x30) == 0) {
      dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
    }
    // Only a masked value of 146 (0x92) passes false. Example: dirty 0x92 gives 146, while 0x94
    // (scope changed) gives 0x90 and must run.
    boolean shouldExecute = (dirty & 0x93) != 146;
    ComposerImpl impl = (ComposerImpl) composer;
    if (impl.shouldExecute(dirty & 1, shouldExecute)) {
      // The index addresses items directly, so items must cover every row the list shows. An index
      // past its end throws.
      Object item = items.get(index);
      HomeCatalogSettingsItem drawableItem = (HomeCatalogSettingsItem) item;
      impl.startGroup(1504101663);
      String key = drawableItem.key;
      // Holds the negation of isPinnedToTop, so a pinned item passes false as reorderableItem's
      // fifth argument.
      boolean pinned = !drawableItem.isPinnedToTop;
      // The row content captures the index, enabled, the item, onClick and the shared
      // MutableState.
      ChannelEmptySignal lambda = new ChannelEmptySignal(index, enabled, drawableItem, onClick, this.modifier);
      ComposableLambda content = ComposableLambda2.create(1616189443, lambda, composer);

      // Render reorderable row
      ListUtils.reorderableItem(columnScope, scope, key, null, pinned, null, content, composer, dirty & 0xe | 0x180000, 20);
      // Closes the group opened above, so start and end stay paired on the executed path. The skip
      // path calls skipToGroupEnd instead.
      impl.endGroup(false);
    } else {
      impl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
