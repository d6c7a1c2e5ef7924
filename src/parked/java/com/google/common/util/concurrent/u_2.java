/*
 * Runs a callable for a settable future and completes that future with the outcome. e calls the
 * callable, b sets the future's value, and a turns a failure into cancellation or an exception on
 * the future. d reports whether the future is already done, and f describes the task by the
 * callable. Fields i and k refer to the same future.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class u_2 extends i0_2 {
    public final a0_2 j;
    public final v_2 k;
    public final v_2 i;
    public final w_2 h = w_2.INSTANCE;

    public u_2(v_2 future, a0_2 callable) {
        this.k = future;
        this.i = future;
        this.j = callable;
    }

    @Override
    public final void a(Throwable th) {
        // The future's k field is cleared before the future is settled, here and in b.
        this.i.k = null;
        // An ExecutionException is unwrapped so the future fails with the underlying cause; a
        // CancellationException cancels the future with cancel(false), so a running task is not
        // interrupted.
        if (th instanceof ExecutionException) {
            this.i.setException(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            this.i.cancel(false);
        } else {
            this.i.setException(th);
        }
    }

    @Override
    public final void b(Object obj) {
        this.i.k = null;
        this.k.set(obj);
    }

    @Override
    public final boolean d() {
        return this.i.isDone();
    }

    @Override
    public final Object e() throws Exception {
        // The call's result is returned so that b completes the future with it.
        return this.j.call();
    }

    @Override
    public final String f() {
        return this.j.toString();
    }
}
