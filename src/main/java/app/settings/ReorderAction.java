/*
 * Handles one drag-reorder step for catalog settings. invoke builds a fresh instance holding the
 * source and target list items and runs invokeSuspend directly. invokeSuspend ignores moves that
 * touch a pinned-to-top item. Otherwise it moves the key within CatalogSettings' ordered keys,
 * rewrites each stored preference with its new position, emits and persists the settings, and
 * reloads HomeCatalogStore. Haptic feedback follows any move that is not blocked by pinning. The
 * body never suspends, so the whole step finishes inside invoke.
 */
package app.settings;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.collection.HapticSteps;
import app.home.CatalogSettings;
import app.home.HomeCatalogSettingsItem;
import app.home.HomeCatalogStore;
import app.home.StoredHomeCatalogPreference;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.collections.CollectionsKt;



import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reorders catalog settings items when one item is moved onto another.
 */
public final class ReorderAction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
  /**
   * The displayed items, indexed like the lazy list. Entries are cast to HomeCatalogSettingsItem
   * when pinning is checked.
   */
  public final List items;
  public final HapticFeedback callback;
  /**
   * invoke sets this and toState on the new instance before invokeSuspend reads them.
   * invokeSuspend dereferences both, so neither may be null.
   */
  public LazyListItemInfo fromState;
  public LazyListItemInfo toState;

  /**
   * Arity 4 matches invoke's arguments: scope, two items and continuation.
   */
  public ReorderAction(List items, HapticFeedback callback, Continuation completion) {
    super(4, completion);
    this.items = items;
    this.callback = callback;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object coroutineScope, Object fromState, Object toState, Object continuation) {
    CoroutineScope scope = (CoroutineScope) coroutineScope;
    LazyListItemInfo from = (LazyListItemInfo) fromState;
    LazyListItemInfo to = (LazyListItemInfo) toState;
    Continuation cont = (Continuation) continuation;

    // Perform reorder action
    ReorderAction action = new ReorderAction(items, callback, cont);
    action.fromState = from;
    action.toState = to;
    Unit result = Unit.INSTANCE;
    // invokeSuspend completes synchronously and its return value is discarded, so invoke returns
    // Unit itself.
    action.invokeSuspend(result);
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invokeSuspend(Object source) {
    LazyListItemInfo from = fromState;
    LazyListItemInfo to = toState;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows only if source is a failure result. invoke passes Unit, so this has no effect on
    // that path.
    ResultKt.throwOnFailure(source);

    // Check if either item is pinned to top
    int fromIndex = from.getIndex();
    // getOrNull yields null for an index outside items, so an out-of-range index counts as not
    // pinned instead of throwing.
    HomeCatalogSettingsItem fromItem = (HomeCatalogSettingsItem) CollectionsKt.getOrNull(items, fromIndex);
    HomeCatalogSettingsItem toItem = (HomeCatalogSettingsItem) CollectionsKt.getOrNull(items, to.getIndex());
    boolean pinned = true;
    // The move is blocked if either end is pinned. Example: dragging row 3 onto a pinned row 0
    // returns before any write or haptic feedback.
    if ((fromItem == null || !fromItem.isPinnedToTop()) && (toItem == null || !toItem.isPinnedToTop())) {
      pinned = false;
    }
    Unit unit = Unit.INSTANCE;
    if (pinned) {
      return unit;
    }

    // Move the item in local order and persist
    CatalogSettings catalogSettings = CatalogSettings.INSTANCE;
    int movedFrom = from.getIndex();
    int movedTo = to.getIndex();
    CatalogSettings.ensureLoaded();
    List orderedKeys = CatalogSettings.orderedKeys();
    // The list item indexes are used directly as positions in orderedKeys, so the two orders must
    // match. If either index is out of range, or both are equal, nothing is written and only the
    // haptic call runs.
    if (!orderedKeys.isEmpty() && movedFrom >= 0 && movedFrom < orderedKeys.size() && movedTo >= 0 && movedTo < orderedKeys.size() && movedFrom != movedTo) {
      ArrayList updated = new ArrayList(orderedKeys);
      // Removing and then inserting at movedTo shifts the keys in between. Example: [a, b, c, d]
      // moved from 0 to 2 gives [b, c, a, d].
      updated.add(movedTo, updated.remove(movedFrom));

      // Write new sort order indexes to stored preferences
      int index = 0;
      Iterator iterator = updated.iterator();
      while (iterator.hasNext()) {
        int currentIndex = index + 1;
        // index starts at 0 and only grows, so a negative value means int overflow, which
        // throwIndexOverflow reports.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        String key = (String) iterator.next();
        StoredHomeCatalogPreference pref = catalogSettings.getPreferences().get(key);
        // A key without a stored preference is skipped but still uses up a position, so each
        // position equals the key's index in updated.
        if (pref != null) {
          int position = index;
          // The copy keeps key, title, enabled and hero flags, and only replaces the last argument
          // with the key's new index.
          catalogSettings.getPreferences().put(key, pref.copy(pref.getKey(), pref.getCustomTitle(), pref.getEnabled(), pref.getHeroSourceEnabled(), position));
        }
        index = currentIndex;
      }
      // This runs after every preference has been rewritten, so the emitted state, the persisted
      // data and the store reload all see the complete new order.
      CatalogSettings.emitState();
      CatalogSettings.persist();
      HomeCatalogStore.INSTANCE.reloadFromSettings();
    }

    // Notify callback
    HapticSteps.textHandleMove(callback);
    return unit;
  }
}
