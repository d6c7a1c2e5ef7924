/*
 * Resume frame for ProfileSettingsSync.pushCurrentProfile that keeps a Mutex and an int alive
 * across suspension.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFetchContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public Mutex L$0;
    public Object result;
    public final ProfileSettingsSync this$0;

    public SyncFetchContinuation(ProfileSettingsSync profileSettingsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = profileSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells pushCurrentProfile that it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushCurrentProfile(this);
    }
}
