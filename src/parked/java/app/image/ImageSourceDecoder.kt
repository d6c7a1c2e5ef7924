/*
 * Decodes an image source into a Drawable with ImageDecoder and then applies animation settings
 * from config. a() runs the blocking decode in runInterruptible and passes a BooleanRef to the
 * header listener, which sets it true when the scale factor is below 1. The decoded drawable and
 * that flag are returned together in a y6.i_2. decodeDrawable takes its source from a6.a_2.i, or
 * else copies the whole input into a direct ByteBuffer. Animated drawables get a repeat count and
 * start/end callbacks, registered on the main dispatcher.
 */
package app.image

import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import app.image2.n_2
import app.list.m_2

class ImageSourceDecoder(
    val source: y6.q_2,
    val config: n_2,
    val allowPartial: Boolean,
) : y6.k_2 {

    /**
     * The flag stays false unless the image was scaled down, and runInterruptible lets
     * cancellation interrupt the blocking decode.
     */
    override suspend fun a(): y6.i_2 {
        val multiplier = Ref.BooleanRef()
        val drawable = runInterruptible {
            decodeDrawable(this@ImageSourceDecoder, multiplier)
        }

        val updatedDrawable = applyAnimationSettings(drawable)

        return y6.i_2(
            m_2.c(updatedDrawable),
            multiplier.element,
        )
    }

    /** Applies the repeat count and animation callbacks from [config] to an [AnimatedImageDrawable]. */
    suspend fun applyAnimationSettings(
        drawable: Drawable,
    ): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable // No modifications needed.
        }

        // Set the repeat count for animated image drawables.
        if (m_2.e(
                config,
                ProfileListItem.repeatCount
            ) != -2
        ) { // -2 keeps the drawable's own repeat count.
            drawable.repeatCount = m_2.e(
                config,
                ProfileListItem.repeatCount
            )
        }

        // Set the animation callbacks.
        val onStart = m_2.e(config, ProfileListItem.onAnimationStart)
        val onEnd = m_2.e(config, ProfileListItem.onAnimationEnd)
        // No callback object is registered when neither callback is configured.
        if (onStart != null || onEnd != null) {

            // Dispatchers.Main.immediate registers on the main thread and skips a redispatch when
            // already there.
            withContext(Dispatchers.Main.immediate) {
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationStart(animated: Drawable) {
                        onStart?.invoke()
                    }

                    override fun onAnimationEnd(animated: Drawable) {
                        onEnd?.invoke()
                    }
                })
            }
        }

        // Only animated drawables get here; all others were returned unwrapped above.
        return m7.h_2(drawable, config.c)
    }

    companion object {
        fun decodeDrawable(
            decoder: ImageSourceDecoder,
            isSampled: Ref.BooleanRef
        ): Drawable {
            // use closes the source whether decoding returns or throws.
            sg.l.N(decoder.source, decoder.allowPartial).use { imageSource ->
                // Fall back to reading the whole source into a direct buffer.
                val source = a6.a_2.i(imageSource, decoder.config, true) ?: imageSource.Q()
                    .use {
                        // All remaining input is requested before the buffer is sized from
                        // it.a().g.
                        it.request(Long.MAX_VALUE)
                        val buffer = ByteBuffer.allocateDirect(it.a().g.toInt())
                        // Reads repeatedly until it.a().n() reports true, filling the direct
                        // buffer.
                        while (!it.a().n()) {
                            it.a().read(buffer)
                        }
                        // flip sets the limit to the bytes written and the position to zero, so
                        // ImageDecoder reads from the start.
                        buffer.flip()
                        buffer
                    }
                    .run(ImageDecoder::createSource)

                // The listener sets target size, allocator, memory policy, colour space and post
                // processor from config, and records the downscale in isSampled.
                return ImageDecoder.decodeDrawable(source, HeaderDecodedListener(decoder, isSampled))
            }
        }
    }
}
