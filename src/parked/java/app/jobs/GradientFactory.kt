/*
 * Instances differ only by kind. toString gives kinds 2 to 5 and 7 a key-style label, and the
 * interface overrides do nothing or return a fixed value whatever the kind. The static helpers
 * build gradient brushes from packed start and end offsets, using bits 2 and 4 of an int flag to
 * replace given arguments with defaults. createProvider pairs a store and factory with extras
 * taken from d5.a_2.b.
 */
package app.jobs

import android.app.Application
import android.os.Bundle
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

class GradientFactory : v.z_2, dh.a_2, m4.t_2, n3.z_2 {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(source: ie.k_2) {
        // Sets kind 9; source is not kept.
        kind = 9
        ie.k_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun onScrollProgress(p0: Int, p1: Int, p2: Int, p3: Int) {}

    constructor(source: c2.e0_2) {
        // Sets kind 8; source is not kept.
        kind = 8
    }

    override fun a(p0: Boolean, p1: Int, p2: Int, p3: Int) {}

    override fun j(
        p0: Float,
        p1: Float,
        p2: Long,
    ): Float {
        return 0.0f
    }

    override fun w(
        p0: Long,
        p1: Float,
    ): Float {
        return 0.0f
    }

    override fun t(
        p0: Float,
        p1: Float,
    ): Float {
        return 0.0f
    }

    override fun b(key: String): dh.b_2 {
        return fh.b_2.f
    }

    override fun toString(): String {
        val str: String
        when (kind) {
            // For example, kind 4 with hash 0x1f gives "CreationExtras.Key@1f<", then a name
            // obtained from Bundle's class, then ">". All other kinds use the default Object
            // string.
            2 -> str = "CreationExtras.Key@" + hashCode().toString(16) + "<" + kotlin.jvm.internal.g0_2.a.b(t5.f_2::class.java).o() + ">"
            3 -> str = "CreationExtras.Key@" + hashCode().toString(16) + "<" + kotlin.jvm.internal.g0_2.a.b(androidx.lifecycle.d1_2::class.java).o() + ">"
            4 -> str = "CreationExtras.Key@" + hashCode().toString(16) + "<" + kotlin.jvm.internal.g0_2.a.b(Bundle::class.java).o() + ">"
            5 -> str = "CreationExtras.Key@" + hashCode().toString(16) + "<" + kotlin.jvm.internal.g0_2.a.b(Application::class.java).o() + ">"
            7 -> str = "CreationExtras.Key@" + hashCode().toString(16) + "<" + kotlin.jvm.internal.g0_2.a.b(String::class.java).o() + ">"
            else -> str = super.toString()
        }
        return str
    }

    override fun h(): Float {
        return 0.0f
    }

    override fun r(f: Float): Long {
        return 0
    }

    companion object {
        @JvmStatic
        fun createProvider(
            store: androidx.lifecycle.c1,
            factory: androidx.lifecycle.z0_2,
        ): androidx.lifecycle.b1 {
            val extras = d5.a_2.b
            return androidx.lifecycle.b1(store, factory, extras)
        }

        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        @JvmStatic
        fun verticalGradient(
            colors: List<*>,
            end: Float,
            defaults: Int,
        ): e2.l0_2 {
            // Bit 4 replaces end with positive infinity. Only the end offset's x varies; its y
            // stays 0, and the start is (0, 0).
            val endX = if ((defaults and 4) != 0) Float.POSITIVE_INFINITY else end
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (endX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            return e2.l0_2(colors, null, start, endOffset, 0)
        }

        @JvmStatic
        fun radialGradient(stops: List<*>, center: Long, f: Float, i: Int): e2.r0_2 {
            // Bit 2 replaces center with the same packed constant that SparseBitSet.findNearest
            // returns below the slop. Bit 4 replaces the radius with positive infinity.
            val offset = if ((i and 2) != 0) 9205357640488583168L else center
            val radius = if ((i and 4) != 0) Float.POSITIVE_INFINITY else f
            return e2.r0_2(stops, null, offset, radius, 0)
        }

        @JvmStatic
        fun sweepGradient(stops: List<*>): e2.b1 {
            // Always uses that same packed constant for the center.
            return e2.b1(
                9205357640488583168L,
                stops,
                null,
            )
        }

        @JvmStatic
        fun horizontalGradient(stops: List<*>, b: Float, f: Float, i: Int): e2.l0_2 {
            // Bit 2 forces the start y to 0 and bit 4 forces the end y to infinity; x stays 0 at
            // both ends, so only y varies.
            val startY = if ((i and 2) != 0) 0.0f else b
            val endY = if ((i and 4) != 0) Float.POSITIVE_INFINITY else f
            val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val endOffset = (0.0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            return e2.l0_2(stops, null, start, endOffset, 0)
        }

        @JvmStatic
        fun gradientOf(colors: List<*>): e2.l0_2 {
            // Starts at packed 0L, which is (0, 0), and ends at a fixed packed constant.
            return e2.l0_2(
                colors,
                null,
                0L,
                9187343241974906880L,
                0,
            )
        }

        @JvmStatic
        fun brushStops(colorStops: Array<out Pair<*, *>>, defaults: Int): e2.l0_2 {
            val stops = Arrays.copyOf(colorStops, colorStops.size)
            val offsetStart = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val offsetEnd = (0.0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)

            val colors = ArrayList<Any?>(stops.size)
            for (stop in stops) {
                val color = (stop.second as e2.z_2).a
                colors.add(e2.z_2(color))
            }
            val positions = ArrayList<Any?>(stops.size)
            for (stop in stops) {
                positions.add((stop.first as Number).toFloat())
            }
            return e2.l0_2(colors, positions, offsetStart, offsetEnd, 0)
        }
    }
}
