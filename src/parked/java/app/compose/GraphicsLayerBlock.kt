/*
 * Applies two state values to whatever invoke receives, and mode chooses how. Every mode except 3
 * casts the argument to e2.v0_2 and passes the values to its n, o and c. Mode 3 casts it to g2.d_2
 * and draws it with a brush built from three colour stops.
 */
package app.compose

import app.splash.SplashScreen

class GraphicsLayerBlock(val scaleState: h1.r2_2<*>, val alphaState: h1.r2_2<*>, val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            // Mode 0 passes scaleState to n and o and alphaState to c. Modes 1, 2 and every other
            // non-3 value swap these roles.
            0 -> {
                val layer = p1 as e2.v0_2
                layer.n((scaleState.value as Number).toFloat())
                layer.o((scaleState.value as Number).toFloat())
                layer.c((alphaState.value as Number).toFloat())
            }
            1, 2 -> {
                val layer = p1 as e2.v0_2
                layer.c((scaleState.value as Number).toFloat())
                layer.n((alphaState.value as Number).toFloat())
                layer.o((alphaState.value as Number).toFloat())
            }
            3 -> {
                val drawUtils = p1 as g2.d_2
                val floatValue = (scaleState.value as Number).toFloat()
                // The product of both states goes with each of the first two colours, so 0.5 and
                // 0.8 give 0.4.
                val alpha = (alphaState.value as Number).toFloat() * floatValue

                val stops = arrayOfNulls<Pair<Float, e2.z_2>>(3)
                stops[0] = Pair(0f, e2.z_2(e2.z_2.c(SplashScreen.colorGold, alpha)))
                stops[1] = Pair(0.55f, e2.z_2(e2.z_2.c(SplashScreen.colorCyan, alpha)))
                stops[2] = Pair(1f, e2.z_2(e2.z_2.f))

                val centerX: Float = Float.fromBits((drawUtils.f() shr 32).toInt()) / 2f
                val centerY: Float = Float.fromBits((drawUtils.f() and 0xffffffffL).toInt()) / 2f
                // Halves each float of the packed size and repacks them, the first in the high 32
                // bits and the second in the low 32 bits, so 200 by 100 gives (100, 50).
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                val radius = d2.e_2.c(drawUtils.f()) * 0.7f

                val typedBrush = e2.r0_2(
                    stops.map { it!!.second },
                    stops.map { it!!.first },
                    center,
                    radius,
                    0
                )
                g2.d_2.F0(drawUtils, typedBrush, 0L, 0L, 0f, null, null, 0, 126)
            }
            else -> {
                val layer = p1 as e2.v0_2
                layer.c((scaleState.value as Number).toFloat())
                layer.n((alphaState.value as Number).toFloat())
                layer.o((alphaState.value as Number).toFloat())
            }
        }
    }
}
