/*
 * Suspend block that pushes the current addon list into catalog settings once a list of changes
 * arrives; kind picks the variant. In every kind an empty list does nothing. Otherwise
 * CatalogSettings.setAddons receives the addons read from addonsState's value. Kind 0 also
 * replaces the HomeCatalogStore catalog with those addons after filterHiddenAddons. create copies
 * the captured list, state and kind into a new instance, and invoke runs that copy at once.
 */
package app.home;

import app.addon.AddonsUiState;
import app.addon.PluginsScreenKt;
import app.core2.MiscUtilsKt;
import app.theme.Dimens;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CatalogSyncLambda extends SuspendLambda implements Function2 {
    public final h1.b1 addonsState;
    public final List items;
    /**
     * Kind 0, 1 or anything else. create turns any value other than 0 and 1 into 2, and
     * invokeSuspend handles 2 in its default branch.
     */
    public final int kind;

    public CatalogSyncLambda(
        List items, h1.b1 addonsState, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.items = items;
        this.addonsState = addonsState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new CatalogSyncLambda(this.items, this.addonsState, completion, 0);
            case 1:
                return new CatalogSyncLambda(this.items, this.addonsState, completion, 1);
            default:
                return new CatalogSyncLambda(this.items, this.addonsState, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0: {
                // Each call builds a fresh instance through create, so every run starts from its
                // own copy. The copy's body runs with Unit, and the call returns Unit whatever the
                // body returns.
                CatalogSyncLambda lambda = (CatalogSyncLambda) this.create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CatalogSyncLambda lambda = (CatalogSyncLambda) this.create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                CatalogSyncLambda lambda = (CatalogSyncLambda) this.create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h1.r2_2 state = addonsState;
        List changes = items;
        Unit unit = Unit.INSTANCE;
        Object suspended;
        switch (kind) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwIfFailure runs on the incoming result before any settings or store change.
                MiscUtilsKt.throwIfFailure(result);
                // An empty change list leaves both the settings and the store untouched.
                if (!changes.isEmpty()) {
                    CatalogSettings settings = CatalogSettings.INSTANCE;
                    CatalogSettings.setAddons(((AddonsUiState) state.getValue()).addons);
                    jf.d_2 dispatcher = HomeCatalogStore.dispatcher;
                    // The store gets the list after filterHiddenAddons, plus false. The settings
                    // call above got the unfiltered list; each call reads the state's value again.
                    HomeCatalogStore.setCatalog(PluginsScreenKt.filterHiddenAddons(((AddonsUiState) state.getValue()).addons), false);
                }
                return unit;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                // Kind 1 updates the settings only, so the store keeps its current catalog.
                if (!changes.isEmpty()) {
                    CatalogSettings settings = CatalogSettings.INSTANCE;
                    CatalogSettings.setAddons(((AddonsUiState) state.getValue()).addons);
                }
                return unit;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                // The default kind also updates the settings only.
                if (!changes.isEmpty()) {
                    CatalogSettings settings = CatalogSettings.INSTANCE;
                    float spacing = Dimens.spacing;
                    CatalogSettings.setAddons(((AddonsUiState) state.getValue()).addons);
                }
                return unit;
        }
    }
}
