package app.collection;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that gives its target's LongPress feedback (R8's {@code a(0)}), whatever the variant.
 */
public final class TargetDispatcher implements Function1<Object, Object> {
    public final int classId;
    public final HapticFeedback $target;

    public TargetDispatcher(HapticFeedback actionTarget, int i) {
        this.classId = i;
        this.$target = actionTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Offset or this cast throws ClassCastException, although the event
        // is not used afterwards.
        Offset event = (Offset) obj;
        // All branches make the same call, so classId changes nothing here.
        switch (this.classId) {
            case 0:
                HapticSteps.longPress(this.$target);
                return Unit.INSTANCE;
            case 1:
                HapticSteps.longPress(this.$target);
                return Unit.INSTANCE;
            case 2:
                HapticSteps.longPress(this.$target);
                return Unit.INSTANCE;
            default:
                HapticSteps.longPress(this.$target);
                return Unit.INSTANCE;
        }
    }
}
