/*
 * Gathers helpers for the UI layer: Compose popups and a color row that remember their position
 * providers and content lambdas across recompositions, functions that graft and then normalize
 * trees of path nodes, an offscreen bitmap that is redrawn on each call, label formatters, Bundle
 * put wrappers, and a reader that finds a tagged entry inside a font's binary tables.
 * drawCachedBitmap keeps its bitmap, canvas and draw cache in fields of t5.h_2 between calls,
 * growing the bitmap only when a request outgrows it. mergePathTrees first folds trees with
 * combinePathNodes and then normalizes the result with splitPathNode. The size, media-type and
 * episode labels resolve text through localizeOrDefault, which blocks the calling thread and falls
 * back to the key text on failure.
 */
package app.ui.util

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.PieceColor
import app.flow3.CommonUtils
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import app.home2.AppThemeColors
import app.graphics.GraphicsUtils
import app.coroutine.EpisodeLabelFetcher
import app.coroutine.ValueFetcher
import zg.ImageProvider
import zg.ImageProviderUtils

/**
 * Wraps a single value in a singleton set; toStringArray casts back to y1.f_2 and turns its b
 * collection into an array.
 */
fun toContentType(value: String): y1.f_2 =
    y1.f_2(CommonUtils.singletonSet(value))

// ── Modifier layout extensions ──

/**
 * Shows [content] in a popup positioned from [modifier] and [align].
 */
@Composable
fun renderBox(
    modifier: z0.i_2,
    align: x1.d_2,
    content: r1.d_2,
) {
    // Keyed on align and modifier, so the position provider is rebuilt only when one of them
    // changes.
    val positionProvider = remember(align, modifier) { z0.h_2(align, modifier) }
    z3.m_2.a(positionProvider, null, z3.c0_2(false, z3.d0_2.Inherit, false), content)
}

/**
 * Popup aligned to the start or end side, taking the text direction into account.
 */
@Composable
fun renderAlignedBox(
    modifier: z0.i_2,
    alignEnd: Boolean,
    layoutDirection: u3.j_2,
    isRtl: Boolean,
    // Packed pair of NaN floats, i.e. an unspecified size
    background: Long = 9205357640488583168L,
    clipShape: Float,
    content: x1.q_2,
) {
    // True when the layout direction agrees with isRtl, for example Ltr with isRtl false; Ltr with
    // isRtl true gives false.
    val isPhysicalEnd = layoutDirection == u3.j_2.Ltr && !isRtl || layoutDirection == u3.j_2.Rtl && isRtl
    // With alignEnd true, Ltr and isRtl false this is true and picks x1.a_2.b; switching to Rtl
    // with isRtl still false gives false and x1.a_2.a.
    val actualAlignEnd = if (alignEnd) isPhysicalEnd else !isPhysicalEnd
    val align = if (actualAlignEnd) x1.a_2.b else x1.a_2.a
    // Rebuilt only when modifier, alignEnd or the resolved side changes.
    val content2 = remember(modifier, alignEnd, actualAlignEnd) { io.ktor.http.a_2(modifier, alignEnd, actualAlignEnd) }

    val contextHolder = z2.k1_2.t.current
    val content1 = g3.o_2.a(content, false, content2)
    val content0 = w8.b_2(contextHolder, background, actualAlignEnd, content1, modifier)
    renderBox(modifier, align, r1.i_2.d(1365123137, content0, currentComposer))
}

/**
 * Fixed-size element whose drawing depends on [testTag] and [enabled].
 */
@Composable
fun renderTextButton(
    modifier: x1.q_2,
    testTag: () -> Unit,
    enabled: Boolean,
) {
    e0.b_2.h(
        x1.a_2.a(
            e0.e2_2.j(modifier, z0.d0_2.a, z0.d0_2.b),
            e1.g5_2(testTag, enabled, 4),
        ),
    )
}

// ── Color picker ──

@Composable
fun colorPicker(
    selected: PieceColor,
    onSelect: (PieceColor) -> Unit,
    modifier: x1.q_2,
) {
    val themeColors = AppThemeColors.currentColors()
    val labelStyle = GraphicsUtils.buildFontFamily()
    val compactLabelStyle = GraphicsUtils.buildCompactFontFamily()

    // Every PieceColor except WHITE becomes a swatch, in enum order.
    val colors = PieceColor.values().filter { it != PieceColor.WHITE }

    val arrangement = e0.i_2.g(10)
    val config = e0.b_2.e(22, 0f, 2)
    // Keyed on every value the row lambda captures, so a change to the selection, theme, callback
    // or either font family rebuilds it.
    val rowContent = remember(colors, selected, themeColors, onSelect, labelStyle, compactLabelStyle) {
        e0.s_2(colors, selected, themeColors, onSelect, labelStyle, compactLabelStyle, 9)
    }
    c6.a_2.I(
        modifier,
        null,
        config,
        arrangement,
        null,
        null,
        false,
        null,
        rowContent,
    )
}

