/*
 * A two-argument suspend body that reloads community data for the given scope, state and key, in
 * one of two modes set by which constructor built it. Kind 0 always calls loadDonations, while
 * kind 1 calls loadSupporters only while the Supporters tab is selected, and both pass false as
 * the last argument. create copies the mode onto a new continuation, and invoke runs that copy's
 * body at once.
 */
package app.settings;

public final class TierVisibilityJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;
    public final String key;
    public final int kind;

    /**
     * Passing the scope first selects kind 0 and passing the state first, below, selects kind 1,
     * so swapping the argument order changes what the job loads.
     */
    public TierVisibilityJob(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.key = key;
    }

    public TierVisibilityJob(androidx.compose.runtime.MutableState state, kotlinx.coroutines.CoroutineScope scope, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.state = state;
        this.scope = scope;
        this.key = key;
    }

    /**
     * obj is ignored and only the continuation differs, so the copy keeps this instance's kind,
     * scope, state and key.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new TierVisibilityJob(this.scope, this.state, this.key, continuation);
            default:
                return new TierVisibilityJob(this.state, this.scope, this.key, continuation);
        }
    }

    /**
     * The body has no suspension point, so invokeSuspend runs to the end inside this call; its
     * result is dropped and Unit is returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((TierVisibilityJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((TierVisibilityJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failed result, before any load starts.
                kotlin.ResultKt.throwOnFailure(obj);
                ScreenHelpersKt.loadDonations(this.scope, this.state, this.key, false);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The state value must be a CommunityUiState or the cast throws; on any other tab
                // nothing is loaded.
                if (((CommunityUiState) this.state.getValue()).getSelectedTab() == CommunityTab.Supporters) {
                    ScreenHelpersKt.loadSupporters(this.scope, this.state, this.key, false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
