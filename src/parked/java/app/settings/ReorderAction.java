package app.settings;

import app.common.Unit;
import app.coroutines.CoroutineScope;
import app.coroutines.api.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.core2.MiscUtilsKt;
import app.feedback.Feedback;
import app.feedback.FeedbackImpl;
import app.home.CatalogSettings;
import app.home.HomeCatalogSettingsItem;
import app.home.HomeCatalogStore;
import app.home.StoredHomeCatalogPreference;

import app.lazylist.ItemPosition;
import app.util.ListUtils;

import app.lists.CollectionJoin;
import app.scope.CollectionScopeKey;

import app.lambda.ContentFunction4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reorders catalog settings items when one item is moved onto another.
 */
public final class ReorderAction extends SuspendLambdaBase implements ContentFunction4 {
  public final List items;
  public final Feedback callback;
  public ItemPosition fromState;
  public ItemPosition toState;

  public ReorderAction(List items, Feedback callback, Continuation completion) {
    super(4, completion);
    this.items = items;
    this.callback = callback;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object coroutineScope, Object fromState, Object toState, Object continuation) {
    CoroutineScope scope = (CoroutineScope) coroutineScope;
    ItemPosition from = (ItemPosition) fromState;
    ItemPosition to = (ItemPosition) toState;
    Continuation cont = (Continuation) continuation;

    // Perform reorder action
    ReorderAction action = new ReorderAction(items, callback, cont);
    // Each call runs on a fresh instance holding its own positions; this instance's fields are
    // left untouched.
    action.fromState = from;
    action.toState = to;
    Unit result = Unit.INSTANCE;
    // Whatever invokeSuspend returns is dropped; invoke always returns Unit.
    action.invokeSuspend(result);
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invokeSuspend(Object source) {
    ItemPosition from = fromState;
    ItemPosition to = toState;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(source);

    // Check if either item is pinned to top
    int fromIndex = from.index;
    // getOrNull yields null for an out-of-range index, and a null item counts as not pinned.
    HomeCatalogSettingsItem fromItem = (HomeCatalogSettingsItem) CollectionJoin.getOrNull(fromIndex, items);
    HomeCatalogSettingsItem toItem = (HomeCatalogSettingsItem) CollectionJoin.getOrNull(to.index, items);
    boolean pinned = true;
    if ((fromItem == null || !fromItem.isPinnedToTop) && (toItem == null || !toItem.isPinnedToTop)) {
      pinned = false;
    }
    Unit unit = Unit.INSTANCE;
    // A move from or onto a pinned item is dropped entirely, with no write and no feedback.
    if (pinned) {
      return unit;
    }

    // Move the item in local order and persist
    CatalogSettings catalogSettings = CatalogSettings.INSTANCE;
    int movedFrom = from.index;
    int movedTo = to.index;
    CatalogSettings.ensureLoaded();
    List orderedKeys = CatalogSettings.orderedKeys();
    // The positions are applied to CatalogSettings.orderedKeys. Out-of-range or equal indices skip
    // the write, but feedback below still fires.
    if (!orderedKeys.isEmpty() && movedFrom >= 0 && movedFrom < orderedKeys.size() && movedTo >= 0 && movedTo < orderedKeys.size() && movedFrom != movedTo) {
      ArrayList updated = CollectionJoin.toArrayList(orderedKeys);
      // Remove, then insert: moving 1 to 3 in [a, b, c, d] gives [a, c, d, b].
      updated.add(movedTo, updated.remove(movedFrom));

      // Write new sort order indexes to stored preferences
      int index = 0;
      Iterator iterator = updated.iterator();
      while (iterator.hasNext()) {
        int currentIndex = index + 1;
        // index can only turn negative through int overflow after Integer.MAX_VALUE keys.
        if (index < 0) {
          ListUtils.throwIndexOverflow();
          throw null;
        }
        String key = (String) iterator.next();
        StoredHomeCatalogPreference pref = (StoredHomeCatalogPreference) CatalogSettings.preferences.get(key);
        // Keys without a stored preference are skipped but still use up a position, so each stored
        // position equals the key's index in the new order.
        if (pref != null) {
          int position = index;
          CatalogSettings.preferences.put(key, StoredHomeCatalogPreference.copy(pref, null, false, false, position, 15));
        }
        index = currentIndex;
      }
      // Emit the new state, then persist it, then refresh the home catalog store.
      CatalogSettings.emitState();
      CatalogSettings.persist();
      CollectionScopeKey scopeKey = HomeCatalogStore.scope;
      HomeCatalogStore.refresh();
    }

    // Notify callback
    ((FeedbackImpl) callback).perform(9);
    // Reached for every non-pinned move, whether or not the order changed.
    return unit;
  }
}
