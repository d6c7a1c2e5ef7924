/*
 * Draws the word "Flux" onto a DrawScope in up to two passes: first a cream copy whose alpha
 * scales with bloomRadius, then a copy filled with a four-color horizontal gradient and clipped to
 * the left outlineFactor share of the width. It serves as a Canvas draw lambda, and width and
 * height are the measured text size in pixels.
 */
package app.splash

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class SplashCanvasDrawer(
    private val bloomRadius: Float,
    private val textStyle: TextStyle,
    private val measurer: TextMeasurer,
    private val outlineFactor: Float,
    private val width: Int,
    val height: Int
) : (DrawScope) -> Unit {

    override fun invoke(p1: DrawScope) {
        // Skipped at zero or below; bloomRadius 1 gives alpha 0.12, and 0.5 gives 0.06.
        if (bloomRadius > 0f) {
            p1.drawText(
                textMeasurer = measurer,
                text = "Flux",
                style = textStyle.copy(color = colorCream.copy(alpha = bloomRadius * 0.12f))
            )
        }
        if (outlineFactor > 0f) {
            // The gradient spans the full text width, so widening the clip reveals more colors
            // from left to right instead of squeezing all four into the visible part.
            val gradient = Brush.horizontalGradient(
                listOf(
                    colorMint,
                    colorSky,
                    colorLavender,
                    colorPink
                ),
                startX = 0f,
                endX = width.toFloat()
            )
            // Only the left outlineFactor share of the text is painted with the gradient.
            p1.clipRect(left = 0f, top = 0f, right = width.toFloat() * outlineFactor, bottom = height.toFloat()) {
                p1.drawText(
                    textMeasurer = measurer,
                    text = "Flux",
                    style = textStyle.copy(brush = gradient)
                )
            }
        }
    }
}
