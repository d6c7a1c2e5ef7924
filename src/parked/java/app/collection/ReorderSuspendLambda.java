/*
 * Handles a completed drag move from one reorder position to another and then notifies the drag
 * target through onDrop(9). Tag 0 moves an entry in ListEditor's model items. Tag 1 moves an entry
 * in SyncCoordinator's list and marks it dirty. Other tags reorder the meta screen sections and
 * persist each one's new position. invoke builds a fresh instance that carries the positions and
 * runs its body at once with Unit.
 */
package app.collection;

import app.common.Unit;
import app.core2.MiscUtilsKt;
import app.coroutines.api.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.drag.DragTarget;
import app.drag.ViewDragTarget;
import app.flow.MutableFlowState;
import app.lambdas.ContentFunction4;
import app.lists.CollectionJoin;
import app.lists.CollectionsKt;
import app.meta.MetaScreenSettings;
import app.meta.MetaSectionEntry;
import app.meta.SectionKey;
import app.meta.StoredMetaScreenSectionPreference;
import app.reorder.ReorderPosition;
import app.shared.ListUtils;
import app.comparators.SortKeyComparator;
import java.util.ArrayList;
import java.util.Collection;

public final class ReorderSuspendLambda
        extends SuspendLambdaBase
        implements ContentFunction4 {
    /**
     * Set on the fresh instance by invoke just before invokeSuspend reads them; never set on the
     * instance invoke is called on.
     */
    public ReorderPosition from;
    public ReorderPosition to;
    public final int tag;
    public final DragTarget target;

    /**
     * Arity 4 matches the four-argument invoke: an ignored first argument, the two positions and
     * the continuation.
     */
    public ReorderSuspendLambda(DragTarget target, Continuation continuation, int n) {
        super(4, continuation);
        this.tag = n;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // The first argument is ignored, and Unit is returned whatever the body returns.
        int n = this.tag;
        ReorderPosition fromPosition = (ReorderPosition) object2;
        ReorderPosition toPosition = (ReorderPosition) object3;
        Continuation continuation = (Continuation) object4;
        switch (n) {
            case 0: {


                ReorderSuspendLambda lambda = new ReorderSuspendLambda(this.target, continuation, 0);
                lambda.from = fromPosition;
                lambda.to = toPosition;
                Unit object22 = Unit.INSTANCE;

                lambda.invokeSuspend(object22);
                return object22;
            }
            case 1: {


                ReorderSuspendLambda lambda = new ReorderSuspendLambda(this.target, continuation, 1);
                lambda.from = fromPosition;
                lambda.to = toPosition;
                Unit object22 = Unit.INSTANCE;

                lambda.invokeSuspend(object22);
                return object22;
            }
        }

        // Any tag other than 0 and 1 becomes tag 2 here, which runs the sections branch.
        ReorderSuspendLambda lambda = new ReorderSuspendLambda(this.target, continuation, 2);
        lambda.from = fromPosition;
        lambda.to = toPosition;
        Unit object22 = Unit.INSTANCE;

        lambda.invokeSuspend(object22);
        return object22;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.tag;
        Unit unit = Unit.INSTANCE;
        DragTarget dragTarget = this.target;
        switch (n) {
            case 0: {
                ReorderPosition fromPosition = this.from;
                ReorderPosition toPosition = this.to;
                MiscUtilsKt.throwIfFailure(object);
                int fromIndex = fromPosition.index;
                int toIndex = toPosition.index;
                // Dropping an item where it started skips the state write, but onDrop still runs.
                if (fromIndex != toIndex) {
                    MutableFlowState mutableFlowState = ListEditor.state;
                    ArrayList list = CollectionJoin.toMutableList(((CollectionItemModel) mutableFlowState.getValue()).items);
                    // Indexes outside the current list are ignored rather than clamped.
                    if (fromIndex >= 0 && fromIndex < list.size() && toIndex >= 0 && toIndex < list.size()) {
                        // Remove then insert: with [A,B,C,D] and a move from 1 to 3, B is removed
                        // to give [A,C,D], then inserted at 3 to give [A,C,D,B].
                        list.add(toIndex, (CollectionFolder) list.remove(fromIndex));
                        // The state receives a copy of the current model that carries the
                        // reordered list.
                        mutableFlowState.compareAndSet(null,
                                CollectionItemModel.copy((CollectionItemModel) mutableFlowState.getValue(), null, null, false, null, false, list, null, false,
                                false, false, false, null, null, null, null, null, null, false, null, null, null,
                                null, null, null, null, null, false, null, null, null, null, null, null, -129, 31));
                    }
                }
                ((ViewDragTarget) dragTarget).onDrop(9);
                return unit;
            }
            case 1: {
                ReorderPosition fromPosition = this.from;
                ReorderPosition toPosition = this.to;
                MiscUtilsKt.throwIfFailure(object);
                int fromIndex = fromPosition.index;
                int toIndex = toPosition.index;
                // SyncCoordinator is initialized lazily before its items are read.
                if (!SyncCoordinator.initialized) {
                    SyncCoordinator.initialize();
                }
                MutableFlowState mutableFlowState = SyncCoordinator.items;
                ArrayList list = CollectionJoin.toMutableList((Collection) mutableFlowState.getValue());
                // Unlike tag 0, the equality test and the bounds checks are combined here.
                if (fromIndex != toIndex && fromIndex >= 0 && fromIndex < list.size() && toIndex >= 0 && toIndex < list.size()) {
                    list.add(toIndex, (Collection2) list.remove(fromIndex));
                    mutableFlowState.compareAndSet(null, list);
                    // Dirty is set only when an entry actually moved.
                    SyncCoordinator.setDirty(true);
                }
                ((ViewDragTarget) dragTarget).onDrop(9);
                return unit;
            }
            default: {
                ReorderPosition fromPosition = this.from;
                ReorderPosition toPosition = this.to;
                MiscUtilsKt.throwIfFailure(object);
                int n3 = fromPosition.index;
                int n4 = toPosition.index;
                // Settings are loaded before the default sections are read, then the sections are
                // sorted with comparator 21 and reduced to their keys, so the indexes refer to
                // that sorted order.
                MetaScreenSettings.load();
                Iterable sorted = CollectionJoin.sortedWith(MetaScreenSettings.defaultSections, new SortKeyComparator(21));
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (MetaSectionEntry entry : (Iterable<MetaSectionEntry>) sorted) {
                    keys.add(entry.key);
                }
                ArrayList reordered = CollectionJoin.toMutableList(keys);
                // The move only applies when both indexes fall within the key list and differ.
                if (n3 >= 0 && n3 < reordered.size() && n4 >= 0 && n4 < reordered.size() && n3 != n4) {
                    reordered.add(n4, reordered.remove(n3));
                    // store the new position of every section
                    int position = 0;
                    for (Object item : reordered) {
                        int n5 = position + 1;
                        // Guards against int overflow of the running position, which would wrap it
                        // negative.
                        if (position < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        SectionKey sectionKey = (SectionKey) item;
                        // Sections without a stored preference are skipped and get no position
                        // written.
                        StoredMetaScreenSectionPreference preference = (StoredMetaScreenSectionPreference) MetaScreenSettings.sectionSettings.get(sectionKey);
                        if (preference != null) {
                            // Each stored preference is copied with its new position, so after a
                            // move from 0 to 2 on [X,Y,Z] the positions become Y=0, Z=1, X=2.
                            MetaScreenSettings.sectionSettings.put(sectionKey, StoredMetaScreenSectionPreference.copy(preference, false, position, null, 11));
                        }
                        position = n5;
                    }
                    // Publishing and saving happen only after an actual move.
                    MetaScreenSettings.publish();
                    MetaScreenSettings.save();
                }
                ((ViewDragTarget) dragTarget).onDrop(9);
                return unit;
            }
        }
    }
}
