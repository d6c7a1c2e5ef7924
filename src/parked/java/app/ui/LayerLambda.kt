/*
 * Derives values from one DragState: index 0 turns the current value into a vertical IntOffset,
 * and any other index applies it as both scale factors of a graphics layer.
 */
package app.ui

import app.common.Unit as CommonUnit
import functions.Lambda1
import graphics.GraphicsLayerScope
import motion.DragState
import numbers.Rounding
import units.IntOffset

class LayerLambda(
    @JvmField val dragState: DragState,
    @JvmField val index: Int
) : Lambda1 {

    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                // For example, a value of -12.4 rounds to -12 and is clamped to 0, while 37.6
                // gives an offset of 0 across and 38 down.
                val offsetY = Rounding.roundToInt((dragState.currentValue() as Number).toFloat())
                val clamped = if (offsetY < 0) 0 else offsetY
                // Packed offset: x is 0, y is the drag value kept non-negative
                return IntOffset((0L shl 32) or (clamped.toLong() and 0xffffffffL))
            }
            1 -> {
                val layer = arg as GraphicsLayerScope
                val dragState = this.dragState
                layer.setScaleX((dragState.currentValue() as Number).toFloat())
                layer.setScaleY((dragState.currentValue() as Number).toFloat())
                return CommonUnit.INSTANCE
            }
            else -> {
                val layer = arg as GraphicsLayerScope
                val dragState = this.dragState
                layer.setScaleX((dragState.currentValue() as Number).toFloat())
                layer.setScaleY((dragState.currentValue() as Number).toFloat())
                return CommonUnit.INSTANCE
            }
        }
    }
}
