/*
 * Captures a message, a Modifier and a variant number, then on each call renders the message with
 * one of four text composables chosen by that number. Construction fixes the choice; invoke only
 * dispatches.
 */
package app.profiles;

import functions.Function2;
import kotlin.Unit;
import app.functions.Composer;
import settings.ScreenHelpersKt;
import settings.SettingsTextKt;
import app.streams.StreamComponents;
import ui.Modifier;

/** Composable lambda that shows a message with one of several text composables. */
public final class ModeActionInvoker implements Function2 {
    public final int $variant;
    public final String $message;
    public final Modifier $action;

    /**
     * The changed argument is accepted but not stored, so it has no effect on rendering.
     */
    public ModeActionInvoker(String message, Modifier action, int changed, int variant) {
        this.$variant = variant;
        this.$message = message;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Variant 0 uses ScreenComposables.showCaption, 1 ScreenHelpersKt.showText, 2
        // SettingsTextKt.showText.
        switch (this.$variant) {
            case 0:
                ScreenComposables.showCaption(this.$message, this.$action, composer, h1.s_2.J(1));
                break;
            case 1:
                ScreenHelpersKt.showText(this.$message, this.$action, composer, h1.s_2.J(49));
                break;
            case 2:
                SettingsTextKt.showText(this.$message, this.$action, composer, h1.s_2.J(49));
                break;
            // Any other value, negatives included, falls through to StreamComponents.showText.
            default:
                StreamComponents.showText(this.$message, this.$action, composer, h1.s_2.J(1));
                break;
        }
    }
}
