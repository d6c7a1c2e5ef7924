/*
 * Undoes one registration when dispose is called. The kind chosen at construction decides what
 * owner and value are cast to and how the value is detached from the owner. Most kinds remove the
 * value from a collection held by the owner. Other kinds reset view listeners, mark back stack
 * entries complete, or cancel an in-flight press.
 */
package app.lifecycle2;

import android.view.View;

import androidx.lifecycle.w_2;

import animation.NodeEntry;
import animation.NodeTarget;
import animation.NodeValue;
import animation.TransitionAnimation;
import animation.TransitionGroup;
import animation.TransitionNode;
import callbacks.BackCallbackRegistry;
import composition.DisposeResult;
import composition.MutableValue;
import composition.ValueState;
import insets.ViewInsetsTracker;
import interaction.InteractionSink;
import interaction.Press;
import interaction.PressCancel;
import lambdas.Function1;
import lifecycle.LifecycleWatcher;
import listeners.ChangeListener;
import navcontroller.DestinationChangeRegistry;
import navigation.BackStackEntry;
import navigation.NavBackStackScope;
import navstate.EntryObserver;
import navstate.NavigatorHost;
import observer.EntryListener;
import render.CallbackList;
import sharing.FlowHolder;
import state.StateHolder;
import streams.CacheFlow;
import viewcompat.ViewCallbacks;
import viewcompat.ViewListeners;

import java.util.List;
import java.util.WeakHashMap;

public final class DisposableAction implements DisposeResult {
    public final int kind;
    public final Object owner;
    public final Object value;

    /**
     * Owner and value are cast only inside dispose, so a kind that does not match their types
     * fails there with ClassCastException, not here.
     */
    public DisposableAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override
    public final void dispose() {
        Object value = this.value;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ((BackCallbackRegistry) owner).remove((BackCallbackHandler) value);
                return;
            case 1:
                ((BackCallbackRegistry) owner).remove((CoroutineBackCallback) value);
                return;
            case 2: {
                ViewInsetsTracker tracker = (ViewInsetsTracker) owner;
                View view = (View) value;
                // attachCount works as a reference count: from 2 the decrement leaves 1 and
                // nothing else happens, while from 1 it reaches 0 and the animation callback,
                // insets listener and attach listener are all cleared.
                if (--tracker.attachCount == 0) {
                    // Reading the static field makes sure ViewListeners is initialized.
                    WeakHashMap registry = ViewListeners.registry;
                    ViewCallbacks.setAnimationCallback(view, null);
                    ViewListeners.setInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                }
                return;
            }
            case 3:
                ((StateHolder) owner).observers.remove(value);
                return;
            case 4:
                ((BackStackEntry) owner).host.observers.remove((EntryObserver) value);
                return;
            case 5:
                // Every entry in the state's current list is marked complete on the navigator's
                // state; an empty list does nothing.
                for (BackStackEntry entry : (List<BackStackEntry>) ((ValueState) owner).getValue()) {
                    ((NavigatorHost) value).getState().markComplete(entry);
                }
                return;
            case 6: {
                MutableValue holder = (MutableValue) owner;
                Press press = (Press) holder.getValue();
                // Only a press that is still in flight is cancelled. The holder is cleared even
                // when there is no sink, so a second dispose sends no second cancel.
                if (press != null) {
                    PressCancel cancel = new PressCancel(press);
                    InteractionSink sink = (InteractionSink) value;
                    if (sink != null) {
                        sink.send(cancel);
                    }
                    holder.setValue(null);
                }
                return;
            }
            case 7:
                ((CallbackList) owner).callbacks.remove((Function1) value);
                return;
            case 8:
                ((BackStackEntry) owner).host.observers.remove((EntryListener) value);
                return;
            case 9: {
                NavBackStackScope scope = (NavBackStackScope) owner;
                ChangeListener listener = (ChangeListener) value;
                DestinationChangeRegistry registry = scope.changeRegistry;
                registry.listeners.remove(listener);
                // Reading the static field makes sure FlowHolder is initialized.
                CacheFlow sharedFlow = FlowHolder.shared;
                return;
            }
            case 10:
                ((w_2) owner).g().b((LifecycleWatcher) value);
                return;
            case 11: {
                TransitionGroup group = (TransitionGroup) owner;
                TransitionAnimation animation = (TransitionAnimation) value;
                group.animations.remove(animation);
                return;
            }
            case 12: {
                TransitionNode node = (TransitionNode) owner;
                TransitionNode child = (TransitionNode) value;
                node.children.remove(child);
                return;
            }
            case 13: {
                TransitionNode node = (TransitionNode) owner;
                NodeEntry entry = (NodeEntry) value;
                // The target is read from the entry's current state; if that state holds no value
                // there is nothing to remove.
                NodeValue nodeValue = (NodeValue) entry.state.getValue();
                if (nodeValue != null) {
                    NodeTarget target = nodeValue.target;
                    node.targets.remove(target);
                }
                return;
            }
            default: {
                // Kind 14 and every higher kind lands here and removes the value from the node's
                // targets directly.
                TransitionNode node = (TransitionNode) owner;
                NodeTarget target = (NodeTarget) value;
                node.targets.remove(target);
                return;
            }
        }
    }
}
