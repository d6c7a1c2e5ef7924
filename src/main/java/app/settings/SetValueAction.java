/*
 * Wraps a fixed string as a Kotlin no-argument function, so Compose code can use it as a handler
 * that writes the string into a shared MutableState and reports it through a one-argument
 * callback.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Every mode stores value in state before calling onChange, so the callback already sees the new
 * state.
 */
public final class SetValueAction implements Function0 {
	public final int mode;
	public final String value;
	public final Function1 onChange;
	public final MutableState state;

	/**
	 * Takes mode last, unlike the field order.
	 */
	public SetValueAction(String value, Function1 onChange, MutableState state, int mode) {
		this.mode = mode;
		this.value = value;
		this.onChange = onChange;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0:
				state.setValue(this.value);
				this.onChange.invoke(this.value);
				break;
			case 1:
				state.setValue(this.value);
				this.onChange.invoke(this.value);
				break;
			case 2:
				state.setValue(this.value);
				this.onChange.invoke(this.value);
				break;
			// Any other mode, including negative values, lands here and does the same two steps.
			default:
				state.setValue(this.value);
				this.onChange.invoke(this.value);
		}
		// Returns Unit.INSTANCE, the value Kotlin callers expect from a Unit-returning Function0.
		return Unit.INSTANCE;
	}
}
