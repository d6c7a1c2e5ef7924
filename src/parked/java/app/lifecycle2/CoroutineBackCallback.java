/*
 * Forwards back-progress events to a coroutine through a channel. onRestart clears any earlier job
 * and, if the callback is enabled, opens a fresh channel and launches a collecting job in the
 * scope. onBackProgressed offers each event to that channel. onStart closes the channel so the
 * collector can finish. cancelJob cancels both the channel and the job and resets all three
 * fields. The started flag records that the current channel was opened by onRestart.
 */
package app.lifecycle2;

import backpress.BackProgressEvent;
import backpress.EnabledCallback;
import callbacks.BackCallback;
import callbacks.EnabledState;
import channels.EventChannel;
import channels.EventSender;
import channels.OverflowPolicy;
import app.coroutines.CoroutineLaunchKt;
import app.coroutines.CoroutineScope;
import coroutine.JobHandle;
import coroutine.LaunchedJob;
import app.graphics.GraphicsUtils;
import app.jobs.FlowCollectLambda;
import app.jobs.SuspendStateMachine2;

import java.util.concurrent.CancellationException;

import lambdas.Function2;

public final class CoroutineBackCallback extends BackCallback {
    public EventChannel channel;
    public LaunchedJob job;
    public Function2 onBack;
    public final CoroutineScope scope;
    /**
     * True only from onRestart opening a channel until the next onStart or cancelJob.
     */
    public boolean started;

    public CoroutineBackCallback(CoroutineScope coroutineScope, ProfileListItem profileListItem) {
        super(profileListItem);
        this.scope = coroutineScope;
        this.onBack = new FlowCollectLambda(2, null, 3);
    }

    @Override
    public final void cancelJob() {
        // The channel is cancelled before the job, and the fields are nulled afterwards, so a
        // second call finds nothing left to cancel.
        EventChannel eventChannel = this.channel;
        if (eventChannel != null) {
            eventChannel.cancelWith(new CancellationException("onBack cancelled"), true);
        }
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.channel = null;
        this.job = null;
        this.started = false;
    }

    @Override
    public final void onStart() {
        // A channel that exists but was not opened by onRestart is treated as stale and torn down
        // first.
        if (this.channel != null && !this.started) {
            cancelJob();
        }
        // With no channel (for example, onStart without an earlier onRestart), a channel and
        // collecting job are created here so the close below still has a collector to finish.
        if (this.channel == null) {
            this.started = false;
            this.channel = GraphicsUtils.newChannel(-2, 4, OverflowPolicy.SUSPEND);
            this.job = CoroutineLaunchKt.launch(this.scope, null, null, new SuspendStateMachine2(this, null, 8), 3);
        }
        EventChannel eventChannel = this.channel;
        if (eventChannel != null) {
            // Closing, rather than cancelling, lets the collector take any buffered events and
            // then end normally.
            eventChannel.close(null);
        }
        this.started = false;
    }

    @Override
    public final void onBackProgressed(BackProgressEvent event) {
        EventSender sender = this.channel;
        if (sender != null) {
            // trySend does not suspend and its result is ignored, so an event the channel does not
            // accept is dropped.
            sender.trySend_JP2dKIU(event);
        }
    }

    @Override
    public final void onRestart() {
        cancelJob();
        // A disabled callback gets no channel or job and is left in the cleared state that
        // cancelJob produced.
        if (super.isEnabled()) {
            this.started = true;
            this.channel = GraphicsUtils.newChannel(-2, 4, OverflowPolicy.SUSPEND);
            this.job = CoroutineLaunchKt.launch(this.scope, null, null, new SuspendStateMachine2(this, null, 8), 3);
        }
    }

    public final void propagateEnabled(boolean z) {
        // When an enabled callback is disabled, only a job that is no longer active is cleared; an
        // active job keeps running.
        if (!z && super.isEnabled()) {
            JobHandle jobHandle = this.job;
            if (jobHandle != null && !jobHandle.isActive()) {
                cancelJob();
            }
        }
        ((EnabledCallback) this.enabledCallback).setEnabled(z);
        ((EnabledState) this.enabledState).setEnabled(z);
    }
}
