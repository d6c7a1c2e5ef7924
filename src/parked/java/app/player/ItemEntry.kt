/*
 * Packs many unrelated one-argument lambdas into one class, with _arity fixed at construction to
 * pick which body invoke runs. Each branch casts the argument to the type it expects, so a caller
 * must pair an arity with a matching value or the cast throws. The bodies fall into a few groups:
 * integer divisions, setters that flip flags on a passed-in builder and return Unit, field reads,
 * an ImageLoader factory, an animation ContentTransform and a gradient chevron draw. Any arity
 * outside 0 to 28, including negatives, falls to the last branch.
 */
package app.player

import android.content.Context
import android.os.Build
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import coil3.ImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.CachePolicy
import coil3.request.crossfade

/**
 * Small single-argument lambdas shared in one class; [_arity] selects the body.
 */
class ItemEntry(val _arity: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (_arity) {
            // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
            0 -> (value as Int) / 3
            1 -> {
                (value as fg.i_2).c = true
                Unit
            }
            // Registers two named elements on the passed builder and returns Unit.
            2 -> {
                val builder = value as cg.a_2
                builder.b("algorithm", pa.i_2.serializer().descriptor)
                builder.b("parameters", zg.v_2.l("Any", cg.k_2.q))
                Unit
            }
            // Ignores its argument and always returns null.
            3 -> null
            // Builds a new ImageLoader for the given Context with a 200 ms crossfade and both disk
            // and memory caching on.
            4 -> {
                val context = value as Context
                ImageLoader.Builder(context)
                    .crossfade(200)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .components {
                        // The n7.e_2 component is added before the animated-image decoder, on
                        // every API level.
                        add(n7.e_2())
                        // Animated images: platform decoder from API 28, GIF decoder before.
                        if (Build.VERSION.SDK_INT >= 28) {
                            add(AnimatedImageDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
            }
            5 -> {
                (value as h5.c0_2).b = true
                Unit
            }
            6 -> {
                (value as h5.c0_2).b = true
                Unit
            }
            7 -> {
                (value as h5.c0_2).b = true
                Unit
            }
            // e is first set to false and then overwritten with popUpToOptions.a, which was just
            // set to true, so e always ends up true; f always ends false and d is -1.
            8 -> {
                val builder = value as h5.c0_2
                builder.g = s7.t1_2::class
                builder.d = -1
                builder.e = false
                val popUpToOptions = h5.l0_2()
                popUpToOptions.a = true
                builder.e = popUpToOptions.a
                builder.f = false
                Unit
            }
            // Same body as arity 8.
            9 -> {
                val builder = value as h5.c0_2
                builder.g = s7.t1_2::class
                builder.d = -1
                builder.e = false
                val popUpToOptions = h5.l0_2()
                popUpToOptions.a = true
                builder.e = popUpToOptions.a
                builder.f = false
                Unit
            }
            // Ignores its argument; the entering content fades in while scaling up from 94% over
            // 400 ms, and the leaving content fades out over a shorter 250 ms.
            10 -> (fadeIn(tween(400)) + scaleIn(tween(400), 0.94f)) togetherWith fadeOut(tween(250))
            // Halves with truncation, so 7 gives 3; arity 12 is the same.
            11 -> (value as Int) / 2
            12 -> (value as Int) / 2
            13 -> {
                (value as fg.i_2).apply {
                    c = true
                    d = true
                }
                Unit
            }
            14 -> (value as p9.s_2).B()
            15 -> {
                val drawScope = value as DrawScope
                // The gradient runs diagonally from the top-left corner to the bottom-right corner
                // of the draw area.
                val brush = Brush.linearGradient(
                    colors = listOf(Color(0xFF7BE5C8), Color(0xFF7AB8FF), Color(0xFFC58CFF)),
                    start = Offset.Zero,
                    end = Offset(drawScope.size.width, drawScope.size.height),
                )
                val width = drawScope.size.width
                val height = drawScope.size.height
                // Upward chevron.
                val path = Path().apply {
                    // Points scale with the canvas, so a 100 by 100 area gives (23.4, 78.1), (50,
                    // 21.5) and (76.6, 78.1).
                    moveTo(0.234375f * width, 0.78125f * height)
                    lineTo(0.5f * width, 0.21484375f * height)
                    lineTo(0.765625f * width, 0.78125f * height)
                }
                // A wider half-transparent stroke is drawn first so the narrower opaque one on top
                // leaves a soft halo; on a 100 by 100 area they are 18 and 12 px wide.
                drawScope.drawPath(
                    path,
                    brush,
                    alpha = 0.5f,
                    style = Stroke(
                        width = drawScope.size.minDimension * 0.18f,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                    ),
                )
                drawScope.drawPath(
                    path,
                    brush,
                    style = Stroke(
                        width = drawScope.size.minDimension * 0.12f,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                    ),
                )
                Unit
            }
            16 -> {
                (value as fg.i_2).apply {
                    c = true
                    a = true
                }
                Unit
            }
            // Arities 17 and 19 both read d, and 18 and 20 both read e.
            17 -> (value as t8.j_2).d
            18 -> (value as t8.j_2).e
            19 -> (value as t8.j_2).d
            20 -> (value as t8.j_2).e
            21 -> we.p_2.f0(2, sd.g_2.o(value as Byte))
            22 -> {
                (value as fg.i_2).apply {
                    c = true
                    a = true
                }
                Unit
            }
            23 -> {
                (value as fg.i_2).c = true
                Unit
            }
            24 -> u1.c_2(value as Map<*, *>)
            // Identity: returns the argument unchanged, including null.
            25 -> value
            26 -> {
                (value as fg.i_2).apply {
                    c = true
                    a = true
                }
                Unit
            }
            // Joins three fields with colons into one string, for example "a:d:b" in that field
            // order.
            27 -> (value as u8.g_2).let { request -> "${request.a.a}:${request.d}:${request.b}" }
            28 -> (value as l8.i0_2).c
            else -> (value as l8.g_2).a
        }
    }
}
