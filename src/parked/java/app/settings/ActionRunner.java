/*
 * A zero-argument action whose behaviour is picked by the integer mode fixed at construction. Mode
 * 0 passes the state's string to the callback as is, and mode 1 first runs it through we.p_2.E0
 * and toString. Modes 2 to 16 each hand the callback and state to ComposeWidgets.selectItem with
 * one fixed Orientation constant, and any other value uses Orientation.A.
 */
package app.settings;

import yb.k_2;
import yb.a_2;

public final class ActionRunner implements a_2 {
	public final int mode;
	public final k_2 callback;
	public final h1.b1 state;

	public ActionRunner(k_2 callback, h1.b1 state, int mode) {
		this.mode = mode;
		this.callback = callback;
		this.state = state;
	}

	@Override
	public final Object invoke() {

		switch (mode) {
			case 0:
				// The state value is cast to String, so a non-string value throws
				// ClassCastException here.
				callback.invoke(((String) state.getValue()));
				break;
			case 1:
				// hands over the trimmed text
				callback.invoke(we.p_2.E0(((String) state.getValue())).toString());
				break;
			case 2:
				ComposeWidgets.selectItem(callback, state, Orientation.k);
				break;
			case 3:
				ComposeWidgets.selectItem(callback, state, Orientation.l);
				break;
			case 4:
				ComposeWidgets.selectItem(callback, state, Orientation.j);
				break;
			case 5:
				ComposeWidgets.selectItem(callback, state, Orientation.p);
				break;
			case 6:
				ComposeWidgets.selectItem(callback, state, Orientation.q);
				break;
			case 7:
				ComposeWidgets.selectItem(callback, state, Orientation.s);
				break;
			case 8:
				ComposeWidgets.selectItem(callback, state, Orientation.t);
				break;
			case 9:
				ComposeWidgets.selectItem(callback, state, Orientation.u);
				break;
			case 10:
				ComposeWidgets.selectItem(callback, state, Orientation.v);
				break;
			case 11:
				ComposeWidgets.selectItem(callback, state, Orientation.m);
				break;
			case 12:
				ComposeWidgets.selectItem(callback, state, Orientation.n);
				break;
			case 13:
				ComposeWidgets.selectItem(callback, state, Orientation.o);
				break;
			case 14:
				ComposeWidgets.selectItem(callback, state, Orientation.r);
				break;
			case 15:
				ComposeWidgets.selectItem(callback, state, Orientation.w);
				break;
			case 16:
				ComposeWidgets.selectItem(callback, state, Orientation.s);
				break;
			// Reached for every mode outside 0 to 16, negative values included.
			default:
				ComposeWidgets.selectItem(callback, state, Orientation.A);
		}

		// The same constant comes back whatever the mode.
		return ib.d0_2.a;
	}
}