// ── Tree utilities ──

fun mergePathTrees(trees: List<uf.n_2>): uf.n_2 {
    // An empty input skips the loop and returns splitPathNode applied to a node with no items and
    // no children.
    var result = uf.n_2(emptyList(), emptyList())
    if (trees.isNotEmpty()) {
        // Folds from the last tree to the first, so for [T1, T2] the result is
        // combinePathNodes(T1, combinePathNodes(T2, empty)).
        val iter = trees.listIterator(trees.size)
        while (iter.hasPrevious()) {
            result = combinePathNodes(iter.previous(), result)
        }
    }
    return splitPathNode(result, emptyList())
}

/**
 * Grafts second below every leaf of first: a leaf takes second's a items after its own and adopts
 * second's children, while an inner node keeps its a items and recurses into each child.
 */
fun combinePathNodes(first: uf.n_2, second: uf.n_2): uf.n_2 {
    val firstChildren = first.b
    val firstNodes = first.a
    if (firstChildren.isEmpty()) {
        return uf.n_2(firstNodes + second.a, second.b)
    }
    val newChildren = first.b.map { combinePathNodes(it, second) }
    return uf.n_2(firstNodes, newChildren)
}

/**
 * Runs of uf.g_2 items are merged into one group, uf.s_2 items move into a path handed down to
 * children, and any other item first flushes the pending group; for a = [G(x), G(y), S1, P] the
 * segments become [G([x, y]), P] and S1 joins the path.
 */
fun splitPathNode(node: uf.n_2, parentPath: List<uf.m_2>): uf.n_2 {
    val segments: MutableList<uf.m_2> = mutableListOf()
    val currentPath = parentPath.toMutableList()
    var pendingGroup: MutableList<Any>? = null

    for (item in node.a) {
        if (item is uf.g_2) {
            val g = pendingGroup
            if (g != null) {
                g.addAll(item.a)
            } else {
                pendingGroup = item.a.toMutableList()
            }
        } else if (item is uf.s_2) {
            currentPath.add(item)
        } else {
            if (pendingGroup != null) {
                segments.add(uf.g_2(pendingGroup))
                pendingGroup = null
            }
            segments.add(item)
        }
    }

    val children = ArrayList<uf.n_2>()
    for (child in node.b) {
        val simplified = splitPathNode(child, currentPath)
        // A child left with no items is replaced by its own children, so empty intermediate levels
        // collapse; a childless empty child is kept as it is.
        val items = if (simplified.a.isEmpty()) {
            if (simplified.b.isEmpty()) listOf(simplified) else simplified.b
        } else {
            listOf(simplified)
        }
        children.addAll(items)
    }

    val resultChildren = if (children.isEmpty()) {
        // A node with no children gets a single leaf holding the accumulated uf.s_2 path,
        // including the items passed down from ancestors.
        listOf(uf.n_2(currentPath, emptyList()))
    } else {
        children
    }

    if (pendingGroup == null) {
        return uf.n_2(segments, resultChildren)
    }

    // A group still pending at the end is pushed into the children only when at least one child
    // starts with a group; otherwise it is appended after the segments.
    val hasGroupChildren = resultChildren.any { n ->
        n.a.firstOrNull() != null && n.a.firstOrNull() is uf.g_2
    }

    if (hasGroupChildren) {
        val mergedChildren = resultChildren.map { child ->
            val head = child.a.firstOrNull()
            when (head) {
                is uf.g_2 -> {
                    // The pending group's items go before the child's leading group items, so the
                    // two collapse into one group.
                    val merged = listOf(uf.g_2(pendingGroup + head.a))
                    uf.n_2(
                        merged + child.a.drop(1),
                        child.b,
                    )
                }
                null -> {
                    uf.n_2(listOf(uf.g_2(pendingGroup)), child.b)
                }
                else -> {
                    val newSegs = listOf(uf.g_2(pendingGroup)) + child.a
                    uf.n_2(newSegs, child.b)
                }
            }
        }
        return uf.n_2(segments, mergedChildren)
    }

    segments.add(uf.g_2(pendingGroup))
    return uf.n_2(segments, resultChildren)
}

