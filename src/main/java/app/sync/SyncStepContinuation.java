/*
 * Resume frame for ProfileSettingsSync.pullProfile. It keeps three ints, a Mutex, a
 * MobileProfileSettingsBlob and a String across suspension points. invokeSuspend records the
 * resumed value, sets the sign bit of label to flag a resume, and calls pullProfile again with 0
 * and this frame.
 */
package app.sync;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Mutex L$0;
    public MobileProfileSettingsBlob L$1;
    public String L$2;
    public Object result;
    public final ProfileSettingsSync this$0;

    public SyncStepContinuation(ProfileSettingsSync profileSettingsSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = profileSettingsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pullProfile(0, this);
    }
}
