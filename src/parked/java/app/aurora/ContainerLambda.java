/*
 * A two-argument composable callback that receives a composer and an int of change flags. Mode 0
 * shows an alert dialog whose action is the stored supplier and whose body is SettingsLambda in
 * mode 0 for the enabled flag; it skips to the group end when shouldExecute refuses. Mode 1 hands
 * the flag and action to the about screen's support section.
 */
package app.aurora;

import app.common.Unit;

import app.compose.AlertDialogComponent;

import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;

import app.settings.AboutScreen;

import composable.ComposableLambda2;

import lambdas.Function2;
import lambdas.Supplier;

public final class ContainerLambda implements Function2 {

    public final int mode;

    public final Supplier action;

    public final boolean enabled;

    /**
     * Always builds mode 0.
     */
    public ContainerLambda(boolean enabled, Supplier action) {
        this.mode = 0;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Always builds mode 1; the changed argument is not kept.
     */
    public ContainerLambda(boolean enabled, Supplier action, int changed) {
        this.mode = 1;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Low two bits equal to 2 mark no changed inputs: flags 2 give hasChanges false
                // and forceBit 0, while flags 3 give true and 1.
                boolean hasChanges = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, hasChanges)) {
                    AlertDialogComponent.AlertDialog(this.action, null, false, null, null, ComposableLambda2.create(-2062878698, new SettingsLambda(this.enabled, 0), composer), composer, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // A fixed value of 1 goes through updateChangedFlags instead of the incoming
                // flags.
                int changedFlags = ComposeEffect.updateChangedFlags(1);
                AboutScreen.SupportSection(this.enabled, this.action, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
