/*
 * No-argument action that first hands the captured item to onResult. It then builds a
 * SuspendLoadTask from dispatcher and onDone and passes it with the scope to df.d0_2.C. Both kinds
 * follow this path; kind 0 gives the task 14 as its last argument, and any other kind gives 16.
 * onDone is only handed to the task and is not called here.
 */
package app.streams;

import app.compose.s4_2;

import app.ui.SuspendLoadTask;

public final class DispatchAction implements yb.a_2 {
    public final int kind;
    public final yb.k_2 onResult;
    public final StreamItem item;
    public final df.b0_2 scope;
    public final s4_2 dispatcher;
    public final yb.a_2 onDone;

    public DispatchAction(yb.k_2 onResult, StreamItem item, df.b0_2 scope, s4_2 dispatcher, yb.a_2 onDone, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.item = item;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onResult runs first, before the task is built or handed on.
                this.onResult.invoke(this.item);
                SuspendLoadTask task = new SuspendLoadTask(this.dispatcher, this.onDone, null, 14);
                df.d0_2.C(this.scope, null, null, task, 3);
                break;
            default:
                this.onResult.invoke(this.item);
                SuspendLoadTask task2 = new SuspendLoadTask(this.dispatcher, this.onDone, null, 16);
                df.d0_2.C(this.scope, null, null, task2, 3);
                break;
        }
        return ib.d0_2.a;
    }
}
