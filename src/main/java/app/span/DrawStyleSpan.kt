package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle

/**
 * A CharacterStyle that applies a [DrawStyle] (either [FillStyle] or [StrokeStyle])
 * onto an Android [TextPaint] via the [updateDrawState] callback.
 */
class DrawStyleSpan(
    /** The draw style to apply: [FillStyle] or [StrokeStyle]. */
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // The platform may pass a null paint; nothing is changed then.
        if (paint == null) return
        when (style) {
            // FillStyle is matched by equality, StrokeStyle by type, so only the stroke branch
            // reads width, miter, join and cap.
            FillStyle -> {
                paint.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join and cap values other than these fall back to MITER and BUTT.
                paint.strokeJoin = when (style.join) {
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Applies the stroke's path effect, or clears any left on the paint when it has none.
                paint.pathEffect = style.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}
