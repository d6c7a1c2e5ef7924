/*
 * Flow collector that drops each value, so collecting into NOP just drains a flow.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that ignores every emitted value.
 */
public final class NopFlowCollector implements FlowCollector {
    /**
     * A shared instance with no fields, so one object serves all callers.
     */
    public static final NopFlowCollector NOP = new NopFlowCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
