package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRunner#runStepD}. */
public final class StepDContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SyncRunner this$0;

    public StepDContinuation(SyncRunner syncRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed runStepD can find the value it was waiting on.
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Passing this same object lets runStepD continue from its saved state.
        return this.this$0.runStepD(this);
    }
}
