/*
 * Backs three unrelated roles with two shared fields, picked by constructor and recorded in kind.
 * As a growable bit set (kind 1), bits holds 64 bits and child the next SparseBitSet in a chain.
 * As a slop tracker (kind 0), bits holds an accumulated packed offset and child an optional
 * Orientation. As a header reader (kind 2), child is a BufferedSource and bits a remaining length
 * budget. Each method casts child to the type its own role expects, so calling another role's
 * method fails with a cast error. In the bit set, index n lives in word n / 64 of the chain.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.jobs

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import java.io.EOFException
import okhttp3.Headers
import okio.BufferedSource

class SparseBitSet {
    // 1 when used as a bit set; toString prints the bits only for that kind
    var kind: Int
    /**
     * Bit set: the 64 bits of this word, bit i being index i; tracker: x as float bits in the high
     * 32 and y in the low 32; header reader: characters still allowed across header lines.
     */
    var bits: Long
    /**
     * Next word of the bit set (null when this is the last one), the tracker's Orientation, or the
     * header reader's BufferedSource.
     */
    var child: Any?

    constructor() {
        this.kind = 1
        this.bits = 0
        this.child = null
    }

    /**
     * Tracker starting from packed 0L, whose raw float bits are +0.0f for both x and y.
     */
    constructor(orientation: Orientation?) : this(0L, orientation)

    constructor(bits: Long, orientation: Orientation?) {
        this.kind = 0
        this.child = orientation
        this.bits = bits
    }

    constructor(source: BufferedSource) {
        this.kind = 2
        this.child = source
        // budget for the total length of the header lines read
        this.bits = 262144L
    }

    @Throws(EOFException::class)
    fun parseHeaders(): Headers {
        val builder = Headers.Builder()
        val source: BufferedSource = child as BufferedSource

        while (true) {
            val header: String = source.readUtf8LineStrict(bits)
            bits -= header.length.toLong()
            if (header.length == 0) {
                return builder.build()
            }
            // The search starts at 1 so a leading colon stays in the name: ':path:/a' splits into
            // ':path' and '/a'; ':x' has no later colon and falls to the next branch, giving name
            // '' and value 'x'; 'foo' gives name '' and value 'foo'.
            val index = header.indexOf(':', 1)
            if (index != -1) {
                val name: String = header.substring(0, index)
                val value: String = header.substring(index + 1)
                builder.addLenient(name, value)
            } else if (header[0] == ':') {
                val value: String = header.substring(1)
                builder.addLenient("", value)
            } else {
                builder.addLenient("", header)
            }
        }
    }

    /**
     * Appends an empty word so indices past this word can be addressed; setBit, insertBit,
     * removeBit and getBit call it for indices of 64 or more.
     */
    fun ensureChild() {
        if ((child as SparseBitSet?) == null) {
            child = SparseBitSet()
        }
    }

    /**
     * Counts set bits at indices below bitsToLeft across the chain. Bits 0b1011 with bitsToLeft 2
     * masks to 0b11 and gives 2; 70 with a child adds this word's full count to the child's count
     * below 6.
     */
    fun countBitsBefore(bitsToLeft: Int): Int {
        var bitsToLeft = bitsToLeft
        val next = child as SparseBitSet?
        return if (next == null) {
            // This separate branch is needed because Long shifts use only the low 6 bits of the
            // count, so 1L shl 64 is 1L and the mask would be 0 instead of all ones.
            if (bitsToLeft >= 64) {
                java.lang.Long.bitCount(bits)
            } else {
                java.lang.Long.bitCount(bits and ((1L shl bitsToLeft) - 1L))
            }
        } else {
            if (bitsToLeft < 64) {
                java.lang.Long.bitCount(bits and ((1L shl bitsToLeft) - 1L))
            } else {
                bitsToLeft -= 64
                next.countBitsBefore(bitsToLeft) + java.lang.Long.bitCount(bits)
            }
        }
    }

    /**
     * Picks the main-axis float from a packed offset: the high 32 bits (x) for Horizontal,
     * otherwise the low 32 bits (y), including when no orientation is set.
     */
    fun component(value: Long): Float {
        return Float.fromBits(
            (if ((child as Orientation?) == Orientation.Horizontal) value shr 32 else value and 0xffffffffL).toInt(),
        )
    }

    /**
     * Zeroes every word but keeps the chain's length.
     */
    fun clearAll() {
        bits = 0
        (child as SparseBitSet?)?.clearAll()
    }

    /**
     * Shifts every bit at or above bitIndex up by one and writes bitValue at bitIndex. Bits 0b101
     * with insertBit(1, true) keeps 0b1, shifts 0b100 to 0b1000, ORs back to 0b1001 and sets bit 1
     * for 0b1011.
     */
    fun insertBit(bitIndex: Int, bitValue: Boolean) {
        if (bitIndex >= 64) {
            ensureChild()
            (child as SparseBitSet).insertBit(bitIndex - 64, bitValue)
        } else {
            // Bit 63 is read before the shift drops it, so it can be carried into the next word.
            val overflow: Boolean = bits and SLICE_LEADING != 0L
            val mask: Long = (1L shl bitIndex) - 1L
            val unmodifiedBits: Long = bits and mask
            bits = bits and mask.inv()
            bits = bits shl 1
            bits = bits or unmodifiedBits
            if (bitValue) {
                setBit(bitIndex)
            } else {
                clearBit(bitIndex)
            }

            // The carry goes into the child whenever one exists, even when it is 0, so the whole
            // chain shifts; a new word is made only when a set bit falls off the end.
            if (overflow || (child as SparseBitSet?) != null) {
                ensureChild()
                (child as SparseBitSet).insertBit(0, overflow)
            }
        }
    }

    /**
     * Removes bitIndex, shifts the higher bits down and returns the removed bit's old value. Bits
     * 0b1101 with removeBit(2) returns true, clears to 0b1001, keeps low 0b01, moves 0b1000 down
     * to 0b100 and yields 0b101.
     */
    fun removeBit(bitIndex: Int): Boolean {
        return if (bitIndex >= 64) {
            ensureChild()
            (child as SparseBitSet).removeBit(bitIndex - 64)
        } else {
            val bit: Long = 1L shl bitIndex
            val previousBitValue = bits and bit != 0L
            bits = bits and bit.inv()
            val mask: Long = bit - 1L
            // keep the lower bits, move the higher ones down by one
            bits = (bits and mask) or java.lang.Long.rotateRight(mask.inv() and bits, 1)
            // The removed bit was cleared first, so the rotation brings a 0 into bit 63; the
            // child's bit 0 then fills it, and the child shifts down in turn.
            val next = child as SparseBitSet?
            if (next != null) {
                if (next.getBit(0)) {
                    setBit(63)
                }
                (child as SparseBitSet).removeBit(0)
            }
            previousBitValue
        }
    }

    /**
     * Adds positionChange to the stored offset, saving the sum only when update is true. Once the
     * distance reaches touchSlop, it returns that sum with the slop taken off. Without an
     * orientation, (6, 8) with slop 5 has length 10 and returns (3, 4); Horizontal with (10, 3)
     * and slop 8 returns (2, 3).
     */
    fun findNearest(
        touchSlop: Float,
        positionChange: Long,
        update: Boolean,
    ): Long {
        val result: Long
        if (update) {
            result = (Offset(bits) + Offset(positionChange)).packedValue
            bits = result
        } else {
            result = (Offset(bits) + Offset(positionChange)).packedValue
        }

        // Without an orientation the full Euclidean length counts; with one, only the absolute
        // main-axis component counts.
        val distanceFromTouch = if ((child as Orientation?) == null) {
            Offset(result).getDistance()
        } else {
            Math.abs(component(result))
        }
        if (distanceFromTouch >= touchSlop) {
            if ((child as Orientation?) == null) {
                val current = result
                val distance = Offset(current).getDistance()
                // Dividing by the length gives a unit direction, which times touchSlop is the part
                // removed.
                val x = Float.fromBits((current shr 32).toInt()) / distance
                val y = Float.fromBits((current and 0xffffffffL).toInt()) / distance
                val direction = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val slopOffset = (Offset(direction) * touchSlop).packedValue
                return (Offset(result) - Offset(slopOffset)).packedValue
            }
            // signum keeps the sign so the slop moves the value toward zero: -10 with slop 8 gives
            // -2.
            val mainAxis = component(result) - Math.signum(component(result)) * touchSlop
            val current = result
            val orientation = child as Orientation?
            val horizontal = Orientation.Horizontal
            // The cross-axis component is copied unchanged into the result.
            val crossAxis = Float.fromBits(
                (if (orientation == horizontal) current and 0xffffffffL else current shr 32).toInt(),
            )
            if ((child as Orientation?) == horizontal) {
                return (mainAxis.toRawBits().toLong() shl 32) or (crossAxis.toRawBits().toLong() and 0xffffffffL)
            }
            return (crossAxis.toRawBits().toLong() shl 32) or (mainAxis.toRawBits().toLong() and 0xffffffffL)
        }

        // both components NaN
        return 9205357640488583168L
    }

    fun setBit(bitIndex: Int) {
        if (bitIndex >= 64) {
            ensureChild()
            (child as SparseBitSet).setBit(bitIndex - 64)
        } else {
            bits = bits or (1L shl bitIndex)
        }
    }

    /**
     * Unlike setBit, no word is created: indices beyond the chain already read as clear.
     */
    fun clearBit(bitIndex: Int) {
        if (bitIndex >= 64) {
            (child as SparseBitSet?)?.clearBit(bitIndex - 64)
        } else {
            bits = bits and (1L shl bitIndex).inv()
        }
    }

    /**
     * Reading an index of 64 or more appends empty words as needed, so getBit can lengthen the
     * chain.
     */
    fun getBit(bitIndex: Int): Boolean {
        return if (bitIndex >= 64) {
            ensureChild()
            (child as SparseBitSet).getBit(bitIndex - 64)
        } else {
            bits and (1L shl bitIndex) != 0L
        }
    }

    /**
     * For a bit set, prints the last word first and joins words with "xx". toBinaryString drops
     * leading zeros, so a child holding 1 before this word holding 0b10 prints as 1xx10.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> if ((child as SparseBitSet?) == null) {
                java.lang.Long.toBinaryString(bits)
            } else {
                (child as SparseBitSet).toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }
            else -> super.toString()
        }
    }

    companion object {
        private const val SLICE_ONE: Long = 1
        /**
         * Mask for bit 63, the bit insertBit carries into the next word.
         */
        private const val SLICE_LEADING = SLICE_ONE shl 63
    }
}
