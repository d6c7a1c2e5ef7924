/*
 * A no-argument callback that sets both h1.b1 holders to TRUE, then hands a new DelayedRefresh
 * built on the n2.a_2 value to df.d0_2.C together with params. The two branches differ only in the
 * kind given to DelayedRefresh.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagsAndLaunch implements Function0 {
    public final int kind;
    public final df.b0_2 params;
    public final h1.b1 functions;
    public final h1.b1 duration;
    public final n2.a_2 index;

    public SetFlagsAndLaunch(df.b0_2 scope, h1.b1 vis1, h1.b1 vis2, n2.a_2 repo, int kind) {
        this.kind = kind;
        this.params = scope;
        this.functions = vis1;
        this.duration = vis2;
        this.index = repo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Set both flags to true
                    Boolean truth = Boolean.TRUE;
                    functions.setValue(truth);
                    duration.setValue(truth);

                    // kind 0 builds DelayedRefresh kind 1. The flags are written before the task
                    // is handed on.
                    DelayedRefresh refreshTask = new DelayedRefresh(index, null, 1);
                    df.d0_2.C(params, null, null, refreshTask, 3);
                    break;
                }
            default:
                {
                    // Set both flags to true
                    Boolean truth = Boolean.TRUE;
                    functions.setValue(truth);
                    duration.setValue(truth);

                    // Every non-zero kind lands here and builds DelayedRefresh kind 0.
                    DelayedRefresh refreshTask = new DelayedRefresh(index, null, 0);
                    df.d0_2.C(params, null, null, refreshTask, 3);
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
