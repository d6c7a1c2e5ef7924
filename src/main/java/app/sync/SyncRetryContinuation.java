/*
 * Saves one int and the resumed result between suspensions of
 * ProfileSettingsSync.pushToRemoteLocked.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for pushToRemoteLocked. Setting the sign bit of label marks a resume.
 */
public final class SyncRetryContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public Object result;
    public final ProfileSettingsSync this$0;

    /**
     * The wrapped continuation receives pushToRemoteLocked's final outcome once the method
     * completes.
     */
    public SyncRetryContinuation(ProfileSettingsSync profileSettingsSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = profileSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0 and this frame, so the method carries on from the state saved here.
        return this.this$0.pushToRemoteLocked(0, this);
    }
}
