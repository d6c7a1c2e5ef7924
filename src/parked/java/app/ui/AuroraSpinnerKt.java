/*
 * Draws a spinning arc as a composable. A repeating linear rotation from 0 to 360 drives a
 * remembered canvas draw lambda. The restart scope calls drawSpinner again through SpinnerContent
 * with the same arguments.
 */
package app.ui;

import app.border.BorderModifiers;

import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.RecomposeScope;

import app.graphics.ColorKt;

import app.modifier.Modifier2;

import app.motion.AnimatedValueHolder;
import app.motion.EasingKt;
import app.motion.FrameClock;
import app.motion.RepeatMode;

import kotlin.jvm.functions.Function1;

import ui.layout.box.SizeModifiers;

public abstract class AuroraSpinnerKt {

    /**
     * Palette colours built once from packed long values through ColorKt.Color.
     */
    public static final long auroraMint = ColorKt.Color(4286309832L);

    public static final long auroraBlue = ColorKt.Color(4286232831L);

    public static final long auroraViolet = ColorKt.Color(4291136767L);

    public static final long auroraPink = ColorKt.Color(4294938558L);

    public static final void drawSpinner(Modifier2 modifier2, float size, float strokeWidth, float startAngle, int durationMillis, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1255110111);
        // Merges the caller's flags with whether modifier2 changed, and shouldExecute uses the
        // result to choose between running the body and skipping the group.
        int dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2) | 27648;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The tween length is fixed at 1100 ms with RepeatMode.Restart, so the durationMillis
            // argument does not set the rotation speed.
            AnimatedValueHolder rotation = FrameClock.animateFloat(FrameClock.rememberTransition("AuroraSpinner", composerImpl, 0), 0.0f, 360.0f,
                    FrameClock.repeatable(FrameClock.tween(1100, 2, EasingKt.LinearEasing), RepeatMode.Restart, 4), "rotation", composerImpl, 29112, 0);
            Modifier2 sized = SizeModifiers.size(modifier2, size);
            boolean rotationChanged = composerImpl.changed(rotation);
            boolean strokeChanged = composerImpl.changed(strokeWidth);
            Object rememberedValue = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only on first composition (Empty) or when the rotation
            // holder or stroke width changes. Otherwise the remembered lambda is reused.
            if (rotationChanged || strokeChanged || rememberedValue == Composables.Empty) {
                rememberedValue = new NavTab(strokeWidth, rotation, 270.0f);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The canvas is sized to the given size and draws with the remembered lambda, which
            // captures the rotation holder, strokeWidth and a start of 270.
            BorderModifiers.canvas(sized, (Function1) rememberedValue, composerImpl, 0);
            // The restart block gets the values this call actually used.
            durationMillis = 1100;
            startAngle = 270.0f;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and only a non-null scope gets a SpinnerContent that
        // can call this function again.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SpinnerContent(modifier2, size, strokeWidth, startAngle, durationMillis, changed);
        }
    }
}
