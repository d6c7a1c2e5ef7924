/*
 * Coroutine body that resets a details panel and, when a season, an episode and an id are all
 * known, launches a CoroutineTask that writes into titleState. create builds the runnable copy and
 * records the scope it is given in the mutable scope field, and invoke runs that copy immediately.
 * invokeSuspend clears the title, info, loading, dialog, job and menu holders before reading the
 * three keys.
 */
package app.player;

import app.core2.MiscUtilsKt;
import app.jobs.CoroutineTask;

public final class TmdbServices extends ob.j_2 implements yb.n_2 {

    /**
     * Set only by create; invokeSuspend casts it to the scope used for the launch, so the body
     * must run on an instance made by create.
     */
    public Object scope;

    public final h1.b1 titleState;

    public final h1.b1 infoState;

    public final h1.b1 loadingState;

    public final h1.b1 dialogState;

    public final h1.b1 jobState;

    public final h1.b1 menuState;

    public final h1.b1 seasonState;

    public final h1.b1 episodeState;

    public final h1.b1 idState;

    public TmdbServices(h1.b1 mutableState, h1.b1 mutableState2, h1.b1 mutableState3, h1.b1 mutableState4, 
                                 h1.b1 mutableState5, h1.b1 mutableState6, h1.b1 mutableState7, h1.b1 mutableState8, 
                                 h1.b1 mutableState9, mb.c_2 continuation) {
        super(2, continuation);
        this.titleState = mutableState;
        this.infoState = mutableState2;
        this.loadingState = mutableState3;
        this.dialogState = mutableState4;
        this.jobState = mutableState5;
        this.menuState = mutableState6;
        this.seasonState = mutableState7;
        this.episodeState = mutableState8;
        this.idState = mutableState9;
    }

    @Override
    public final mb.c_2 create(Object obj, mb.c_2 continuation) {
        h1.b1 mutableState = this.episodeState;
        h1.b1 mutableState2 = this.idState;
        TmdbServices periodicCleanupLambda = new TmdbServices(this.titleState, this.infoState, this.loadingState, this.dialogState, 
                                                                           this.jobState, this.menuState, this.seasonState, mutableState, mutableState2, continuation);
        // The scope is assigned after construction because the constructor takes no scope.
        periodicCleanupLambda.scope = obj;
        return periodicCleanupLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TmdbServices task = (TmdbServices) create((df.b0_2) obj, (mb.c_2) obj2);
        ib.d0_2 unit = ib.d0_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        df.b0_2 coroutineScope = (df.b0_2) this.scope;
        nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        float f = ChartScreen.SMALL_SIZE;
        this.titleState.setValue(jb.w_2.f);
        this.infoState.setValue(null);
        this.loadingState.setValue(Boolean.FALSE);
        ChartScreen.setDialogVisible(this.dialogState, false);
        // Any previous job is cancelled before a new task can be launched.
        df.h1_2 job = (df.h1_2) this.jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        ChartScreen.setMenuVisible(this.menuState, false);
        Integer num = (Integer) this.seasonState.getValue();
        Integer num2 = (Integer) this.episodeState.getValue();
        String str = (String) this.idState.getValue();
        ib.d0_2 unit = ib.d0_2.a;
        // All three keys are required; if any of them is null, the panel stays cleared and no task
        // starts.
        if (num != null && num2 != null && str != null) {
            // The task receives the id, season, episode and titleState.
            df.d0_2.C(coroutineScope, null, null, new CoroutineTask(str, num, num2, this.titleState, null, 18), 3);
            return unit;
        }
        return unit;
    }
}
