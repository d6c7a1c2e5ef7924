/*
 * Reacts to Android lifecycle events for one target object, and kind decides how that target is
 * cast and updated. Kind 0 sends Unit into a channel on ON_START. Kind 1 copies each event's
 * target state into a navigation action and, while a loader job exists, into every back stack
 * loader. Kind 2 removes a stream route's launch id from a shared registry on ON_DESTROY. Any
 * other kind sets a restarter's enabled flag on ON_START and clears it on ON_STOP.
 */
package app.sync;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import channels.ContentChannel;
import channels.ContentChannelHolder;
import collections.CollectionJoin;
import app.common.Unit;
import java.util.ArrayList;
import loader.LoaderSession;
import text.loader.NavigationAction;
import navigation.BackStackEntry;
import app.restore.SavedStateRestarter;
import app.navigation.StreamRoute;
import app.streams.IdRegistry;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * kind must match the runtime class of target, or the cast in onStateChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ContentChannelHolder holder = (ContentChannelHolder) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    ((ContentChannel) holder).trySend_JP2dKIU(Unit.INSTANCE);
                }
                break;
            case 1:
                NavigationAction navigationAction = (NavigationAction) this.target;
                navigationAction.lifecycleState = event.getTargetState();
                // Loaders are updated only while a loader job exists, but the action's own
                // lifecycleState is set either way.
                if (navigationAction.loaderJob != null) {
                    for (BackStackEntry entry : (ArrayList<BackStackEntry>) CollectionJoin.entriesOf(navigationAction.backStack)) {
                        LoaderSession loaderSession = entry.loader;
                        loaderSession.state.currentState = event.getTargetState();
                        loaderSession.lifecycleState = event.getTargetState();
                        // Each loader is refreshed right after both state fields change, so the
                        // refresh sees the new state.
                        loaderSession.refresh();
                    }
                }
                break;
            case 2:
                StreamRoute streamRoute = (StreamRoute) this.target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    IdRegistry.cache.remove(Long.valueOf(streamRoute.launchId));
                }
                break;
            default:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRestarter.enabled = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRestarter.enabled = false;
                }
                break;
        }
    }
}
