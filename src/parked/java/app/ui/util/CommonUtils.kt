/*
 * Gathers standalone helpers that share no state and never call one another: a Compose settings
 * row with a switch, a byte-range UTF-8 decoder, a remembered variable-font builder, a reflective
 * emoji-set lookup, a cached per-database helper getter, an annotation check, a saved-state error,
 * and a backtracking parser. Only the parser depends on order: it tries alternatives depth first
 * and keeps every branch's errors until all branches are exhausted.
 */
package app.ui.util

import android.database.sqlite.SQLiteDatabase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import app.fonts.rememberCompactFontFamily
import app.fonts.rememberDisplayFontFamily

import app.home2.homeTokens

/**
 * Shows an optional icon tile, a title with an optional subtitle, a trailing Switch and an
 * optional divider below them. The caller owns the switch state and must feed onCheckedChange back
 * into checked for the toggle to move.
 */
@Composable
fun ToggleRow(
    title: String,
    subtitle: String?,
    icon: ImageVector? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    showDivider: Boolean,
    modifier: Modifier = Modifier
) {
    val tokens = homeTokens()
    val headerFamily = rememberDisplayFontFamily()
    val compactFamily = rememberCompactFontFamily()

    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Box(
                Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        Color.White.copy(alpha = 0.04f),
                        RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    icon, null,
                    Modifier.size(16.dp),
                    tint = tokens.textSecondary
                )
            }
            Spacer(Modifier.size(12.dp))
        }
        // weight(1f) gives the text column all the width the icon and switch leave over. This
        // keeps the switch at the end and makes long titles ellipsize instead of pushing it off.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = tokens.text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = headerFamily,
                letterSpacing = (-0.015).em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null, empty or whitespace-only subtitle renders nothing, including the 2dp gap.
            // Any other subtitle is uppercased, so "wi-fi only" becomes "WI-FI ONLY".
            if (!subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = subtitle.uppercase(),
                    color = tokens.textTertiary,
                    fontSize = 10.sp,
                    fontFamily = compactFamily,
                    letterSpacing = 0.06.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Switch(
            checked = checked, onCheckedChange = onCheckedChange, enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = tokens.primary,
                checkedTrackColor = tokens.onPrimary,
                checkedBorderColor = tokens.onPrimary,
                uncheckedThumbColor = tokens.textSecondary,
                uncheckedTrackColor = Color.White.copy(alpha = 0.1f),
                uncheckedBorderColor = tokens.border
            )
        )
    }
    // The divider is emitted after the Row as its sibling, not inside it. It therefore sits
    // underneath the row only when the caller's parent stacks children vertically, as a Column
    // does.
    if (showDivider) Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(tokens.borderEmphasis)
    )
}

/**
 * Decodes bytes[beginIndex, endIndex) as UTF-8 and never throws on malformed data: each bad
 * sequence becomes one U+FFFD and decoding continues. The buffer is sized to the byte count
 * because no sequence yields more chars than bytes (four bytes give at most two chars), so j stays
 * in bounds.
 */
