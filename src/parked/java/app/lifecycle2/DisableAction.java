/*
 * Disables a back callback in the way its class needs. Kind 0 treats the target as a
 * BackCallbackHandler and sets both of its enabled holders to false directly. Any other kind goes
 * through CoroutineBackCallback.propagateEnabled, which can also clear a finished job.
 */
package app.lifecycle2;

import backpress.EnabledCallback;
import callbacks.BackCallback;
import callbacks.EnabledState;
import lifecycle.LifecycleSource;

public final class DisableAction {
    public final int kind;
    public final BackCallback target;

    public DisableAction(LifecycleSource source, BackCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void disableTargets() {
        switch (this.kind) {
            case 0:
                // The kind must match the target's real class, or this cast throws
                // ClassCastException.
                BackCallbackHandler backCallbackHandler = (BackCallbackHandler) this.target;
                ((EnabledCallback) backCallbackHandler.enabledCallback).setEnabled(false);
                ((EnabledState) backCallbackHandler.enabledState).setEnabled(false);
                return;
            default:
                ((CoroutineBackCallback) this.target).propagateEnabled(false);
                return;
        }
    }
}
