package app.collection;

import app.flow2.EmitDispatcher;

// Continuation for EmitDispatcher.emit; the sign bit of label marks a resumed call.
public final class SharedFlowContinuation extends ob.c_2 {
    public Object result;
    public int label;
    public final EmitDispatcher owner;

    public SharedFlowContinuation(EmitDispatcher emitDispatcher, mb.c_2 continuation) {
        super(continuation);
        this.owner = emitDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both fields are set before emit runs again, because emit gets only this object and a
        // null value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
