/*
 * No-argument callback that writes a fixed value into one MutableState, chosen by the kind given
 * at construction. Most kinds set true or false, and kind 17 flips the current Boolean. Kinds 18,
 * 19 and any unlisted kind clear the state to null. Many kinds share the same write, so check the
 * table below to see which value a kind produces before reusing or adding one.
 */
package app.settings;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    /**
     * Chosen by the caller at construction; kinds 0 to 25 are listed, and any other value falls to
     * the default, which stores null.
     */
    public final int kind;
    /**
     * Read by whoever observes it; for kind 17 it must already hold a non-null Boolean.
     */
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 3 to 10, 12, 14, 15 and 22 to 24 all set true.
                this.state.setValue(true);
                break;
            case 1:
                // Kinds 1, 2, 11, 13, 16, 20, 21 and 25 all set false.
                this.state.setValue(false);
                break;
            case 2:
                this.state.setValue(false);
                break;
            case 3:
                this.state.setValue(true);
                break;
            case 4:
                this.state.setValue(true);
                break;
            case 5:
                this.state.setValue(true);
                break;
            case 6:
                this.state.setValue(true);
                break;
            case 7:
                this.state.setValue(true);
                break;
            case 8:
                this.state.setValue(true);
                break;
            case 9:
                this.state.setValue(true);
                break;
            case 10:
                this.state.setValue(true);
                break;
            case 11:
                this.state.setValue(false);
                break;
            case 12:
                this.state.setValue(true);
                break;
            case 13:
                this.state.setValue(false);
                break;
            case 14:
                this.state.setValue(true);
                break;
            case 15:
                this.state.setValue(true);
                break;
            case 16:
                this.state.setValue(false);
                break;
            case 17:
                MutableState mutableState = this.state;
                // XOR with true inverts the flag: true becomes false and false becomes true. The
                // cast throws if the state holds null or a non-Boolean, for example after a
                // null-writing kind has run on the same state.
                mutableState.setValue(((Boolean) mutableState.getValue()).booleanValue() ^ true);
                break;
            case 18:
                // Storing null only suits a state whose value type allows it; kinds 18, 19 and the
                // default all do this.
                this.state.setValue(null);
                break;
            case 19:
                this.state.setValue(null);
                break;
            case 20:
                this.state.setValue(false);
                break;
            case 21:
                this.state.setValue(false);
                break;
            case 22:
                this.state.setValue(true);
                break;
            case 23:
                this.state.setValue(true);
                break;
            case 24:
                this.state.setValue(true);
                break;
            case 25:
                this.state.setValue(false);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        // Returns Unit, so the object fits Function0 callers that ignore the result.
        return Unit.INSTANCE;
    }
}
