/*
 * Wraps a measure policy in a state value created at construction. Each intrinsic query reads the
 * state at call time and forwards to whatever policy it then holds, so swapping the state's value
 * redirects later calls.
 */
package app.ui2;

import app.functions.ComposeEffect;
import app.functions.StateValue;

import ui.layout.box.MeasurePolicy;

import app.geometry.Density;
import app.geometry.LayoutDir;

/**
 * Forwards every call to the policy currently held in a state.
 */
public final class LazyDelegatingMeasure implements MeasurePolicy {

    /**
     * getValue is cast to MeasurePolicy on every call, so the state must hold one.
     */
    public final StateValue delegate$delegate;

    @Override
    public int intrinsicMinWidth(Density density) {
        return ((MeasurePolicy) this.delegate$delegate.getValue()).intrinsicMinWidth(density);
    }

    @Override
    public int intrinsicMinHeight(Density density) {
        return ((MeasurePolicy) this.delegate$delegate.getValue()).intrinsicMinHeight(density);
    }

    @Override
    public int intrinsicMaxWidth(Density density, LayoutDir wrap) {
        return ((MeasurePolicy) this.delegate$delegate.getValue()).intrinsicMaxWidth(density, wrap);
    }

    @Override
    public int intrinsicMaxHeight(Density density, LayoutDir wrap) {
        return ((MeasurePolicy) this.delegate$delegate.getValue()).intrinsicMaxHeight(density, wrap);
    }

    public LazyDelegatingMeasure(MeasurePolicy delegateMeasure) {
        // The state starts with the given policy.
        this.delegate$delegate = ComposeEffect.stateOf(delegateMeasure);
    }
}
