/*
 * Hands an array of source flows and a downstream collector to an UpdateCoroutine and runs it
 * through ActionIcons.withContext. The scope for that call is built from the caller's own context
 * and continuation. kind picks the transform passed along with the flows: a PayloadDispatcher for
 * kind 0, and a CombineTransform built with code 5 for any other value. Each transform is paired
 * with a SettingsSuspendLambda whose last argument is 0 or 1 to match.
 */
package app.sync;

import actions.ActionIcons;
import api.Continuation;
import combine.CombineTransform;
import app.common.Unit;
import coroutines.CoroutineScopeHolder;
import app.dialog.UpdateCoroutine;
import flow.FlowCollector;
import flow.ValueFlow;
import intrinsics.CoroutineSingletons;

public final class CombinedFlow implements ValueFlow {
    public final int kind;
    public final ValueFlow[] flows;

    public CombinedFlow(ValueFlow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Only kind 0 has its own branch; every other value, negatives included, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                ValueFlow[] valueFlows = this.flows;
                PayloadDispatcher payloadDispatcher = new PayloadDispatcher(0, valueFlows);
                SettingsSuspendLambda settingsSuspendLambda = new SettingsSuspendLambda(3, null, 0);
                UpdateCoroutine updateCoroutine = new UpdateCoroutine(valueFlows, payloadDispatcher, settingsSuspendLambda, flowCollector, null);
                CoroutineScopeHolder scope = new CoroutineScopeHolder(continuation.getContext(), continuation, 1);
                Object apply = ActionIcons.withContext(scope, true, scope, updateCoroutine);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result means collection finished and is reported as Unit.
                return apply == CoroutineSingletons.COROUTINE_SUSPENDED ? apply : Unit.INSTANCE;
            default:
                ValueFlow[] valueFlows2 = this.flows;
                CombineTransform combineTransform = new CombineTransform(5, valueFlows2);
                SettingsSuspendLambda settingsSuspendLambda2 = new SettingsSuspendLambda(3, null, 1);
                UpdateCoroutine updateCoroutine2 = new UpdateCoroutine(valueFlows2, combineTransform, settingsSuspendLambda2, flowCollector, null);
                CoroutineScopeHolder scope2 = new CoroutineScopeHolder(continuation.getContext(), continuation, 1);
                Object apply2 = ActionIcons.withContext(scope2, true, scope2, updateCoroutine2);
                return apply2 == CoroutineSingletons.COROUTINE_SUSPENDED ? apply2 : Unit.INSTANCE;
        }
    }
}
