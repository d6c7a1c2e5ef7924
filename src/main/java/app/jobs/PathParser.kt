/*
 * Turns SVG-style path data text into a list of path node objects. For each command it finds the
 * command letter, reads the numbers after it into the shared values buffer, and then cuts that
 * buffer into groups whose size depends on the command, emitting one node per full group. The
 * values array is reused across commands and across parse calls, grows by doubling, and is only
 * read up to the count of the current command. A second mode, chosen by the constructor's kind,
 * keeps a segments list in step with values through append instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.jobs

import l2.a0_2
import androidx.compose.ui.graphics.vector.PathNode
import l2.i_2
import androidx.compose.ui.graphics.vector.nextFloat
import l2.k_2
import l2.l
import l2.m_2
import l2.n_2
import l2.o_2
import l2.p_2
import l2.q_2
import l2.r_2
import l2.s_2
import l2.t_2
import l2.u_2
import l2.v_2
import l2.w_2
import l2.x_2
import l2.y_2
import l2.z_2
import kotlin.math.min

/**
 * kind 1 prepares only a 64-slot number buffer for parse; every other kind also creates the
 * segments list and a 5-slot buffer filled with NaN, which append then fills one slot per segment.
 */
class PathParser(kind: Int) {
    /**
     * Scratch buffer that parse and append may replace with a larger copy, so callers must reread
     * the field rather than hold on to an earlier array.
     */
    var values: FloatArray
    /**
     * Null when kind is 1; append requires it non-null, so calling append on such an instance
     * throws at its !! check.
     */
    var segments: ArrayList<androidx.compose.material3.SheetValue>? = null

    init {
        when (kind) {
            1 -> values = FloatArray(64)
            else -> {
                segments = ArrayList()
                values = FloatArray(5) { Float.NaN }
            }
        }
    }

    // Stores the value for the segment at the same index, growing the value array when needed
    fun append(segment: androidx.compose.material3.SheetValue, value: Float) {
        val segments = this.segments!!
        segments.add(segment)
        // Grows to two slots past the segment count, e.g. 5 slots and a 6th segment give an 8-slot
        // copy; copyOf pads new slots with 0f, not NaN, so the extra slot holds 0f until a later
        // append writes it.
        if (values.size < segments.size) {
            values = values.copyOf(segments.size + 2)
        }
        values[segments.size - 1] = value
    }

    /**
     * Only adds to outputPath and never clears it, so nodes from an earlier call stay in front;
     * empty or all-whitespace input adds nothing.
     */
    fun parse(pathData: String, outputPath: ArrayList<Any>) {
        var start = 0
        var end = pathData.length

        // Trims leading and trailing characters at or below ' ' (spaces and control characters),
        // so the scan below never starts or ends on blanks.
        while (start < end && pathData[start] <= ' ') start += 1
        while (end > start && pathData[end - 1] <= ' ') end -= 1

        var i = start
        var count = 0

        // Each pass handles one command: locate its letter, read its numbers, emit nodes, then
        // resume where number reading stopped.
        while (i < end) {
            var next: Int
            var commandChar: Char
            // A command is any letter except 'e', which belongs to a number's exponent
            while (true) {
                next = i + 1
                commandChar = pathData[i]
                // OR-ing 0x20 lowercases an ASCII letter ('M' 0x4D becomes 0x6D 'm'); the product
                // is zero or negative only when that lowered code lies between 'a' and 'z', so one
                // test covers both cases.
                val lower = commandChar.code or 0x20
                if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                    break
                }
                // Reaching the end with no letter yields the 0 sentinel; next is then at least
                // end, so the outer loop stops.
                if (next >= end) {
                    commandChar = 0.toChar()
                    break
                }
                // Any other character, such as a stray digit or comma before a command, is skipped
                // one at a time.
                i = next
            }

            if (commandChar != 0.toChar()) {
                // Z and z take no numbers, so scanning is skipped and count keeps its old value,
                // which the close cases never read.
                if ((commandChar.code or 0x20) != 'z'.code) {
                    while (next < end && pathData[next] <= ' ') next++

                    val isArc = (commandChar.code or 0x20) == 'a'.code
                    // count restarts for each command; numbers from the previous command remain in
                    // the buffer but are overwritten from index 0.
                    count = 0
                    var value: Float

                    do {
                        // The two arc flags are single characters that may be written without separators
                        val scanned = if (isArc && count % 7 in 3..<5) {
                            // count % 7 being 3 or 4 selects the fourth and fifth numbers of each
                            // seven-number arc group; with the scan capped at one character, "A5 5
                            // 0 1010 20" reads 5, 5, 0, 1, 0, 10, 20.
                            nextFloat(pathData, next, min(next + 1, end))
                        } else {
                            nextFloat(pathData, next, end)
                        }
                        // nextFloat packs its result: the upper 32 bits carry the index where
                        // scanning stopped and the lower 32 bits carry the float's raw bits.
                        next = (scanned ushr 32).toInt()
                        value = Float.fromBits((scanned and 0xFFFFFFFFL).toInt())
                        // NaN means no number could be read at next; it is not stored and it ends
                        // the loop below, leaving the rest of the text to the command scan.
                        if (!value.isNaN()) {
                            val currentValues = values
                            currentValues[count] = value
                            // Keeps a free slot for the next write: with 64 slots, writing index
                            // 63 makes count + 1 equal 64, so the buffer becomes 128 slots before
                            // another number arrives.
                            if (count + 1 >= currentValues.size) {
                                values = currentValues.copyOf((count + 1) * 2)
                            }
                            count += 1
                        }

                        // Blanks and commas both separate numbers, so "1,2" and "1 2" read alike.
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                            next++
                        }
                    } while (next < end && !value.isNaN())
                }

                // Only the first count entries belong to this command; each case walks them in
                // fixed-size groups and drops any remainder, e.g. 'L' with 5 numbers emits two
                // nodes and ignores the fifth.
                val currentValues = values
                // Any other letter reaching this when, such as 'B', throws
                // IllegalArgumentException; 'e' and 'E' never get here because the scan skips
                // them.
                when (commandChar) {
                    'M' -> if (count - 2 >= 0) {
                        outputPath.add(n_2(currentValues[0], currentValues[1]))
                        var i = 2
                        while (i <= count - 2) {
                            outputPath.add(m_2(currentValues[i], currentValues[i + 1]))
                            i += 2
                        }
                    }

                    'm' -> if (count - 2 >= 0) {
                        // Relative counterpart of the case above: v_2 for the first pair, then the
                        // u_2 nodes that 'l' emits.
                        outputPath.add(v_2(currentValues[0], currentValues[1]))
                        var i = 2
                        while (i <= count - 2) {
                            outputPath.add(u_2(currentValues[i], currentValues[i + 1]))
                            i += 2
                        }
                    }

                    'Z' -> outputPath.add(PathNode.Close)
                    'z' -> outputPath.add(PathNode.Close)
                    'L' -> {
                        var i = 0
                        while (i <= count - 2) {
                            outputPath.add(m_2(currentValues[i], currentValues[i + 1]))
                            i += 2
                        }
                    }

                    'l' -> {
                        var i = 0
                        while (i <= count - 2) {
                            outputPath.add(u_2(currentValues[i], currentValues[i + 1]))
                            i += 2
                        }
                    }

                    'H' -> {
                        // Horizontal and vertical commands, in both forms, consume one number per
                        // node.
                        var i = 0
                        while (i <= count - 1) {
                            outputPath.add(l(currentValues[i]))
                            i += 1
                        }
                    }

                    'h' -> {
                        var i = 0
                        while (i <= count - 1) {
                            outputPath.add(t_2(currentValues[i]))
                            i += 1
                        }
                    }

                    'V' -> {
                        var i = 0
                        while (i <= count - 1) {
                            outputPath.add(a0_2(currentValues[i]))
                            i += 1
                        }
                    }

                    'v' -> {
                        var i = 0
                        while (i <= count - 1) {
                            outputPath.add(z_2(currentValues[i]))
                            i += 1
                        }
                    }

                    'C' -> {
                        var i = 0
                        // Cubic groups hold six numbers; 13 numbers give two nodes from indices
                        // 0–5 and 6–11, and the thirteenth is dropped. The relative form below
                        // groups the same way.
                        while (i <= count - 6) {
                            outputPath.add(
                                k_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3],
                                    currentValues[i + 4],
                                    currentValues[i + 5]
                                )
                            )
                            i += 6
                        }
                    }

