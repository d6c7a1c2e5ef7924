/*
 * Restart body for drawSpinner: it replays the call with the captured modifier, size, stroke
 * width, start angle and duration.
 */
package app.ui;

import app.functions.ComposeEffect;
import app.functions.Composer;

import app.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinnerContent implements Function2 {

    public final Modifier2 modifier;

    public final float size;

    public final float strokeWidth;

    public final float startAngle;

    public final int durationMillis;

    /**
     * The changed argument is not stored.
     */
    public SpinnerContent(Modifier2 modifier, float size, float strokeWidth, float startAngle, int durationMillis, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.startAngle = startAngle;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The incoming flags are not read; the replay always passes updateChangedFlags(433).
        int flags = ComposeEffect.updateChangedFlags(433);
        AuroraSpinnerKt.drawSpinner(this.modifier, this.size, this.strokeWidth, this.startAngle, this.durationMillis, composer, flags);
        return Unit.INSTANCE;
    }
}
