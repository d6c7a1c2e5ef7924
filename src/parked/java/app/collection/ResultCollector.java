package app.collection;

import app.auth.ActiveSessionState;
import app.auth.FlowUtilsHolder;
import app.auth.SessionState;
import app.common.Unit;
import app.coroutines.api.Continuation;
import app.coroutines.state.CoroutineSingletons;
import app.flow.FlowCollector;
import app.lists.CollectionJoin;
import app.shared.ListUtils;
import java.util.Iterator;
import java.util.List;

/**
 * Tag 0 refreshes the session on each emission; any other tag loads more folder detail for the
 * selected tab.
 */
public final class ResultCollector
        implements FlowCollector {
    public static final ResultCollector INSTANCE = new ResultCollector(0);
    public static final ResultCollector INSTANCE_ALT = new ResultCollector(1);
    public final int tag;

    public ResultCollector(int n) {
        this.tag = n;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.tag) {
            case 0: {
                Object result = Unit.INSTANCE;
                // The refresh only runs while the enabled flag is off and the stored session is
                // active and not expired.
                if (!SessionRefresher.enabled) {
                    SessionState sessionState = (SessionState) FlowUtilsHolder.store.state.getValue();
                    if (sessionState instanceof ActiveSessionState && !((ActiveSessionState) sessionState).expired) {
                        Object refreshed = SessionRefresher.refresh(continuation);
                        // Only the suspension marker is passed up. Any other refresh result is
                        // dropped and Unit is returned.
                        if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = refreshed;
                        }
                    }
                }
                return result;
            }
            default: {
                FolderDetailUiState state = (FolderDetailUiState) FolderDetailStore.stateHolder.getValue();
                List tabs = state.tabs;
                int n = state.selectedTabIndex;
                // A selected index outside tabs gives null, and then nothing loads.
                FolderTab selectedTab = (FolderTab) CollectionJoin.getOrNull(n, tabs);
                if (selectedTab != null) {
                    if (selectedTab.isAllTab) {
                        // the "all" tab pages every tab that can still load more
                        Iterator iterator2 = state.tabs.iterator();
                        int n2 = 0;
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            int n3 = n2 + 1;
                            // A negative counter means it wrapped past Integer.MAX_VALUE, which is
                            // reported as an index overflow.
                            if (n2 < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            FolderTab folderTab = (FolderTab) next;
                            // Skips the all tab itself and any tab that is not paginated, has no
                            // next page, or is already loading.
                            if (!folderTab.isAllTab && folderTab.supportsPagination && folderTab.nextSkip != null && !folderTab.isLoading && !folderTab.isLoadingMore) {
                                FolderDetailStore.loadDetails(n2, false);
                            }
                            n2 = n3;
                        }
                    } else if (selectedTab.supportsPagination && selectedTab.nextSkip != null && !selectedTab.isLoading && !selectedTab.isLoadingMore) {
                        FolderDetailStore.loadDetails(n, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
