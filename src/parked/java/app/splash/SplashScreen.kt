/*
 * Builds the splash overlay in Compose. Six remembered flags are each handed to a CounterWorker
 * that runs once in a LaunchedEffect. Each flag drives an animated float, and these floats feed
 * the bloom backdrop and SplashContent. Once the exit condition holds, DelayedDismiss sets
 * dismissed, which fades the box out while onExit waits. SplashLogo measures "Flux" and gives its
 * pixel size, bloom and outline amounts to SplashCanvasDrawer. SplashSpacer draws an
 * AccentCanvasDrawer at a given height.
 */
package app.splash

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import app.effects.AccentCanvasDrawer
import app.effects.BloomBackdrop
import app.player.CounterWorker
import app.strings.AppFonts
import com.quatetix.app.features.plugins.SplashContent
import org.jetbrains.compose.resources.Font

object SplashScreen {

    @Composable
    fun SplashOverlay(enabled: Boolean, onExit: () -> Unit, modifier: Modifier) {
        // Each flag starts false and drives one or more of the animations below.
        val starPhase = remember { mutableStateOf(false) }
        val textReveal = remember { mutableStateOf(false) }
        val lightSweep = remember { mutableStateOf(false) }
        val secondaryReveal = remember { mutableStateOf(false) }
        val logoVisible = remember { mutableStateOf(false) }
        val details = remember { mutableStateOf(false) }

        // Only DelayedDismiss sets this flag. Once it is true, it starts the exit fade and blocks
        // a second dismissal.
        val dismissed = remember { mutableStateOf(false) }

        // Keyed on Unit, so each worker starts once when the overlay enters composition and is not
        // restarted by recomposition.
        LaunchedEffect(Unit, block = CounterWorker(starPhase, null, 9))
        LaunchedEffect(Unit, block = CounterWorker(textReveal, null, 10))
        LaunchedEffect(Unit, block = CounterWorker(lightSweep, null, 11))
        LaunchedEffect(Unit, block = CounterWorker(secondaryReveal, null, 12))
        LaunchedEffect(Unit, block = CounterWorker(logoVisible, null, 13))
        LaunchedEffect(Unit, block = CounterWorker(details, null, 14))

        // This parses as (enabled && logoVisible.value) || details.value, so details turning true
        // ends the splash even when enabled is false.
        val shouldExit = enabled && logoVisible.value || details.value
        // Restarts whenever shouldExit changes. A false value makes DelayedDismiss do nothing.
        LaunchedEffect(shouldExit) {
            DelayedDismiss(shouldExit, onExit, dismissed).invoke(this)
        }
        // Fades over 350 ms, the same length as DelayedDismiss's wait, so onExit fires at about
        // the moment the fade reaches 0.
        val exitAlpha by animateFloatAsState(
            targetValue = if (dismissed.value) 0f else 1f, animationSpec = tween(350), label = "splash-exit"
        )

        // Kept as a State object, like breathe, so the backdrop receives the State itself rather
        // than a value read during composition.
        val brightness = animateFloatAsState(
            targetValue = if (starPhase.value) 1f else 0f, animationSpec = tween(1500), label = "bloom-fadein"
        )

        // Same flag as splashFade, but 300 ms instead of 800 ms, so the outline reaches 1 well
        // before the chip fade does.
        val borderProgress by animateFloatAsState(
            targetValue = if (textReveal.value) 1f else 0f, animationSpec = tween(300), label = "outline-fade"
        )

        // The curve is symmetric, so halfway through the 1200 ms (at 600 ms) the value is 0.5.
        val fillFade by animateFloatAsState(
            targetValue = if (lightSweep.value) 1f else 0f,
            animationSpec = tween(1200, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)),
            label = "sweep"
        )

        // Eases out over 1100 ms, rising quickly at first and settling slowly toward 1.
        val logoFade by animateFloatAsState(
            targetValue = if (secondaryReveal.value) 1f else 0f,
            animationSpec = tween(1100, easing = FastOutSlowInEasing),
            label = "mark"
        )

        val splashFade by animateFloatAsState(
            targetValue = if (textReveal.value) 1f else 0f, animationSpec = tween(800), label = "chip-fade"
        )

        // Reverses instead of jumping back, so it moves 0.1 to 0.18 to 0.1, and one full cycle
        // takes 16 s.
        val breathe = rememberInfiniteTransition(label = "breathe").animateFloat(
            initialValue = 0.1f,
            targetValue = 0.18f,
            animationSpec = infiniteRepeatable(tween(8000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "bloom-breathe"
        )

        // The backdrop's remember keys are the two State objects, which stay the same across
        // recompositions, so BloomBackdrop is built once and not on every animation frame.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black, RectangleShape)
                .alpha(exitAlpha)
                .drawBehind(remember(breathe, brightness) { BloomBackdrop(breathe, brightness, 3) })
        ) {
            // Arguments in order: logo fade, outline progress, sweep, chip fade.
            SplashContent(logoFade, borderProgress, fillFade, splashFade)
        }
    }

    @Composable
    fun SplashLogo(fontSize: TextUnit, bloomRadius: Float, outlineProgress: Float) {
        val textMeasurer = rememberTextMeasurer()
        // Black italic, with only weight synthesis allowed. The family offers an italic and a
        // normal face, both at Black weight, and letters are drawn 0.04 em tighter.
        val style = TextStyle(
            fontSize = fontSize,
            fontWeight = FontWeight.Black,
            fontStyle = FontStyle.Italic,
            fontSynthesis = FontSynthesis.Weight,
            fontFamily = FontFamily(
                Font(AppFonts.italicFace(), FontWeight.Black, FontStyle.Italic),
                Font(AppFonts.regularFace(), FontWeight.Black, FontStyle.Normal)
            ),
            letterSpacing = (-0.04).em
        )
        // Measured with the same style the drawer uses, so the Canvas matches the drawn text
        // exactly.
        val measured = textMeasurer.measure("Flux", style).size
        val width = measured.width
        val height = measured.height
        // Converts the pixel size to Dp for the size modifier; at density 2, a 300 px wide
        // measurement becomes 150 dp.
        val density = LocalDensity.current

        Canvas(
            Modifier.size(with(density) { width.toDp() }, with(density) { height.toDp() }),
            remember(bloomRadius, style, textMeasurer, outlineProgress, width, height) {
                // Rebuilt whenever any key changes, for example each time bloomRadius or
                // outlineProgress takes a new value.
                SplashCanvasDrawer(
                    bloomRadius,
                    style,
                    textMeasurer,
                    outlineProgress,
                    width,
                    height
                )
            }
        )
    }

    @Composable
    fun SplashSpacer(height: Dp, progress: Float) {
        // Rebuilt only when progress changes; a change of height alone keeps the existing drawer.
        Canvas(Modifier.height(height), remember(progress) { AccentCanvasDrawer(progress, 3) })
    }
}
