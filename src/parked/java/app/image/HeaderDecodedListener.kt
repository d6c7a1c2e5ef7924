package app.image

import android.graphics.ImageDecoder
import android.graphics.PostProcessor
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import m4.n1_2
import app.list.m_2
import coil.source.t_2

/**
 * Sets the target size, allocator, memory policy and color space from the header, and records in
 * multiplier whether the image was shrunk.
 */
class HeaderDecodedListener(
    val decoder: ImageSourceDecoder,
    val multiplier: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val dstSize = t7.a_2.i(
            srcWidth,
            srcHeight,
            this.decoder.config.b,
            this.decoder.config.c,
            m_2.e(this.decoder.config, l7.h_2.b)
        )
        // The destination size is packed as width in the high and height in the low 32 bits.
        val dstWidth = (dstSize shr 32).toInt()
        // For example, 0x0000_0200_0000_0100 unpacks to width 512 and height 256.
        val dstHeight = (dstSize and 0xffffffffL).toInt()

        // Scale the image when its size differs from the destination size.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            // A factor below 1.0 shrinks the bitmap. A non-positive source size skips this block,
            // so the flag stays false.
            val multiplier = t7.a_2.j(
                srcWidth,
                srcHeight,
                dstWidth,
                dstHeight,
                this.decoder.config.c,
                m_2.e(this.decoder.config, l7.h_2.b)
            )
            // Only shrinking marks the result as sampled; upscaling leaves the flag false.
            this.multiplier.element = multiplier < 1.0

            // Upscaling is applied only in EXACT mode; otherwise a smaller image decodes at its
            // own size. For example, 100x50 with factor 2.0 becomes 200x100 only when EXACT.
            if (this.multiplier.element || this.decoder.config.d == m7.d_2.EXACT) {
                // Each side is rounded separately: factor 0.333 on 1000x600 gives 333x200.
                decoder.setTargetSize((srcWidth * multiplier).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }

        // Set the allocator.
        decoder.setAllocator(
            if (c3.c_2.j(l7.i_2.a(this.decoder.config))) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            }
        )

        // Set the memory size policy.
        decoder.setMemorySizePolicy(
            if (m_2.e(this.decoder.config, l7.i_2.g)) {
                ImageDecoder.MEMORY_POLICY_LOW_RAM
            } else {
                ImageDecoder.MEMORY_POLICY_DEFAULT
            }
        )

        // Set the color space.
        if (n1_2.e(m_2.e(this.decoder.config, l7.i_2.c)) != null) {
            decoder.setTargetColorSpace(n1_2.e(m_2.e(this.decoder.config, l7.i_2.c)))
        }

        // Set post-processing; a post processor from the options is applied when the decoder supports it.
        if (m_2.e(this.decoder.config, ProfileListItem.postProcessor) != null) {
            // A configured post processor is installed when it is an ImageDecoder post processor;
            // otherwise none is installed.
            decoder.setPostProcessor(m_2.e(this.decoder.config, ProfileListItem.postProcessor) as? PostProcessor)
        } else {
            decoder.setPostProcessor(null)
        }
    }
}

/**
 * Same sizing, allocator, memory and color-space setup as HeaderDecodedListener, read from
 * fetcher.c, plus a partial-image listener and the premultiplied flag.
 */
class PartialHeaderDecodedListener(
    val fetcher: y6.w_2,
    val multiplier: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val dstSize = t7.a_2.i(
            srcWidth,
            srcHeight,
            fetcher.c.b,
            fetcher.c.c,
            m_2.e(fetcher.c, l7.h_2.b),
        )
        // The destination size is packed as width in the high and height in the low 32 bits.
        val dstWidth = (dstSize shr 32).toInt()
        val dstHeight = (dstSize and 0xffffffffL).toInt()

        // Scale the image when its size differs from the destination size.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = t7.a_2.j(
                srcWidth,
                srcHeight,
                dstWidth,
                dstHeight,
                fetcher.c.c,
                m_2.e(fetcher.c, l7.h_2.b),
            )
            this.multiplier.element = multiplier < 1.0
            if (this.multiplier.element || fetcher.c.d == m7.d_2.EXACT) {
                decoder.setTargetSize((srcWidth * multiplier).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }

        // Always decode partial images.
        decoder.setOnPartialImageListener(t_2())

        // Set the allocator.
        decoder.setAllocator(
            if (c3.c_2.j(l7.i_2.a(fetcher.c))) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            },
        )

        // Set the memory size policy.
        decoder.setMemorySizePolicy(
            if (m_2.e(fetcher.c, l7.i_2.g)) {
                ImageDecoder.MEMORY_POLICY_LOW_RAM
            } else {
                ImageDecoder.MEMORY_POLICY_DEFAULT
            },
        )

        // Set the color space.
        if (n1_2.e(m_2.e(fetcher.c, l7.i_2.c)) != null) {
            decoder.setTargetColorSpace(n1_2.e(m_2.e(fetcher.c, l7.i_2.c)))
        }

        // Disable unpremultiplied bitmaps if requested.
        decoder.isUnpremultipliedRequired = !(m_2.e(fetcher.c, l7.i_2.d))
    }
}
