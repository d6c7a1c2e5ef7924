package app.collection;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that gives its target's TextHandleMove feedback (R8's {@code a(9)}), whatever the variant.
 */
public final class TargetDispatcher9 implements Function0<Object> {
    public final int classId;
    public final HapticFeedback $target;

    public TargetDispatcher9(HapticFeedback actionTarget, int i) {
        this.classId = i;
        this.$target = actionTarget;
    }

    @Override
    public final Object invoke() {
        // Every branch gives the same feedback, so classId changes nothing here.
        switch (this.classId) {
            case 0:
                HapticSteps.textHandleMove(this.$target);
                return Unit.INSTANCE;
            case 1:
                HapticSteps.textHandleMove(this.$target);
                return Unit.INSTANCE;
            case 2:
                HapticSteps.textHandleMove(this.$target);
                return Unit.INSTANCE;
            default:
                HapticSteps.textHandleMove(this.$target);
                return Unit.INSTANCE;
        }
    }
}
