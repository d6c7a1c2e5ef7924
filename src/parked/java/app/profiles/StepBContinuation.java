package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRunner#runStepB}. */
public final class StepBContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncRunner this$0;

    public StepBContinuation(SyncRunner syncRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed runStepB can find the value it was waiting on.
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Passing this same object lets runStepB continue from its saved state.
        return this.this$0.runStepB(this);
    }
}
