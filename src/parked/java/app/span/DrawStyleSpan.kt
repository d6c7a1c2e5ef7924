package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle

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
                // Join and cap codes outside 0..2 fall back to MITER and BUTT.
                paint.strokeJoin = when (style.join) {
                    0 /*StrokeJoin.MITER*/ -> Paint.Join.MITER
                    1 /*StrokeJoin.ROUND*/ -> Paint.Join.ROUND
                    2 /*StrokeJoin.BEVEL*/ -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    0 /*StrokeCap.BUTT*/ -> Paint.Cap.BUTT
                    1 /*StrokeCap.ROUND*/ -> Paint.Cap.ROUND
                    2 /*StrokeCap.SQUARE*/ -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect left on the paint, so strokes are drawn without one.
                paint.pathEffect = null
            }
        }
    }
}
