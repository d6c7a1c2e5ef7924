/*
 * Packs many small deferred actions into one Runnable: f selects the action, and g and h carry its
 * two operands, cast to whatever that action expects. The actions include delivering a future's
 * outcome to a FutureCallback, reflectively stopping an activity, handing values to consumers,
 * scheduling work, draining a dispatcher's tasks in bounded batches, starting constraint watching
 * for running work, and running a task before advancing a serial queue. g is not final because the
 * draining action replaces it with each next task.
 */
package com.google.common.util.concurrent;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;

import common.Logger;
import constraints.ConstraintWatchers;
import app.coroutines.api.EmptyCoroutineContext;
import app.coroutines.CoroutineLaunchKt;
import coroutine.LaunchedJob;
import coroutine.ResumeSignal;
import coroutine.ResumeTarget;
import coroutine.TaskDispatcher;
import dispatch.BoundedDispatcher;
import dispatch.DispatchUtils;
import executor.SerialTaskQueue;
import failure.FastFailureFuture;
import fonts.TypefaceTarget;
import foreground.ForegroundTracker;
import keys.KeyFactory2;
import app.core2.ConstraintsItem;
import model.ValueHolder;
import scheduling.DelayedScheduler;
import strings.DescriptionBuilder;
import support.TypefaceRequest;
import util.ValueConsumer;
import work.RunningWork;
import work.RunningWorkRegistry;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class z_2 implements Runnable {
    public final int f;
    public Object g;
    public final Object h;

    public z_2(Object obj, Object obj2, int i) {
        this.f = i;
        this.g = obj;
        this.h = obj2;
    }

    /**
     * Looks up the spec of the running work whose id is in g, then registers the spec and a watch
     * job, both keyed by the spec, with the tracker.
     */
    private final void a() {
        RunningWorkRegistry registry = ((ForegroundTracker) this.h).manager.registry;
        String str = (String) this.g;
        Object lock = registry.lock;
        ConstraintsItem spec;
        // Only the lookup holds the registry lock; the tracker's own lock is taken afterwards, so
        // the two locks are never held together.
        synchronized (lock) {
            RunningWork running = registry.findRunning(str);
            if (running != null) {
                spec = running.spec;
            } else {
                spec = null;
            }
        }
        // Work that is not running, or whose spec has no constraints, needs no watching.
        if (spec == null || !spec.hasConstraints()) {
            return;
        }
        synchronized (((ForegroundTracker) this.h).lock) {
            ((ForegroundTracker) this.h).specsByKey.put(KeyFactory2.keyOf(spec), spec);
            ForegroundTracker tracker = (ForegroundTracker) this.h;
            LaunchedJob job = ConstraintWatchers.watch(tracker.constraintsTracker, spec, (TaskDispatcher) tracker.taskExecutor.dispatcher, tracker);
            ((ForegroundTracker) this.h).jobsByKey.put(KeyFactory2.keyOf(spec), job);
        }
    }

    @Override
    public final void run() {
        Object result;
        switch (this.f) {
            case 0:
                final FutureCallback callback = (FutureCallback) this.h;
                Future future = (Future) this.g;
                // A future that can report its failure without blocking takes that path first; a
                // null result falls through to the normal read.
                if (future instanceof FastFailureFuture) {
                    Throwable tryInternalFastPathGetFailure = ((FastFailureFuture) future).tryInternalFastPathGetFailure();
                    if (tryInternalFastPathGetFailure != null) {
                        callback.onFailure(tryInternalFastPathGetFailure);
                        return;
                    }
                }
                try {
                    result = android.support.v4.media.session.b_2.j0(future);
                } catch (ExecutionException failure) {
                    callback.onFailure(failure.getCause());
                    return;
                } catch (Throwable error) {
                    callback.onFailure(error);
                    return;
                }
                callback.onSuccess(result);
                return;
            case 1:
                ((androidx.core.app.b_2) this.g).a = this.h;
                return;
            case 2:
                ((Application) this.g).unregisterActivityLifecycleCallbacks((androidx.core.app.b_2) this.h);
                return;
            case 3:
                final Object token = this.h;
                final Object receiver = this.g;
                try {
                    // Uses method d, which also receives a reason string, when it is present, and
                    // falls back to e otherwise; both calls pass the token and false.
                    Method method = androidx.core.app.c_2.d;
                    if (method != null) {
                        method.invoke(receiver, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        androidx.core.app.c_2.e.invoke(receiver, token, Boolean.FALSE);
                    }
                } catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; any other RuntimeException is swallowed, and any other throwable
                    // is logged.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                } catch (Throwable invokeFailure) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeFailure);
                }
                return;
            case 4:
                ((ResumeTarget) this.h).resume((ResumeSignal) this.g);
                return;
            case 5:
                TypefaceRequest request = (TypefaceRequest) this.g;
                Typeface typeface = (Typeface) this.h;
                TypefaceTarget target = (TypefaceTarget) request.receiver;
                // If the request has no receiver, the typeface is dropped.
                if (target != null) {
                    target.onTypeface(typeface);
                    return;
                }
                return;
            case 6:
                ((ValueConsumer) this.g).accept(this.h);
                return;
            case 7:
                Logger logger = Logger.get();
                String tag = DelayedScheduler.TAG;
                ConstraintsItem constraintsItem = (ConstraintsItem) this.g;
                logger.log(tag, "Scheduling work " + constraintsItem.id);
                ((DelayedScheduler) this.h).scheduler.schedule(constraintsItem);
                return;
            case 8:
                try {
                    int count = 0;
                    while (true) {
                        try {
                            ((Runnable) this.g).run();
                        } catch (Throwable taskFailure) {
                            // A failing task is reported to the handler and does not stop the
                            // loop.
                            CoroutineLaunchKt.handleException(EmptyCoroutineContext.INSTANCE, taskFailure);
                        }
                        Runnable next = ((BoundedDispatcher) this.h).nextTask();
                        if (next != null) {
                            this.g = next;
                            count++;
                            // After 16 tasks on this one run, the loop offers to give the thread
                            // back. If the delegate wants dispatching, the runnable re-dispatches
                            // itself and returns. Otherwise count is not reset, so the check is
                            // made again after every later task.
                            if (count >= 16) {
                                BoundedDispatcher dispatcher = (BoundedDispatcher) this.h;
                                if (DispatchUtils.shouldDispatch(dispatcher.delegate, dispatcher)) {
                                    BoundedDispatcher redispatched = (BoundedDispatcher) this.h;
                                    DispatchUtils.dispatch(redispatched.delegate, redispatched, this);
                                    return;
                                }
                            }
                        } else {
                            // The loop ends when nextTask returns null.
                            return;
                        }
                    }
                } catch (Throwable workerFailure) {
                    BoundedDispatcher failed = (BoundedDispatcher) this.h;
                    synchronized (failed.workerLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(failed);
                    }
                    throw workerFailure;
                }
            case 9:
                a();
                return;
            default:
                try {
                    ((Runnable) this.h).run();
                    return;
                } finally {
                    final SerialTaskQueue queue = (SerialTaskQueue) this.g;
                    synchronized (queue.lock) {
                        queue.scheduleNext();
                    }
                }
        }
    }

    @Override
    public String toString() {
        switch (this.f) {
            case 0:
                // Only kind 0 has a custom description: the class's simple name with the callback
                // appended as a single value.
                DescriptionBuilder builder = new DescriptionBuilder(z_2.class.getSimpleName());
                FutureCallback callback = (FutureCallback) this.h;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes h first and g second, the reverse of the order in the other constructor.
     */
    public z_2(Object obj, boolean z, Object obj2, int i) {
        this.f = i;
        this.h = obj;
        this.g = obj2;
    }
}
