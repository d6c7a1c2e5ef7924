/*
 * Collects stateless companion helpers behind an abstract accepts/extract pair that subclasses
 * implement for an InputSource. drawEyebrowHeader lays out a two-line Compose header from theme
 * colors and fonts. packTextUnit underlies the em/sp builders and lerpTextUnit; it keeps a type
 * tag in bits 32–39 and a float's raw bits in the low 32. readAnnotation and readArgument call
 * each other to turn a nested annotation record into a class name plus a name-to-value map.
 * collectLeaves flattens a format-node tree, and rendererWithOptions runs a caller's lambda on
 * fresh options before setting their flag.
 */
package app.ui.shell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import input.InputSource
import kotlin.math.max
import app.home2.AppThemeColors
import typography.drawCompactFontFamily
import typography.drawFontFamily

/**
 * Subclasses decide through accepts whether an InputSource fits and through extract what to pull
 * from it; none of the companion helpers call either method.
 */
abstract class EyebrowHeaderUtils {

    abstract fun accepts(input: InputSource): Boolean

    abstract fun extract(input: InputSource): Any?

    companion object {

        /**
         * Builds an eyebrow-above-title header block. [eyebrow] is rendered in a
         * small, letter-spaced uppercase style; [title] is rendered in oversized
         * bold beneath it.
         *
         * If [title] contains [subtitle], its first occurrence is rendered in bold
         * italic with a violet → magenta gradient. If [subtitle] is null or absent
         * the title renders uniformly. [modifier] is not applied.
         */
        @Composable
        @JvmStatic
        fun drawEyebrowHeader(
            eyebrow: String,
            title: String,
            subtitle: String? = null,
            modifier: Modifier = Modifier,
        ) {
            // Colors and both font families are fetched once per composition and shared by the two
            // Text calls below.
            val colors = AppThemeColors.currentColors()
            val titleFamily = drawFontFamily()
            val headerFont = drawCompactFontFamily()

            val annotated = if (subtitle != null && title.contains(subtitle)) {
                buildAnnotatedString {
                    // limit = 2 splits only at the first match, so later repeats stay unstyled:
                    // title "Go Go Go" with subtitle "Go" gives parts "" and " Go Go", and only
                    // the leading "Go" gets the gradient.
                    val parts = title.split(subtitle, limit = 2)
                    append(parts[0])
                    withStyle(
                        SpanStyle(
                            brush = Brush.linearGradient(listOf(colors.violet, colors.magenta)),
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic,
                        )
                    ) {
                        append(subtitle)
                    }
                    if (parts.size > 1) append(parts[1])
                }
            } else {
                AnnotatedString(title)
            }

            // Padding is asymmetric: 24dp at each side, 20dp above the eyebrow, 4dp below the
            // title.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 4.dp)
            ) {
                Text(
                    text = eyebrow.uppercase(),
                    color = colors.teal.copy(alpha = 0.78f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = headerFont,
                    letterSpacing = 0.4.em,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Cream colors the unstyled runs, while the subtitle span's gradient brush
                // overrides it; a line height equal to the 40sp font size keeps wrapped lines
                // tight.
                Text(
                    text = annotated,
                    color = colors.cream,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = titleFamily,
                    letterSpacing = (-0.03).em,
                    lineHeight = 40.sp,
                )
            }
        }

        @JvmStatic
        fun collectLeaves(out: MutableList<Any?>, node: FormatNode) {
            // Depth-first and left to right, main before alternatives: Concat[Leaf a, Literal,
            // Optional(Leaf b)] yields [a, b]; recursion depth equals tree depth.
            when (node) {
                is LeafNode -> out.add(node.value)
                is ConcatNode -> node.items.forEach { collectLeaves(out, it) }
                is LiteralNode -> {}
                is WrappedNode -> collectLeaves(out, node.inner)
                is AlternativesNode -> {
                    collectLeaves(out, node.main)
                    node.alternatives.forEach { collectLeaves(out, it) }
                }
                is OptionalNode -> collectLeaves(out, node.inner)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Fails when the packed text unit has no unit type. */
        @JvmStatic
        fun checkUnitSpecified(unit: Long) {
            // The mask keeps bits 32–39; a value built as packTextUnit(0, x) has zero there and
            // reaches the v3.i_2.a call, while spFromInt results carry 0x1 at bit 32 and pass.
            if ((unit and 0xFF00000000L) == 0L) {
                v3.i_2.a("Cannot perform operation for Unspecified type.")
            }
        }

        /** Local class names get a leading dot. */
        @JvmStatic
        fun pd.f_2.className(index: Int): String {
            val name = a(index)
            return if (b(index)) ".$name" else name
        }

        // The Double is narrowed to Float first, so precision beyond a float is lost before
        // packing.
        @JvmStatic
        fun emFromDouble(value: Double): Long = packTextUnit(0x200000000L, value.toFloat())

        @JvmStatic
        fun spFromDouble(value: Double): Long = packTextUnit(0x100000000L, value.toFloat())

        // Example: 16 has raw float bits 0x41800000, giving 0x141800000; packTextUnit masks those
        // bits to 32, since a negative float's sign-extended bits would otherwise overwrite the
        // tag.
        @JvmStatic
        fun spFromInt(value: Int): Long = packTextUnit(0x100000000L, value.toFloat())

        /** Interpolates two packed text units of the same unit type. */
        @JvmStatic
        fun lerpTextUnit(start: Long, fraction: Float, stop: Long): Long {
            // Both tags must be nonzero; the result keeps start's tag and packs the value t2.c_2.j
            // computes from the two v3.o_2.c values and fraction.
            val startType = start and 0xFF00000000L
            if (startType == 0L || (0xFF00000000L and stop) == 0L) {
                v3.i_2.a("Cannot perform operation for Unspecified type.")
            }
            if (!v3.p_2.a(v3.o_2.b(start), v3.o_2.b(stop))) {
                v3.i_2.a(
                    "Cannot perform operation for " + v3.p_2.b(v3.o_2.b(start)) +
                        " and " + v3.p_2.b(v3.o_2.b(stop))
                )
            }
            return packTextUnit(startType, t2.c_2.j(v3.o_2.c(start), v3.o_2.c(stop), fraction))
        }

        // Only factors below 1 change the color, so alpha never rises: alpha 0.8 with factor 0.5
        // gives 0.4, while NaN or 1.5 returns the color unchanged.
        @JvmStatic
        fun multiplyAlpha(color: Color, factor: Float): Color =
            if (!factor.isNaN() && factor < 1f) color.copy(alpha = color.alpha * factor) else color

        /** Combines the unit type bits with the raw bits of [value]. */
        @JvmStatic
        fun packTextUnit(unitType: Long, value: Float): Long =
            unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun nd.h_2.readAnnotation(strings: pd.f_2): xc.s_2 {
            // Arguments whose value reads as null are dropped, and toMap keeps the last value when
            // two arguments share a name.
            val className = strings.className(this.h)
            val arguments = this.i.mapNotNull { argument ->
                argument.i.readArgument(strings)?.let { value -> strings.getString(argument.h) to value }
            }.toMap()
            return xc.s_2(className, arguments)
        }

        @JvmStatic
        fun nd.e_2.readArgument(strings: pd.f_2): xc.m0_2? {
            // When this check holds, only the four integer kinds are accepted, each mapped to its
            // own value class; any other kind fails with the unsigned-type message.
            if (pd.d_2.P.e(r)) {
                return when (h) {
                    // toInt().toByte() keeps the low 8 bits, so i = 300 becomes 44.
                    nd.d_2.BYTE -> xc.i0_2(i.toInt().toByte())
                    nd.d_2.SHORT -> xc.l0_2(i.toInt().toShort())
                    nd.d_2.INT -> xc.j0_2(i.toInt())
                    nd.d_2.LONG -> xc.k0_2(i)
                    else -> error("Cannot read value of unsigned type: $h")
                }
            }
            // A null kind yields null, which readAnnotation and the ARRAY branch both drop.
            return when (h) {
                nd.d_2.BYTE -> xc.x_2(i.toInt().toByte())
                nd.d_2.SHORT -> xc.g0_2(i.toInt().toShort())
                nd.d_2.INT -> xc.c0_2(i.toInt())
                nd.d_2.LONG -> xc.f0_2(i)
                nd.d_2.CHAR -> xc.y_2(i.toInt().toChar())
                nd.d_2.FLOAT -> xc.b0_2(j)
                nd.d_2.DOUBLE -> xc.z_2(k)
                nd.d_2.BOOLEAN -> xc.w_2(i != 0L)
                nd.d_2.STRING -> xc.h0_2(strings.getString(l))
                nd.d_2.CLASS -> {
                    val className = strings.className(m)
                    // q of zero gives the plain class value; any other q is passed on with the
                    // name.
                    if (q == 0) xc.d0_2(className) else xc.u_2(className, q)
                }
                nd.d_2.ENUM -> xc.a0_2(strings.className(m), strings.getString(n))
                nd.d_2.ANNOTATION -> xc.t_2(o.readAnnotation(strings))
                // Elements reading as null are skipped, so the array can come out shorter than p.
                nd.d_2.ARRAY -> xc.v_2(p.mapNotNull { it.readArgument(strings) })
                null -> null
            }
        }

        /** Reduces both packed float halves by [amount], never below zero. */
        @JvmStatic
        fun shrinkPacked(packed: Long, amount: Float): Long {
            // The high and low 32 bits are each read as a float: halves 10 and 3 shrunk by 5
            // become 5 and 0, the second clamped. Masking the low half keeps negative raw bits
            // from spilling into the high half.
            val first = max(0f, Float.fromBits((packed shr 32).toInt()) - amount)
            val second = max(0f, Float.fromBits((packed and 0xFFFFFFFFL).toInt()) - amount)
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /** Creates a renderer from options adjusted by [changeOptions] and then locked. */
        @JvmStatic
        fun rendererWithOptions(changeOptions: (ud.l) -> Unit): ud.h_2 {
            val options = ud.l()
            changeOptions(options)
            // The flag is set only after changeOptions returns, so the lambda's edits are applied
            // first; each call starts from a fresh ud.l.
            options.a = true
            return ud.h_2(options)
        }
    }
}