                    'c' -> {
                        var i = 0
                        while (i <= count - 6) {
                            outputPath.add(
                                s_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3],
                                    currentValues[i + 4],
                                    currentValues[i + 5]
                                )
                            )
                            i += 6
                        }
                    }

                    'S' -> {
                        var i = 0
                        // Four numbers per node; S, s, Q and q all group this way and differ only
                        // in the function called.
                        while (i <= count - 4) {
                            outputPath.add(
                                p_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3]
                                )
                            )
                            i += 4
                        }
                    }

                    's' -> {
                        var i = 0
                        while (i <= count - 4) {
                            outputPath.add(
                                x_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3]
                                )
                            )
                            i += 4
                        }
                    }

                    'Q' -> {
                        var i = 0
                        while (i <= count - 4) {
                            outputPath.add(
                                o_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3]
                                )
                            )
                            i += 4
                        }
                    }

                    'q' -> {
                        var i = 0
                        while (i <= count - 4) {
                            outputPath.add(
                                w_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3]
                                )
                            )
                            i += 4
                        }
                    }

                    'T' -> {
                        var i = 0
                        // Two numbers per node, like L; the relative form below matches.
                        while (i <= count - 2) {
                            outputPath.add(
                                q_2(
                                    currentValues[i],
                                    currentValues[i + 1]
                                )
                            )
                            i += 2
                        }
                    }

                    't' -> {
                        var i = 0
                        while (i <= count - 2) {
                            outputPath.add(
                                y_2(
                                    currentValues[i],
                                    currentValues[i + 1]
                                )
                            )
                            i += 2
                        }
                    }

                    'A' -> {
                        var i = 0
                        // Seven numbers per arc. The fourth and fifth become booleans that are
                        // true for any stored value comparing unequal to 0.0F, so a flag read as 1
                        // gives true and 0 gives false.
                        while (i <= count - 7) {
                            outputPath.add(
                                i_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3].compareTo(0.0F) != 0,
                                    currentValues[i + 4].compareTo(0.0F) != 0,
                                    currentValues[i + 5],
                                    currentValues[i + 6]
                                )
                            )
                            i += 7
                        }
                    }

                    'a' -> {
                        var i = 0
                        // Same grouping and flag conversion as 'A', sent to r_2.
                        while (i <= count - 7) {
                            outputPath.add(
                                r_2(
                                    currentValues[i],
                                    currentValues[i + 1],
                                    currentValues[i + 2],
                                    currentValues[i + 3].compareTo(0.0F) != 0,
                                    currentValues[i + 4].compareTo(0.0F) != 0,
                                    currentValues[i + 5],
                                    currentValues[i + 6]
                                )
                            )
                            i += 7
                        }
                    }

                    else -> throw IllegalArgumentException("Unknown command for: $commandChar")
                }
                // Resumes the outer scan where number reading stopped, so the next command letter
                // is searched for from there.
                i = next
            } else {
                // With no command found, next is at least end and the loop finishes.
                i = next
            }
        }
    }
}
