/*
 * Replays one of two composables for a single float: mode 0 draws a vertical spacer and any other
 * mode draws a profile divider.
 */
package app.aurora;

import app.common.Unit;

import app.functions.ComposeEffect;
import app.functions.Composer;

import app.profiles.ProfileUi;

import lambdas.Function2;

public final class FloatContentLambda implements Function2 {

    public final int mode;

    public final float value;

    /**
     * changed is dropped; only value and mode are kept.
     */
    public FloatContentLambda(float value, int changed, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The spacer always gets a changed value of 7 and the divider 1, whatever flags
                // arrive.
                int changedFlags = ComposeEffect.updateChangedFlags(7);
                ScreenComponentsKt.VerticalSpacer(this.value, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposeEffect.updateChangedFlags(1);
                ProfileUi.ProfileDivider(this.value, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