// ── Bitmap caching ──

fun drawCachedBitmap(drawScope: b2.e_2, size: Float): e2.h_2 {
    // Rounds up and doubles, so size 10.3 gives 11 * 2 = 22 pixels per side.
    val intSize = Math.ceil(size.toDouble()).toFloat().toInt() * 2

    var existingBitmap = t5.h_2.a
    var existingCanvas = t5.h_2.b
    var existingCache = t5.h_2.c

    // Check if existing bitmap is large enough; replace if not
    if (existingBitmap == null || existingCanvas == null || intSize > existingBitmap.a.width || intSize > existingBitmap.a.height) {
        val newBitmap = e2.g0_2.f(intSize, intSize, 1, 24)
        t5.h_2.a = newBitmap
        existingBitmap = newBitmap
        existingCanvas = e2.g0_2.a(existingBitmap!!)
        t5.h_2.b = existingCanvas
    }

    // Reuse the cached draw scope or create it
    if (existingCache == null) {
        existingCache = g2.b_2()
        t5.h_2.c = existingCache
    }

    val drawCache = existingCache

    // Draw to bitmap
    val state = drawCache.f
    // The draw cache's state is saved here and restored after drawing, so the scope, layout
    // direction, canvas and size set below hold only during this call.
    val prevDrawScope = state.a
    val prevLayoutDir = state.b
    val prevCanvas = state.c
    val prevSize = state.d

    state.a = drawScope
    state.b = drawScope.f.layoutDirection
    state.c = existingCanvas
    // Packs the bitmap width into the high 32 bits and the height into the low 32 bits as raw
    // float bits.
    state.d = (java.lang.Float.floatToRawIntBits(existingBitmap!!.a.width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(existingBitmap.a.height.toFloat()).toLong() and 0xFFFFFFFFL)

    existingCanvas!!.g()
    g2.d_2.R(
        drawCache,
        e2.z_2.b, 0L, drawCache.f(),
        0f, null, 0, 58
    )
    g2.d_2.R(
        drawCache,
        e2.g0_2.d(4278190080L),
        0L,
        (java.lang.Float.floatToRawIntBits(size).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(size).toLong() and 0xFFFFFFFFL),
        0f, null, 0, 120
    )
    g2.d_2.G(
        drawCache,
        e2.g0_2.d(4278190080L),
        size,
        (java.lang.Float.floatToRawIntBits(size).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(size).toLong() and 0xFFFFFFFFL),
        120
    )
    existingCanvas.s()

    // Restore previous state
    state.a = prevDrawScope
    state.b = prevLayoutDir
    state.c = prevCanvas
    state.d = prevSize

    return existingBitmap
}

// ── Autofill types ──

fun toStringArray(obj: y1.p_2): Array<String> =
    (obj as y1.f_2).b.toTypedArray()

// ── Image provider ──

@Composable
fun CompositionLocal<ImageProvider>.currentImageProvider(): ImageProvider {
    ImageProviderUtils.prepare()
    return current
}

// ── Misc utilities ──

/**
 * Maps a size unit to its localized label.
 */
fun getSizeLabel(unit: String): String = when (unit) {
    "B" -> localizeOrDefault("B", ValueFetcher(1, null, 3))
    "KB" -> localizeOrDefault("KB", ValueFetcher(1, null, 2))
    "MB" -> localizeOrDefault("MB", ValueFetcher(1, null, 1))
    "GB" -> localizeOrDefault("GB", ValueFetcher(1, null, 0))
    else -> localizeOrDefault("B", ValueFetcher(1, null, 3))
}

/**
 * Maps a media type to a display name.
 */
fun formatMediaType(type: String): String {
    val capitalized = if (type.isNotEmpty()) {
        val sb = StringBuilder()
        if (Character.isLowerCase(type[0])) {
            sb.append(s5.f_2.u(type[0]))
        } else {
            sb.append(type[0])
        }
        sb.append(type.substring(1))
        sb.toString()
    } else type

    return when (type.trim().lowercase(Locale.ROOT)) {
        "movie" -> localizeOrDefault("Movies", ValueFetcher(1, null, 4))
        "series" -> localizeOrDefault("Series", ValueFetcher(1, null, 5))
        "anime" -> localizeOrDefault("Anime", ValueFetcher(1, null, 6))
        "tv" -> localizeOrDefault("TV", ValueFetcher(1, null, 8))
        "channel" -> localizeOrDefault("Channels", ValueFetcher(1, null, 7))
        else -> capitalized
    }
}

/**
 * Formats an episode label like "S1E2".
 */
fun formatEpisodeLabel(season: Int?, episode: Int?): String? {
    return when {
        season != null && episode != null -> localizeOrDefault("S${season}E${episode}", EpisodeLabelFetcher(season, episode, null, 0))
        episode != null -> localizeOrDefault("E$episode", e1.j7(episode, null, 1))
        else -> null
    }
}

// ── Bundle helpers ──

fun putNullString(key: String, bundle: Bundle) {
    bundle.putString(key, null)
}

fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
    bundle.putBundle(key, value)
}

