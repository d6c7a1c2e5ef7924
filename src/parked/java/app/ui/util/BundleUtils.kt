/*
 * Holds a two-column card grid that drives a ComposerImpl by hand, plus static helpers for reading
 * required values from an Android Bundle, converting bytes and hex, caching text metrics and
 * finding extension handlers. Each layout function follows the same path: it opens a restart
 * group, uses change bits to decide whether to emit or skip, builds nodes with measure policies
 * and modifiers, and registers a block that reruns it with the same arguments. SectionedList emits
 * one ItemRow per list element. The other helpers do not depend on each other or on the composer.
 * getOrCreateMetrics alone keeps shared state, the DeviceControls.lastInstance slot that it reads
 * and replaces.
 */
package app.ui.util

import android.os.Build
import android.os.Bundle
import app.compose.IconWidget
import app.compose.TextComponent
import app.core2.ErrorState
import app.functions.ComposeEffect
import app.functions.Composer
import app.functions.ComposerImpl
import app.graphics.GraphicsUtils
import app.home2.AppTheme
import app.ui.shell.EyebrowHeaderUtils
import cards.AniSkipInterval
import checks.PreconditionUtils
import classes.KClassRef
import colors.ColorValues
import compat.Addon
import decor.BorderModifiers
import decor.NodeUpdates
import draw.ClipModifiers
import extensions.ExtensionHandler
import extensions.ExtensionType
import font.FontWeight
import io.ktor.http.encodeURLParameter
import java.io.Serializable
import mapping.MutabilityLink
import mapping.MutabilityMapping
import names.FqNameRef
import shapes.RoundedShapes
import strings.HexDigits
import text.AuroraPlayerWrapper
import text.TextStyle
import textlayout.DeviceControls
import ui.layout.box.Arrangements
import ui.layout.box.ColumnPolicies
import ui.layout.box.FillWeight
import ui.layout.box.LayoutHelpers
import ui.layout.box.RowPolicies
import ui.layout.box.SizeModifiers
import ui.modifier.Alignments
import ui.modifier.Modifier
import ui.modifier.ModifierCompanion
import ui.modifier.ModifierMaterializer
import ui.node.ComposeNodes
import unit.Density
import unit.DensityValues
import unit.LayoutDir

abstract class BundleUtils {
    abstract fun onFailure(throwable: Throwable)

    abstract fun onState(state: ErrorState)

