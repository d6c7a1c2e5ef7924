/*
 * Slider change callback that rounds the raw float to a step grid and writes the result back to
 * the slider state. Only when the rounded value differs from the one last stored does it store it
 * and fire a text-handle-move haptic. The kind given to the constructor picks the step: kind 0
 * uses whole steps, and every other kind uses half steps.
 */
package app.settings;

import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.collection.HapticSteps;
import kotlin.math.MathKt;

public final class SliderValueChanged implements Function1 {
    /**
     * Picks the step size in invoke: 0 means 1.0, and any other value means 0.5.
     */
    public final int kind;
    public final HapticFeedback $listener;
    /**
     * Receives every snapped value, so the thumb sits on the grid even while dragging.
     */
    public final MutableFloatState $sliderState;
    /**
     * Holds the last snapped value as a boxed Number; comparing against it limits haptics to one
     * pulse per step crossed.
     */
    public final MutableState $valueState;

    public SliderValueChanged(HapticFeedback hapticHandler, MutableFloatState floatState, MutableState mutableState, int i) {
        this.kind = i;
        this.$listener = hapticHandler;
        this.$sliderState = floatState;
        this.$valueState = mutableState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a Float; any other type makes this cast throw ClassCastException.
        float floatValue = (Float) obj;
        // Snaps the slider value to its step and gives haptic feedback when the snapped value changes.
        switch (kind) {
            case 0: {
                // Rounds to the nearest whole number: 2.4 gives 2.0 and 2.6 gives 3.0; roundToInt
                // rounds halves up, so 2.5 gives 3.0.
                float snapped = MathKt.roundToInt(floatValue / 1.0f) * 1.0f;
                this.$sliderState.setFloatValue(snapped);
                MutableState mutableState = this.$valueState;
                // The slider state was written before this check, so the thumb snaps even when the
                // stored value stays the same.
                if (snapped != ((Number) mutableState.getValue()).floatValue()) {
                    mutableState.setValue(Float.valueOf(snapped));
                    HapticSteps.textHandleMove(this.$listener);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Half-step grid: 1.3 / 0.5 = 2.6, which rounds to 3 and gives 1.5; 1.2 / 0.5 =
                // 2.4, which rounds to 2 and gives 1.0.
                float snapped = MathKt.roundToInt(floatValue / 0.5f) * 0.5f;
                this.$sliderState.setFloatValue(snapped);
                MutableState mutableState = this.$valueState;
                if (snapped != ((Number) mutableState.getValue()).floatValue()) {
                    mutableState.setValue(Float.valueOf(snapped));
                    HapticSteps.textHandleMove(this.$listener);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same half-step rounding as kind 1, so every kind other than 0 behaves the same
                // way.
                float snapped = MathKt.roundToInt(floatValue / 0.5f) * 0.5f;
                this.$sliderState.setFloatValue(snapped);
                MutableState mutableState = this.$valueState;
                if (snapped != ((Number) mutableState.getValue()).floatValue()) {
                    mutableState.setValue(Float.valueOf(snapped));
                    HapticSteps.textHandleMove(this.$listener);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
