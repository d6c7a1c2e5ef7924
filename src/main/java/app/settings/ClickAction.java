/*
 * Wraps one of two list reloads as a no-argument callback: invoke sends the stored scope, state
 * and key to loadSupporters when kind is 0 and to loadDonations for any other kind, always with
 * true as the last argument, then returns Unit.
 */
package app.settings;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope owner;
    public final androidx.compose.runtime.MutableState state;
    public final String key;
    public final int kind;

    public ClickAction(kotlinx.coroutines.CoroutineScope owner, androidx.compose.runtime.MutableState state, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.key = key;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenHelpersKt.loadSupporters(this.owner, this.state, this.key, true);
                return kotlin.Unit.INSTANCE;
            default:
                ScreenHelpersKt.loadDonations(this.owner, this.state, this.key, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