    companion object {
        /** Lays out [list] in rows of two cards; a row with a single card gets an equal spacer. */
        @JvmStatic
        fun SectionedList(list: List<AniSkipInterval>, modifier: Modifier, composer: Composer, changed: Int) {
            // The cast throws ClassCastException when any other Composer implementation is passed
            // in.
            val c = composer as ComposerImpl
            c.startRestartGroup(-1283152283)
            // Bit 2 marks the list as changed and bit 1 as unchanged, and 0x30 is always OR-ed in.
            // With changed = 0 and an unchanged list, dirty = 2 | 0x30 = 0x32.
            val dirty = (if (c.changedInstance(list)) 4 else 2) or changed or 0x30
            val modifierParameter0: Modifier
            // The second argument is false only when the masked bits equal 18. For example, 0x32
            // and 0x13 gives 0x12 = 18, so it is false, while a changed list gives 0x34 and 0x13 =
            // 0x10, so it is true.
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Pairs up the items. Five items become rows of sizes 2, 2 and 1, and an empty
                // list gives no rows but still emits the empty column.
                val rows = list.chunked(2)
                // The executing branch uses the bare companion modifier rather than the modifier
                // argument, and the restart block below reuses whichever value was chosen here.
                modifierParameter0 = ModifierCompanion.instance
                val columnModifier = SizeModifiers.fillMaxWidth(modifierParameter0, 1.0f)
                // The same 10 spacing is used vertically between rows and horizontally between the
                // two cards of a row.
                val spacing = 10f
                val columnPolicy =
                    ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.start, c, 6)
                // Key hash, composition locals and the materialized modifier are gathered before
                // the node is opened, then written into it by the setters below.
                val hashCode = c.compoundKeyHash.hashCode()
                val localMap = c.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(c, columnModifier)
                val factory = ComposeNodes.nodeFactory
                c.startReusableNode()
                // When inserting, a fresh node is created. Otherwise the node at this position is
                // reused and the setters update it.
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeEffect.set(c, columnPolicy, ComposeNodes.setMeasurePolicy)
                ComposeEffect.set(c, localMap, ComposeNodes.setLocals)
                ComposeEffect.set(c, hashCode, ComposeNodes.setKeyHash)
                ComposeEffect.initialize(c, ComposeNodes.deactivationCheck)
                ComposeEffect.set(c, materialized, ComposeNodes.setModifier)
                // Wraps the row loop in its own group, closed by the end(false) after the loop.
                c.startReplaceGroup(2052033641)
                for (row in rows) {
                    val rowModifier = SizeModifiers.fillMaxWidth(modifierParameter0, 1.0f)
                    val rowPolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.top, c, 6)
                    val rowHashCode = c.compoundKeyHash.hashCode()
                    val rowLocalMap = c.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(c, rowModifier)
                    val rowFactory = ComposeNodes.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(rowFactory)
                    } else {
                        c.useNode()
                    }
                    ComposeEffect.set(c, rowPolicy, ComposeNodes.setMeasurePolicy)
                    ComposeEffect.set(c, rowLocalMap, ComposeNodes.setLocals)
                    ComposeEffect.set(c, rowHashCode, ComposeNodes.setKeyHash)
                    ComposeEffect.initialize(c, ComposeNodes.deactivationCheck)
                    ComposeEffect.set(c, rowMaterialized, ComposeNodes.setModifier)
                    c.startReplaceGroup(530602002)
                    for (item in row) {
                        if (!(1.0f > 0.0)) {
                            PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // Every card gets weight 1, so the two cards of a full row split the width
                        // evenly.
                        ItemRow(item, FillWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), c, 0)
                    }
                    c.end(false)
                    // Only the last row of an odd-length list has one card. The spacer takes the
                    // same weight, so the lone card keeps half the width instead of stretching.
                    if (row.size == 1) {
                        c.startReplaceGroup(-730988663)
                        if (!(1.0f > 0.0)) {
                            PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        LayoutHelpers.spacer(c, FillWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                        c.end(false)
                    } else {
                        // The empty branch still opens and closes a group, so each branch keeps
                        // its own group key.
                        c.startReplaceGroup(-730924276)
                        c.end(false)
                    }
                    // Closes the row node that startReusableNode opened for this row.
                    c.end(true)
                }
                // Closes the row-loop group first, then the column node, in reverse order of
                // opening.
                c.end(false)
                c.end(true)
            } else {
                // The skip path emits nothing and hands back the caller's modifier for the restart
                // block.
                c.skipToGroupEnd()
                modifierParameter0 = modifier
            }
            // A null scope means nothing was registered for restart. Otherwise the block reruns
            // this function with bit 0 of changed set.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    SectionedList(list, modifierParameter0, nextComposer, changed or 1)
                }
            }
        }

        /** A clickable card showing the item's icon, title and upper-cased subtitle. */
        @JvmStatic
        fun ItemRow(item: AniSkipInterval, modifier: Modifier, composer: Composer, changed: Int) {
            val c = composer as ComposerImpl
            c.startRestartGroup(-1092628353)
            // Item change adds 4 or 2 and modifier change adds 32 or 16. With both unchanged and
            // changed = 0, dirty = 0x12, which masks to 18, and the branch below is told to skip.
            val dirty = changed or (if (c.changed(item)) 4 else 2) or (if (c.changed(modifier)) 32 else 16)
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Theme colors and both font families are read through the composer, so they are
                // only fetched on the executing path.
                val colors = AppTheme.colors(c)
                val bodyFamily = GraphicsUtils.buildFontFamily(c)
                val monoFamily = GraphicsUtils.buildCompactFontFamily(c)
                val radius = 14f
                // Clips the incoming modifier to a rounded 14 corner and fills it with white at
                // 0.025 alpha, using the same shape for both.
                val background = BorderModifiers.background(
                    ClipModifiers.clip(modifier, RoundedShapes.rounded(radius)),
                    ColorValues.withAlpha(ColorValues.white, 0.025f),
                    RoundedShapes.rounded(radius)
                )
                val stroke = BorderModifiers.stroke(colors.line, 1f)
                val shape = RoundedShapes.rounded(radius)
                // Built inside out from the background: a 1-width border in the theme line color,
                // a click handler calling item.onClick, padding that reuses the 14 radius value,
                // and finally a fixed height of 96.
                val cardModifier = SizeModifiers.height(
                    LayoutHelpers.padding(
                        BorderModifiers.clickable(
                            15,
                            null,
                            BorderModifiers.border(background, stroke.width, stroke.brush, shape),
                            item.onClick,
                            false
                        ),
                        radius
                    ),
                    96f
                )
                val arrangement = Arrangements.center
                val alignment = Alignments.start
                // The card column centers its children vertically and aligns them to the start
                // edge.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, c, 6)
                val hashCode = c.compoundKeyHash.hashCode()
                val localMap = c.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(c, cardModifier)
                val factory = ComposeNodes.nodeFactory
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                ComposeEffect.set(c, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeNodes.setLocals
                ComposeEffect.set(c, localMap, setLocals)
                val setKeyHash = ComposeNodes.setKeyHash
                ComposeEffect.set(c, hashCode, setKeyHash)
                val deactivationCheck = ComposeNodes.deactivationCheck
                ComposeEffect.initialize(c, deactivationCheck)
                val setModifier = ComposeNodes.setModifier
                ComposeEffect.set(c, materialized, setModifier)
                val companion = ModifierCompanion.instance
                // Draws the item icon at size 22, tinted with item.tint.
                IconWidget.draw(item.icon, null, SizeModifiers.size(companion, 22f), item.tint, c, 432, 0)
                // The text column is opened while the card node is still open, so it nests inside
                // the card below the icon and stacks its children from the top.
                val textPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, c, 0)
                val textHashCode = c.compoundKeyHash.hashCode()
                val textLocalMap = c.currentCompositionLocalMap()
                val textMaterialized = ModifierMaterializer.materialize(c, companion)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeEffect.set(c, textPolicy, setMeasurePolicy)
                ComposeEffect.set(c, textLocalMap, setLocals)
                // Writes the key hash and runs the deactivation check in one call. It does the
                // same work as the separate set and initialize pair used for the outer node.
                NodeUpdates.setKeyHashAndInit(textHashCode, c, setKeyHash, c, deactivationCheck)
                ComposeEffect.set(c, textMaterialized, setModifier)
                // Title in cream at 15 sp, weight l, in the body family, with -0.018 em letter
                // spacing.
                TextComponent.draw(
                    item.title,
                    null,
                    colors.cream,
                    EyebrowHeaderUtils.spUnitInt(15),
                    null,
                    FontWeight.l,
                    bodyFamily,
                    EyebrowHeaderUtils.emUnit(-0.018),
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    c,
                    1597440,
                    24960,
                    241194
                )
                // A 2-high spacer separates the title from the subtitle.
                LayoutHelpers.spacer(c, SizeModifiers.height(companion, 2f))
                val subtitleUpper = item.subtitle.uppercase()
                // Subtitle in the warm color at 9 sp in the compact family, with 0.18 em letter
                // spacing.
                TextComponent.draw(
                    subtitleUpper,
                    null,
                    colors.warm,
                    EyebrowHeaderUtils.spUnitInt(9),
                    null,
                    null,
                    monoFamily,
                    EyebrowHeaderUtils.emUnit(0.18),
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    c,
                    100687872,
                    24960,
                    241258
                )
                // Closes the text column, then the card column, in reverse order of opening.
                c.end(true)
                c.end(true)
            } else {
                c.skipToGroupEnd()
            }
            // Same restart scheme as SectionedList, but it always passes the original item and
            // modifier.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    ItemRow(item, modifier, nextComposer, changed or 1)
                }
            }
        }

        // Delegates to the top-level buildMetaUri in this package.
        @JvmStatic
        fun buildMetaUri(type: String, id: String): String = app.ui.util.buildMetaUri(type, id)

        /**
         * Converts an `IntArray` or `LongArray` value to a LongArray,
         * or returns null for any other value.
         */
        @JvmStatic
        fun toLongArray(valueField: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray. A LongArray is
            // returned as the same instance, and null or any other type gives null.
            return when (valueField) {
                is IntArray -> {
                    val ints = valueField
                    LongArray(ints.size) { index ->
                        ints[index].toLong()
                    }
                }
                is LongArray -> valueField
                else -> null
            }
        }

        /**
         * Writes two hex digit bytes for each byte of [value], from byte index [bitsConsumed]
         * up to (but not including) byte index [lastBitIndex], counted from the most significant
         * byte, into [bytes] starting at [offset].
         */
        @JvmStatic
        fun writeLongBytes(
            value: Long,
            bytes: ByteArray,
            offset: Int,
            bitsConsumed: Int,
            lastBitIndex: Int,
        ) {
            // remaining is the shift in bytes from the low end, so 7 - remaining is the byte index
            // counted from the most significant byte. bitsConsumed = 0 starts at the top byte.
            var remaining = 7 - bitsConsumed
            // Matches the loop condition. When bitsConsumed is at or past lastBitIndex, nothing is
            // written.
            if (8 - lastBitIndex <= remaining) {
                var index = offset
                // Runs while the index from the top is below lastBitIndex. For example,
                // bitsConsumed = 6 and lastBitIndex = 8 write bytes 6 and 7, which is four output
                // bytes starting at offset.
                while (remaining >= (8 - lastBitIndex)) {
                    // Shifts the wanted byte to the bottom and masks it to 0..255, which then
                    // serves as the table index.
                    val char = ((value shr (remaining shl 3)) and 0xFF).toInt().toChar()
                    // Each table entry packs two output bytes: the upper 8 bits are written first
                    // and the lower 8 bits second.
                    bytes[index++] = (HexDigits.byteToHex[char.code] shr 8).toByte()
                    bytes[index++] = HexDigits.byteToHex[char.code].toByte()
                    remaining--
                }
            }
        }

        /** Returns [cached] or the last created instance if they match the inputs, else creates one. */
        @JvmStatic
        fun getOrCreateMetrics(
            cached: DeviceControls?,
            layoutDir: LayoutDir,
            textStyle: TextStyle,
            density: Density,
            errorState: font.ErrorState,
        ): DeviceControls {
            // The cached instance is reused only when layout direction, the defaults-resolved text
            // style and density all match, and the error state is the very same object.
            if (cached != null &&
                layoutDir == cached.layoutDirection &&
                AuroraPlayerWrapper.resolveDefaults(textStyle, layoutDir) == cached.textStyle &&
                density.density == cached.metrics.density &&
                errorState === cached.errorState
            ) {
                return cached
            }

            // Falls back to the shared last instance under the same criteria. This slot is global
            // to DeviceControls, not per caller.
            DeviceControls.lastInstance?.let { m ->
                if (layoutDir == m.layoutDirection &&
                    AuroraPlayerWrapper.resolveDefaults(textStyle, layoutDir) == m.textStyle &&
                    density.density == m.metrics.density &&
                    errorState === m.errorState
                ) {
                    return m
                }
            }
            // A new instance stores the resolved style and a copy of density and font scale, and
            // it replaces lastInstance for the next lookup.
            return DeviceControls(
                layoutDir,
                AuroraPlayerWrapper.resolveDefaults(textStyle, layoutDir),
                DensityValues(density.density, density.fontScale),
                errorState,
            ).also { DeviceControls.lastInstance = it }
        }

        /**
         * Returns the [Double] associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireDouble(key: String, bundle: Bundle): Double {
            // Bundle getters return the default when the key is absent or holds another type, so
            // MIN_VALUE alone cannot tell a stored MIN_VALUE from a missing key.
            val value = bundle.getDouble(key, Double.MIN_VALUE)
            if (value == Double.MIN_VALUE) {
                val default = Double.MAX_VALUE
                // A second read with MAX_VALUE settles it. A missing key returns MAX_VALUE and
                // throws, while a stored MIN_VALUE reads back as MIN_VALUE and is returned.
                if (bundle.getDouble(key, default) == default) {
                    CommonUtils.throwMissingSavedState(key)
                }
            }
            return value
        }

        /**
         * Returns the [Float] associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireFloat(key: String, bundle: Bundle): Float {
            // Same two-sentinel check as requireDouble, using Float.MIN_VALUE and Float.MAX_VALUE.
            val value = bundle.getFloat(key, Float.MIN_VALUE)
            if (value == Float.MIN_VALUE) {
                val default = Float.MAX_VALUE
                if (bundle.getFloat(key, default) == default) {
                    CommonUtils.throwMissingSavedState(key)
                }
            }
            return value
        }

        /**
         * Returns the [Int] associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireInt(key: String, bundle: Bundle): Int {
            // Same two-sentinel check: a stored Int.MIN_VALUE is returned, and only a key that
            // yields both defaults throws.
            val value = bundle.getInt(key, Int.MIN_VALUE)
            if (value == Int.MIN_VALUE) {
                val default = Int.MAX_VALUE
                if (bundle.getInt(key, default) == default) {
                    CommonUtils.throwMissingSavedState(key)
                }
            }
            return value
        }

        /**
         * Returns the [Long] associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireLong(key: String, bundle: Bundle): Long {
            // Same two-sentinel check with Long.MIN_VALUE and Long.MAX_VALUE.
            val value = bundle.getLong(key, Long.MIN_VALUE)
            if (value == Long.MIN_VALUE) {
                val default = Long.MAX_VALUE
                if (bundle.getLong(key, default) == default) {
                    CommonUtils.throwMissingSavedState(key)
                }
            }
            return value
        }

        /** Reads a big-endian long from [bytes] starting at [index]. */
        @JvmStatic
        fun readLongBytes(index: Int, bytes: ByteArray): Long {
            // Masking with 0xff stops sign extension. Byte -1 becomes 0xff rather than all ones,
            // and the bytes at index through index + 6 fill bits 63 down to 8.
            val high = ((bytes[index].toLong() and 0xffL) shl 56) or
                ((bytes[index + 1].toLong() and 0xffL) shl 48) or
                ((bytes[index + 2].toLong() and 0xffL) shl 40) or
                ((bytes[index + 3].toLong() and 0xffL) shl 32) or
                ((bytes[index + 4].toLong() and 0xffL) shl 24) or
                ((bytes[index + 5].toLong() and 0xffL) shl 16) or
                ((bytes[index + 6].toLong() and 0xffL) shl 8)
            // The eighth byte fills the low 8 bits. bytes must have at least index + 8 elements,
            // or indexing throws.
            return (bytes[index + 7].toLong() and 0xffL) or high
        }

        /** Links a read-only class with the fully qualified name of its mutable counterpart. */
        @JvmStatic
        fun mutabilityMapping(readonlyKClass: KClassRef, mutableFqName: FqNameRef): MutabilityMapping {
            // Stores the read-only class, the mutable name's unsafe value, and one link in each
            // direction between the two.
            return MutabilityMapping(
                readonlyKClass,
                mutableFqName.unsafe.value,
                MutabilityLink(readonlyKClass, mutableFqName),
                MutabilityLink(mutableFqName, readonlyKClass),
            )
        }

        /**
         * Returns the [Bundle] associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireBundle(key: String, bundle: Bundle): Bundle {
            // A non-null bundle returns at once. Because this function has no other return,
            // throwMissingSavedState has to end it by throwing.
            bundle.getBundle(key)?.let { return it }
            CommonUtils.throwMissingSavedState(key)
        }

        /**
         * Returns the [ArrayList] of [Bundle]s associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireParcelableArrayList(key: String, bundle: Bundle): ArrayList<Bundle> {
            // From SDK 34 the typed getter goes through Addon. Older versions use the deprecated
            // untyped getter.
            val list = if (Build.VERSION.SDK_INT >= 34) {
                Addon.getParcelableArrayList(bundle, key, Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Bundle>(key)
            }
            // A null list, meaning the key is absent, throws the missing saved state error.
            return list ?: CommonUtils.throwMissingSavedState(key)
        }

        /**
         * Returns the [String] associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireString(key: String, bundle: Bundle): String {
            // Returns the string when present. Otherwise it falls through to the throwing call.
            bundle.getString(key)?.let { return it }
            CommonUtils.throwMissingSavedState(key)
        }

        /**
         * Returns the array of [String]s associated with [key] in the [Bundle].
         * Fails if [key] is not associated in the [Bundle].
         */
        @JvmStatic
        fun requireStringArray(key: String, bundle: Bundle): Array<String> {
            // Same pattern: a non-null array is returned, and otherwise the call throws.
            bundle.getStringArray(key)?.let { return it }
            CommonUtils.throwMissingSavedState(key)
        }

        /**
         * Returns true if the given [key] is contained in the bundle,
         * but its value is `null`. This differs from the behavior of
         * [Bundle.containsKey], which will return `true` if the [key] is
         * contained with either a `null` value, or an actual value.
         */
        @JvmStatic
        fun containsNullValue(key: String, bundle: Bundle): Boolean {
            // Both checks are needed, because get alone also returns null for keys that are
            // absent.
            @Suppress("DEPRECATION")
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        /**
         * Find the extension which handles a particular type of extension.
         *
         * @param extensions The extensions to search.
         * @param type The extension type
         * @return The extension handling that type.
         * @throws IllegalStateException If no extension or more than one extension handles the extension type.
         */
        @JvmStatic
        fun findExtensionHandler(extensions: Collection<ExtensionHandler>, type: ExtensionType): ExtensionHandler {
            // The accumulator holds at most one match. A second match throws at once, and no match
            // leaves null, which the elvis turns into the "No extensions" error. An empty
            // collection therefore always throws.
            return extensions.fold(null as ExtensionHandler?) { acc, extension ->
                if (extension.type == type) {
                    if (acc != null) {
                        throw IllegalStateException(
                            "Multiple extensions handle the same extension type: $type",
                        )
                    }
                    extension
                } else {
                    acc
                }
            } ?: throw IllegalStateException("No extensions handle the extension type: $type")
        }

        /** Returns whether [data] starts with the given [prefix]. */
        @JvmStatic
        fun startsWithBytes(data: ByteArray, prefix: ByteArray?): Boolean {
            // A null prefix or a data array shorter than the prefix gives false without comparing.
            if (prefix == null || data.size < prefix.size) {
                return false
            }
            // Compares position by position from index 0 and stops at the first differing byte.
            for (i in prefix.indices) {
                if (data[i] != prefix[i]) {
                    return false
                }
            }
            // An empty prefix skips the loop, so any data array, even an empty one, returns true.
            return true
        }

        @JvmStatic
        fun failExpectedChar(text: String, index: Int, expected: String) {
            // Always throws. The message reads text[index], so index must lie within text for this
            // exception to be the one raised.
            throw IllegalArgumentException("Expected $expected at index $index, but was '${text[index]}'")
        }
    }
}