fun putStringValue(bundle: Bundle, key: String, value: String) {
    bundle.putString(key, value)
}

fun putStringArrayValue(bundle: Bundle, key: String, value: Array<String>) {
    bundle.putStringArray(key, value)
}

fun putStringList(key: String, bundle: Bundle, value: List<String>) {
    val list = if (value !is java.util.ArrayList) java.util.ArrayList(value) else value
    bundle.putStringArrayList(key, list)
}

// ── Font metadata ──

@Throws(IOException::class)
fun readFontTable(buffer: MappedByteBuffer): v4.b_2 {
    val data = buffer.duplicate()
    data.order(ByteOrder.BIG_ENDIAN)
    // Skips the first 4 bytes, then reads the table count as an unsigned 16-bit value; more than
    // 100 tables is rejected.
    data.position(data.position() + 4)
    val limit = data.getShort().toInt() and 0xFFFF
    if (limit > 100) {
        throw IOException("Cannot read metadata.")
    }

    data.position(data.position() + 6)
    var nameRecordOffset = -1L
    // Each table record is 16 bytes: tag, 4 skipped bytes, an unsigned offset and 4 more skipped
    // bytes.
    for (i in 0 until limit) {
        val tableTag = data.getInt()
        data.position(data.position() + 4)
        val tableOffset = data.getInt().toLong() and 0xFFFFFFFFL
        data.position(data.position() + 4)
        // "meta" table
        if (1835365473 == tableTag) {
            nameRecordOffset = tableOffset
            break
        }
    }

    if (nameRecordOffset != -1L) {
        // Moves from the current position to the table offset, then skips 12 bytes to reach the
        // entry count.
        val offset = (nameRecordOffset - data.position()).toInt()
        data.position(data.position() + offset)
        data.position(data.position() + 12)
        val nameRecordCount = data.getInt().toLong() and 0xFFFFFFFFL

        // Each entry is 12 bytes: tag, an offset relative to the table start, and a third field
        // that is read and discarded.
        for (j in 0 until nameRecordCount) {
            val entryTag = data.getInt()
            val count = data.getInt().toLong() and 0xFFFFFFFFL
            data.getInt()
            // "Emji" or "emji" entry
            if (1164798569 == entryTag || 1701669481 == entryTag) {
                data.position((count + nameRecordOffset).toInt())
                val buf = v4.b_2()
                // From here the buffer reads little-endian; the int at the entry position is an
                // offset to the start position, and g is start minus the signed int stored at
                // start.
                data.order(ByteOrder.LITTLE_ENDIAN)
                val offs = data.getInt(data.position())
                val start = data.position() + offs
                buf.i = data
                buf.f = start
                buf.g = start - data.getInt(start)
                buf.h = data.getShort(buf.g)
                return buf
            }
        }
    }
    // Reached when no matching table or entry is found.
    throw IOException("Cannot read metadata.")
}

// ── Lookup tracker ──

fun wc.b_2.recordLookup(from: wc.a_2, scopeOwner: oc.e0_2, name: sd.h_2) {
    // Only resolves the package and symbol names; nothing is recorded
    val packageFqName = (scopeOwner as rc.b0_2).j.a.a
    name.b()
}

// ── Helper: runCatching wrapper ──

fun localizeOrDefault(key: String, default: suspend () -> String): String {
    // runCatching catches any Throwable from the suspend lambda, so any failure yields key; for
    // example getSizeLabel("KB") returns "KB" when its fetcher throws.
    val result = runCatching {
        runBlocking(EmptyCoroutineContext) { default() }
    }
    return result.getOrDefault(key)
}
