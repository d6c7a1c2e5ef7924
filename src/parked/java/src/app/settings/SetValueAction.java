package app.settings;

import yb.a_2;
import yb.k_2;

/**
 * Every mode stores value in state before calling onChange, so the callback already sees the new
 * state.
 */
public final class SetValueAction implements a_2 {
	public final int mode;
	public final String value;
	public final k_2 onChange;
	public final h1.b1 state;

	public SetValueAction(String value, k_2 onChange, h1.b1 state, int mode) {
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
			default:
				state.setValue(this.value);
				this.onChange.invoke(this.value);
		}
		return ib.d0_2.a;
	}
}