fun decodeUtf8(beginIndex: Int, bytes: ByteArray, endIndex: Int): String {
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=${bytes.size} beginIndex=$beginIndex endIndex=$endIndex")
    };
    val encodedLength = endIndex - beginIndex;
    val chars = CharArray(encodedLength);
    var i = beginIndex;
    var j = 0
    while (i < endIndex) {
        val byte0 = bytes[i].toInt();
        when {
            // toInt sign-extends, so only ASCII bytes are non-negative. The inner loop copies the
            // whole ASCII run before control returns to the dispatcher.
            byte0 >= 0 -> {
                chars[j++] = byte0.toChar();
                i++;
                while (i < endIndex) {
                    val b = bytes[i].toInt();
                    if (b >= 0) {
                        i++;
                        chars[j++] = b.toChar()
                    } else break
                }
            }

            // Because of sign extension, a 110xxxxx lead gives -2 after shr 5. Below, 1110xxxx
            // leads give -2 after shr 4 and 11110xxx leads give -2 after shr 3.
            byte0 shr 5 == -2 -> {
                if (endIndex <= i + 1) {
                    chars[j++] = '\uFFFD';
                    i++;
                } else {
                    val byte1 = bytes[i + 1].toInt();
                    // A following byte that is not 10xxxxxx is left unconsumed. It is then decoded
                    // again as the start of the next sequence.
                    if (byte1 and 0xc0 != 0x80) {
                        chars[j++] = '\uFFFD';
                        i++;
                    } else {
                        // Merges the lead's payload bits with the continuation's; for example, C3
                        // A9 gives 0xE9 ("é"). Results below 0x80 are overlong encodings and are
                        // replaced, consuming both bytes.
                        val codePoint = byte0 shl 6 xor byte1 xor 0x00000f80;
                        if (codePoint < 0x80) {
                            chars[j++] = '\uFFFD';
                            i += 2;
                        } else {
                            chars[j++] = codePoint.toChar();
                            i += 2;
                        }
                    }
                }
            }

            byte0 shr 4 == -2 -> {
                // A three-byte sequence cut off by endIndex yields a single U+FFFD. The decoder
                // skips the lead plus any valid continuation bytes that remain before the end.
                if (endIndex <= i + 2) {
                    chars[j++] = '\uFFFD';
                    i++;
                    if (endIndex <= i || (bytes[i].toInt() and 0xc0) != 0x80) {
                    } else {
                        i++;
                        if (endIndex <= i || (bytes[i].toInt() and 0xc0) != 0x80) {
                        } else {
                            i++;
                        }
                    }
                } else {
                    val byte1 = bytes[i + 1].toInt();
                    if (byte1 and 0xc0 != 0x80) {
                        chars[j++] = '\uFFFD';
                        i++;
                    } else {
                        val byte2 = bytes[i + 2].toInt();
                        if (byte2 and 0xc0 != 0x80) {
                            chars[j++] = '\uFFFD';
                            i += 2;
                        } else {
                            // Combines 4+6+6 payload bits; for example, E2 82 AC gives 0x20AC
                            // ("€"). Values below 0x800 are overlong, and surrogate values cannot
                            // stand alone. Both become U+FFFD after all three bytes are consumed.
                            val codePoint = byte0 shl 12 xor (byte1 shl 6) xor
                                    byte2 xor 0xfffe1f80.toInt();
                            if (codePoint < 0x800) {
                                chars[j++] = '\uFFFD';
                                i += 3;
                            } else if (codePoint in 0xd800..0xdfff) {
                                chars[j++] = '\uFFFD';
                                i += 3;
                            } else {
                                chars[j++] = codePoint.toChar();
                                i += 3;
                            }
                        }
                    }
                }
            }

            byte0 shr 3 == -2 -> {
                if (endIndex <= i + 3) {
                    chars[j++] = '\uFFFD';
                    i++;
                    if (endIndex <= i || (bytes[i].toInt() and 0xc0) != 0x80) {
                    } else {
                        i++;
                        if (endIndex <= i ||
                            (bytes[i].toInt() and 0xc0) != 0x80
                        ) {
                        } else {
                            i++;
                        }
                    }
                } else {
                    val byte1 = bytes[i + 1].toInt();
                    if (byte1 and 0xc0 != 0x80) {
                        chars[j++] = '\uFFFD';
                        i++;
                    } else {
                        val byte2 = bytes[i + 2].toInt();
                        if (byte2 and 0xc0 != 0x80) {
                            chars[j++] = '\uFFFD';
                            i += 2;
                        } else {
                            val byte3 = bytes[i + 3].toInt();
                            if (byte3 and 0xc0 != 0x80) {
                                chars[j++] = '\uFFFD';
                                i += 3;
                            } else {
                                // Combines 3+6+6+6 payload bits. Results above 0x10FFFF, inside
                                // the surrogate range, or below 0x10000 (overlong) are each
                                // replaced, consuming all four bytes.
                                val codePoint = byte0 shl 18 xor
                                        (byte1 shl 12) xor (byte2 shl 6) xor
                                        byte3 xor 0x381f80
                                if (codePoint > 0x10ffff) {
                                    chars[j++] = '\uFFFD';
                                    i += 4;
                                } else if (codePoint in 0xd800..0xdfff) {
                                    chars[j++] = '\uFFFD';
                                    i += 4;
                                } else if (codePoint < 0x10000) {
                                    chars[j++] = '\uFFFD';
                                    i += 4;
                                } else {
                                    if (codePoint != 0xfffd) {
                                        // Splits the supplementary code point into a surrogate
                                        // pair. For example, F0 9F 98 80 is U+1F600, which gives
                                        // 0xD83D then 0xDE00.
                                        chars[j++] = ((codePoint ushr 10) + 0xd7c0).toChar();
                                        chars[j++] = ((codePoint and 0x03ff) + 0xdc00).toChar();
                                    } else {
                                        chars[j++] = '\uFFFD';
                                    }
                                    i += 4;
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Stray continuation bytes (10xxxxxx) and 11111xxx leads match no branch. Each
                // becomes one U+FFFD and advances one byte.
                chars[j++] = '\uFFFD';
                i++;
            }
        }
    };
    return chars.concatToString(0, j);
}

@Composable
fun rememberVariableFont(
    resource: zg.f_2,
    weight: FontWeight,
    italic: Int = 0,
): Font {
    // The same weight and italic values feed both the variation axes and the Font's weight and
    // style fields, keeping them consistent. italic goes unchanged to FontStyle, where 0 is normal
    // and 1 is italic.
    val axisSettings = FontVariation.Settings(
        FontVariation.weight(weight.weight),
        FontVariation.italic(italic.toFloat())
    )
    val provider = zg.u_2.b.current
    val spec = provider.a()
    // The path lookup is cached across recompositions. It is redone only when spec or resource
    // changes.
    val path = remember(spec, resource) {
        zg.u_2.a(resource, spec).b
    }
    val assetManager = LocalContext.current.assets
    return Font(
        path = path,
        assetManager = assetManager,
        weight = weight,
        style = FontStyle(italic),
        variationSettings = axisSettings
    )
}

/**
 * Reflection lets this run where the platform class is absent. Every failure path returns an empty
 * set instead of throwing.
 */
fun loadEmojiConsistencySet(): Set<IntArray> {
    val emojiConsistency: Class<*> = try {
        Class.forName("android.text.EmojiConsistency")
    } catch (throwable: Throwable) {
        return emptySet()
    }
    return try {
        val emojiConsistencySet = emojiConsistency.getMethod("getEmojiConsistencySet")
            .invoke(/* obj= */ null) as Set<*>?

        if (emojiConsistencySet == null) {
            emptySet()
        } else if (emojiConsistencySet.any { it !is IntArray }) {
            emptySet()
        } else {
            @Suppress("UNCHECKED_CAST")
            emojiConsistencySet as Set<IntArray>
        }
    } catch (throwable: Throwable) {
        emptySet()
    }
}

/**
 * Reuses the helper cached in refHolder.a, replacing it whenever its f is != the given database.
 * This keeps a swapped database from reusing a helper built for an earlier one.
 */
fun getHelper(refHolder: x5.d_2, currentDeviceEncryptedDatabase: SQLiteDatabase): x5.c_2 {
    if (refHolder.a?.f != currentDeviceEncryptedDatabase) {
        refHolder.a = x5.c_2(currentDeviceEncryptedDatabase)
    }
    // Cannot fail: when a is null, a?.f is null and differs from the non-null database, so a fresh
    // helper was just stored.
    return refHolder.a!!
}

/**
 * Whether any annotation of type [j3.n_2] intersects the range from 0 to the text length.
 */
internal fun j3.g_2.hasTextSpan(): Boolean {
    val end = g.length
    val ranges = f
    if (ranges != null) {
        for (i in 0 until ranges.size) {
            val range = ranges[i]
            if (range.a is j3.n_2 && j3.h_2.b(0, end, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

/**
 * The Nothing return type lets callers use this in expression position, for example after an elvis
 * operator.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
    )
}

/**
 * Runs a depth-first backtracking search in which each stack state holds a parent container, a
 * grammar and a start index. A grammar runs its matchers in order, then either finishes or pushes
 * its nested grammars as alternatives. The first branch that consumes all input is returned. If
 * every branch fails, all collected errors are thrown together.
 */
fun uf.n_2.parse(
    input: CharSequence,
    initialContainer: uf.b_2,
): uf.b_2 {
    val errors = mutableListOf<uf.h_2>()
    val stack = mutableListOf(
        uf.j_2(
            initialContainer,
            this@parse,
            0,
        )
    )

    while (true) {
        val state = stack.removeLastOrNull()

        // We ran out of options without successfully parsing, throw the collected errors
        if (state == null) {
            // sortBy is stable, so errors at the same position keep the order in which their
            // branches failed.
            if (errors.size > 1) {
                errors.sortBy { it.a }
            }

            val message = if (errors.size == 1) {
                "Position ${errors[0].a}: ${errors[0].b()}"
            } else {
                errors.joinTo(
                    StringBuilder(errors.size * 33),
                    separator = ", ",
                    prefix = "Errors: ",
                    transform = uf.h_2::toString,
                ).toString()
            }

            throw uf.i_2(message)
        }

        val parent = state.a as uf.b_2
        val grammar = state.b
        val currentIndex = state.c

        var shouldStop = false
        var index = currentIndex
        val child = parent.a() as uf.b_2
        val matchers = grammar.a
        val nestedChildren = grammar.b

        for (i in matchers.indices) {
            val matcher = matchers[i]

            // An Int result is the index after the match and becomes the next matcher's start. An
            // error result ends this branch at once and skips the remaining matchers.
            when (val result = matcher.a(child, input, index)) {
                is Int -> index = result

                is uf.h_2 -> {
                    errors.add(result)
                    shouldStop = true
                    break
                }

                else -> error("Unexpected parse result: $result")
            }
        }

        // Don't add nested grammars to the stack if this one failed.
        if (shouldStop) {
            continue
        }

        // A grammar with no nested children succeeds only if it stopped exactly at the end of the
        // input. Otherwise an error at the stopping index is recorded and the next alternative on
        // the stack is tried.
        if (nestedChildren.isEmpty()) {
            if (index != input.length) {
                errors.add(uf.h_2(index, uf.l.f))
                continue
            } else {
                return child
            }
        }

        // Pushing in reverse puts the first nested grammar on top, so alternatives run in declared
        // order: children [A, B, C] are popped A, B, C. Each receives this child as its parent and
        // the current index as its start.
        for (i in nestedChildren.indices.reversed()) {
            val nestedChild = nestedChildren[i]
            stack.add(uf.j_2(child, nestedChild, index))
        }
    }
}
