/*
 * Gathers static helpers in the companion of an abstract window-setup class: an input-source
 * check, a semantics-tree walk, Kotlin reflection lookups that build property accessors, a
 * navigation-route decoder, lifecycle-aware flow collection, Compose placeholder and toggle
 * bodies, drawable-to-bitmap conversion, typeface synthesis, lazily built vector icons, and a full
 * reset of the app's singleton stores. The helpers do not call one another except inside the
 * reflection group, where propertyAccessor falls back to createFieldAccessor, and both use
 * isNotPrimitive and getBoundValue. The four icon getters fill nullable companion fields on their
 * first call and return the cached instance afterwards. clearAllState writes directly to the
 * fields of many stores in one fixed sequence. Instances exist only through subclasses, which
 * implement setUp, may override adjustWindow, and pick hashCode and toString behaviour through
 * variant.
 */
package app.core

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.Window

import app.addon.AddonSpec
import app.addon.AddonsUiState
import app.dratavo.AniSpec
import app.dratavo.HomeSpecState
import app.dratavo.SettingsSpec
import app.appearance.AppLanguage
import app.settings.AppearanceSettings
import app.autoplay.ThresholdMode
import app.cache.CacheStore
import app.collection.CollectionMobileSettingsUiState
import app.collection.CollectionRepository
import app.collection.CollectionSettings
import app.common.ListUtils
import app.compose.ToggleRestartLambda
import app.home.CatalogLayout
import app.home.HomeCatalogSpec
import app.home.HomeCatalogUiState
import app.home.HomeFeedStore
import app.home.HomeFeedUiState
import app.jobs.FlowOptions
import app.jobs.StringUtils
import app.jobs.SuspendBlock
import app.library.LibraryStore
import app.library.LibraryUiState
import app.player.PlaybackSessionStore
import app.player.PlayerSettings
import app.player.ResizeMode
import app.player.StreamLinkCache
import app.player.SubtitleStyle
import app.prefs.LibraryPrefs
import app.session.SyncHolder
import app.session.TraktSpec
import app.sources.SourceHistory
import app.sources.SourceIdCache
import app.sources.SourceRegistry
import app.sources.SourceScope
import app.sources.SourceSelectionMode
import app.storage.ContextHolder
import app.streams.StreamsFilterState
import app.streams.StreamsRepository
import app.streams.StreamsUiState
import app.sync.SyncStatusStore
import app.sync.SyncStatusUiState
import app.trakt.TaskFlowHolder
import app.trakt.TraktLibraryUiState
import app.trakt.TraktProgressRepository
import app.trakt.TraktProgressUiState
import app.trakt.TraktSettings
import app.trakt.TraktSettingsUiState
import app.trakt.TraktSyncManager
import app.ui.PosterCardStore
import app.ui.PosterCardStyleUiState
import app.ui.SourceLambda
import app.ui.ThemeColor
import app.watched.WatchedRepository
import app.watched.WatchedUiState
import app.watchprogress.ContinueWatchingPreferencesUiState
import app.watchprogress.ContinueWatchingStore
import app.watchprogress.WatchProgressStore
import app.watchprogress.WatchProgressUiState

import com.quatetix.app.features.plugins.PluginRepository

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

import kotlin.coroutines.EmptyCoroutineContext

/**
 * variant is fixed at construction; the value 11 switches hashCode and toString to results based
 * on the class, and any other value keeps the defaults from Any.
 */
abstract class AppSupport(@JvmField val variant: Int) {

    companion object {
        /**
         * Filled by getArrowBackIcon on its first call and reused by later calls; null until then.
         */
        @JvmField var arrowBackIcon: l2.f_2? = null
        /**
         * Filled by getCheckIcon on its first call and reused by later calls; null until then.
         */
        @JvmField var checkIcon: l2.f_2? = null
        @JvmField var extraIcon: l2.f_2? = null
        @JvmField var spareIcon: l2.f_2? = null
        /**
         * Filled by getPaletteIcon on its first call and reused by later calls; null until then.
         */
        @JvmField var paletteIcon: l2.f_2? = null
        /**
         * Filled by getSpeedIcon on its first call and reused by later calls; null until then.
         */
        @JvmField var speedIcon: l2.f_2? = null
        @JvmField var sharedPrefs: SharedPreferences? = null
        @JvmField var reflectedField: Field? = null
        @JvmField var reflectionReady: Boolean = false
        @JvmField var cachedClass: Class<*>? = null
        @JvmField var initialized: Boolean = false
        @JvmField var cachedField: Field? = null
        @JvmField var firstFlag: Boolean = false
        @JvmField var cachedSecondField: Field? = null
        @JvmField var secondFlag: Boolean = false

        /**
         * True only when all bits of mask are set in the event's source; with mask 0x3 and a
         * source of 0x1, the AND gives 0x1, which is not 0x3, so the result is false.
         */
        @JvmStatic
        fun hasSource(event: MotionEvent, mask: Int): Boolean =
            (event.source and mask) == mask

        // Walks the semantics tree depth-first and reports every visible scrollable node.
        @JvmStatic
        fun traverseSemanticsNodes(
            parent: g3.q_2,
            depth: Int,
            callback: f3.h_2
        ) {
            // Nodes waiting to be examined sit on this explicit stack, so plain siblings are
            // handled in a loop; recursion is used only for the scrollable nodes that are
            // reported.
            val stack = i1.e_2(arrayOfNulls<g3.q_2>(16))
            var children = parent.i(false, false)
            while (true) {
                stack.d(stack.h, children)
                while (true) {
                    val idx = stack.h
                    // The walk ends when h reaches zero; otherwise the entry at h - 1 is examined
                    // next.
                    if (idx == 0) return
                    val child = stack.k(idx - 1) as g3.q_2
                    val hidden = g3.t_2.g(child)
                    val config = child.d
                    val properties = config.f
                    // A hidden node, or one whose properties contain g3.u_2.j, is passed over
                    // together with its whole subtree, because its children are never fetched.
                    if (!hidden && !properties.c(g3.u_2.j)) {
                        // A visible node without a coordinator aborts the whole walk with an
                        // exception instead of being skipped.
                        val coordinator = child.d()
                            ?: throw x.w_2.d("Expected semantics node to have a coordinator.")
                        val bounds = sd.g_2.j(w2.g0_2.g(coordinator, true))
                        // Bounds with zero or negative area are rejected; for example left 10 and
                        // right 10 fail the first test, so that node and its subtree are not
                        // visited.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollValue = config.f.g(g3.l.e) as yb.n_2?
                            val scrollState = properties.g(g3.u_2.w) as g3.j_2?
                            if (scrollValue != null && scrollState != null &&
                                (scrollState.b.invoke() as Number).toFloat() > 0f
                            ) {
                                // The reported depth is one more than the parent's, and the
                                // recursive call passes it on, so scrollables nested inside a
                                // reported node get 2, 3 and so on. The recursion covers that
                                // node's subtree, so its children are not added here and the inner
                                // loop continues with the next entry.
                                val nextDepth = 1 + depth
                                callback.invoke(f3.j_2(child, nextDepth, bounds, coordinator))
                                traverseSemanticsNodes(child, nextDepth, callback)
                                continue
                            }
                            // A visible node that does not qualify hands its children back to the
                            // outer loop, which adds them and resumes, without raising the depth.
                            children = child.i(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Throws NullPointerException carrying the caller's message when value is null, and
         * returns normally otherwise.
         */
        @JvmStatic
        fun requireNonNullWithMessage(message: String, value: Any?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun nameIfAbsent(address: pe.e_2, name: ed.f_2): String? {
            return if (address.b(name)) null else address.a()
        }

        @JvmStatic
        fun childFqName(name: String, parent: sd.e_2): sd.e_2 =
            parent.a(sd.h_2.e(name))

        @JvmStatic
        fun isNotPrimitive(accessor: ic.x_2): Boolean =
            !je.x0_2.e(accessor.v().l().type)

        /**
         * Keeps only the parameters whose kind h equals fc.n_2.VALUE, in declaration order. The
         * cast requires each parameter to be an ic.v_2 and throws ClassCastException otherwise.
         */
        @JvmStatic
        fun getValueParameters(function: fc.g_2): ArrayList<Any> {
            val parameters = function.parameters
            val result = ArrayList<Any>()
            for (p in parameters) {
                if ((p as ic.v_2).h == fc.n_2.VALUE) {
                    result.add(p)
                }
            }
            return result
        }

        /**
         * Returns null when any step of the lookup chain returns null, or when the member found is
         * not a Method, for example a Constructor.
         */
        @JvmStatic
        fun getJavaMethod(function: fc.g_2): Method? {
            val member: Member? = ic.i2_2.a(function)?.a()?.b()
            return member as? Method
        }

        /**
         * Builds a value of the route type from the back stack entry's stored arguments. When
         * backStack.m.a() returns null, the value from sg.l.j called with zero pairs is used as
         * the source instead.
         */
        @JvmStatic
        fun deserializeRouteArgs(backStack: h5.i_2, route: fc.d_2): Any {
            val source = backStack.m.a()
                ?: sg.l.j(*arrayOfNulls<ib.k_2>(0))
            // Each argument entry is unwrapped to its field a under the same key, so the decoder
            // receives one plain value per argument name.
            val navArgs = backStack.g.j().mapValues { (it.value as h5.h_2).a }
            val serializer = ag.q_2.serializer(route)
            val decoder = l5.g_2(source, navArgs)
            return serializer.deserialize(decoder)
        }

        /**
         * Accepts either the implementation type itself or a reference wrapper whose compute()
         * yields it. Any other property type, or a wrapper that computes something else, returns
         * null.
         */
        @JvmStatic
        fun getBackingField(property: fc.t_2): Field? {
            val impl: ic.l0_2? = when (property) {
                is ic.l0_2 -> property
                is kotlin.jvm.internal.a0_2 -> property.compute() as? ic.l0_2
                else -> null
            }
            if (impl != null) {
                // The held value q is cast to Field, so a null held value comes back as null.
                return (impl.q as ib.i_2).getValue() as Field?
            }
            return null
        }

        /**
         * Returns a Compose state that starts with the flow's current value. Three slots are
         * remembered in order: the producer block, the state holder and the effect object.
         */
        @JvmStatic
        fun collectWithLifecycle(flow: gf.y0_2, composer: h1.m_2): h1.b1 {
            // The four keys (flow, lifecycle, minimum state, context) are copied and handed to the
            // effect call at the end of the method.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val ownerLocal = b5.i_2.a
            val composerImpl = composer as h1.k0_2
            val owner = composerImpl.k(ownerLocal) as androidx.lifecycle.w_2
            val minActiveState = androidx.lifecycle.q_2.STARTED
            // The flow's current value is read before anything is remembered, so the first
            // composition already shows it and does not start from an empty state.
            val initialValue = flow.value
            val lifecycle = owner.g()
            keys[1] = lifecycle
            keys[2] = minActiveState
            val context = EmptyCoroutineContext
            keys[3] = context
            // Kotlin's `or` on Boolean does not short-circuit, so all four change checks run in
            // every composition and the composer's slots are always read in the same order.
            val changed = composerImpl.i(lifecycle) or composerImpl.e(minActiveState.ordinal) or
                composerImpl.i(context) or composerImpl.i(flow)
            var producer = composerImpl.Q()
            val empty = h1.l.a
            // The producer is rebuilt when any key changed, or when the slot still holds the empty
            // marker h1.l.a on the first composition. The new block is then written back into the
            // same slot.
            if (changed || producer === empty) {
                val block = SuspendBlock(lifecycle, minActiveState, context, flow, null, 2)
                composerImpl.m0(block)
                producer = block
            }
            val producerBlock = producer as yb.n_2
            var stateHolder = composerImpl.Q()
            // The state holder is created only when its slot is empty. Later compositions reuse it
            // even after the producer is rebuilt, so values already collected are kept.
            if (stateHolder === empty) {
                stateHolder = h1.s_2.z(initialValue)
                composerImpl.m0(stateHolder)
            }
            val state = stateHolder as h1.b1
            val effectKeys = keys.copyOf(4)
            val blockChanged = composerImpl.i(producerBlock)
            var effect = composerImpl.Q()
            // The effect object is recreated only when the producer instance changed or its slot
            // is empty.
            if (blockChanged || effect === empty) {
                effect = h1.q2_2(producerBlock, state, null, 2)
                composerImpl.m0(effect)
            }
            h1.s_2.j(effectKeys, effect as yb.n_2, composer)
            return state
        }

        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: m7.i_2,
            scale: m7.g_2,
            maxSize: m7.i_2,
            allowInexactSize: Boolean
        ): Bitmap {
            // A BitmapDrawable's own bitmap is returned as it is when its config matches the
            // target config. The target is ARGB_8888 when config is null or rejected by c3.c_2.j.
            // The size must also pass: either inexact size is allowed, or the computed multiplier
            // is exactly 1.0.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == (if (config != null && !c3.c_2.j(config)) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    // dstSize packs the width in its high 32 bits and the height in its low 32
                    // bits. For example, 0x00000064000000C8 unpacks to 100 by 200.
                    val dstSize = t7.a_2.i(bitmap.width, bitmap.height, size, scale, maxSize)
                    if (t7.a_2.j(
                            bitmap.width, bitmap.height,
                            (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(),
                            scale, maxSize
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // mutate() is called so that the temporary setBounds calls below do not affect other
            // drawables that share this drawable's constant state.
            val mutable = drawable.mutate()
            // A non-positive size from r7.l falls back to 512 on that axis. A drawable reporting
            // width -1 and height 300 is therefore sized as 512 by 300.
            var width = r7.l.b(mutable)
            var height = 512
            if (width <= 0) {
                width = 512
            }
            val intrinsicHeight = r7.l.a(mutable)
            if (intrinsicHeight > 0) {
                height = intrinsicHeight
            }
            val dstSize = t7.a_2.i(width, height, size, scale, maxSize)
            val multiplier = t7.a_2.j(
                width, height,
                (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(),
                scale, maxSize
            )
            // Each scaled side goes through ac.a_2.M. For example, width 512 with multiplier 0.5
            // gives 256.0 before that call.
            val bitmapWidth = ac.a_2.M(width * multiplier)
            val bitmapHeight = ac.a_2.M(multiplier * height)
            val bitmap = Bitmap.createBitmap(
                bitmapWidth, bitmapHeight,
                if (config != null && !c3.c_2.j(config)) config else Bitmap.Config.ARGB_8888
            )
            // The original bounds are saved first and restored after drawing. The caller's
            // drawable keeps its own bounds, while the draw fills the whole new bitmap.
            val bounds = mutable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutable.draw(Canvas(bitmap))
            mutable.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Built on the first call and cached in arrowBackIcon. It is the only icon in this class
         * built with true in the builder's boolean argument; the others pass false.
         */
        @JvmStatic
        fun getArrowBackIcon(): l2.f_2 {
            var cached = arrowBackIcon
            if (cached == null) {
                val icon = l2.e_2(
                    "AutoMirrored.Rounded.ArrowBack", 24f, 24f, 24f, 24f,
                    0L, 0, true, 96
                )
                val fill = e2.a1(e2.z_2.b)
                // The path calls are recorded in order into path.b. That list is then added to the
                // icon together with the fill before e() builds the result.
                val path = bh.b_2(4, 0.toByte())
                path.r(19.0f, 11.0f)
                path.n(7.83f)
                path.q(4.88f, -4.88f)
                path.m(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
                path.m(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.q(-6.59f, 6.59f)
                path.m(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                path.q(6.59f, 6.59f)
                path.m(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                path.m(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                path.p(7.83f, 13.0f)
                path.n(19.0f)
                path.m(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.t(-0.45f, -1.0f, -1.0f, -1.0f)
                path.k()
                l2.e_2.d(icon, path.b, fill)
                val result = icon.e()
                arrowBackIcon = result
                cached = result
            }
            return cached
        }

        /**
         * Unlike the builder-based icons, this icon creates its path node objects directly in a
         * list sized for 32 entries. The result is cached in checkIcon after the first call.
         */
        @JvmStatic
        fun getCheckIcon(): l2.f_2 {
            var cached = checkIcon
            if (cached == null) {
                val icon = l2.e_2(
                    "Filled.Check", 24f, 24f, 24f, 24f,
                    0L, 0, false, 96
                )
                val fill = e2.a1(e2.z_2.b)
                val nodes = ArrayList<Any>(32)
                nodes.add(l2.n_2(9.0f, 16.17f))
                nodes.add(l2.m_2(4.83f, 12.0f))
                nodes.add(l2.u_2(-1.42f, 1.41f))
                nodes.add(l2.m_2(9.0f, 19.0f))
                nodes.add(l2.m_2(21.0f, 7.0f))
                nodes.add(l2.u_2(-1.41f, -1.41f))
                nodes.add(l2.j_2.c)
                l2.e_2.d(icon, nodes, fill)
                val result = icon.e()
                checkIcon = result
                cached = result
            }
            return cached
        }

        @JvmStatic
        fun putJsonString(key: String, value: String, builder: fg.c0_2): fg.n_2 =
            builder.b(fg.o_2.c(value), key)

        /**
         * Reads a big-endian count followed by that many big-endian ints. A count of 0 or less
         * yields an empty range and an empty array. A stream that ends early throws EOFException,
         * which is an IOException. For example, the ints 2, 7, 9 produce [7, 9].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readIntArrayFromStream(stream: InputStream): od.a_2 {
            val dataInputStream = DataInputStream(stream)
            val values = (1..dataInputStream.readInt()).map { dataInputStream.readInt() }
            val array = values.toIntArray()
            return od.a_2(*array)
        }

        @JvmStatic
        fun resolveTypeface(
            synthesis: Int,
            value: Any?,
            font: n3.a_2,
            weight: n3.v_2,
            style: Int
        ): Any? {
            // Any value that is not a Typeface is returned unchanged.
            if (value !is Typeface) return value
            // Weight is adjusted only when bit 1 of synthesis is set, the requested weight differs
            // from the font's, the requested weight is at least n3.v_2.i, and the font's own
            // weight is below that value. With synthesis 2, the expression 2 and 1 is 0, so weight
            // is never adjusted.
            val shouldAdjustWeight =
                (synthesis and 1) != 0 && font.b != weight &&
                    weight.a(n3.v_2.i) >= 0 &&
                    font.b.f < n3.v_2.i.f
            // Style is adjusted only when bit 2 of synthesis is set and the requested style
            // differs from font.c.
            val shouldAdjustStyle =
                (synthesis and 2) != 0 && style != font.c
            return when {
                !shouldAdjustWeight && !shouldAdjustStyle -> value
                // Before API 28, only Typeface.create style flags are available: 3 (bold italic)
                // when both apply and style is 1, 1 (bold) for weight alone, 2 (italic) for a
                // style change to 1, and 0 otherwise. A style change to any value other than 1
                // therefore becomes 0.
                Build.VERSION.SDK_INT < 28 -> {
                    val styleFlags = when {
                        shouldAdjustStyle && style == 1 && shouldAdjustWeight -> 3
                        shouldAdjustWeight -> 1
                        shouldAdjustStyle && style == 1 -> 2
                        else -> 0
                    }
                    Typeface.create(value, styleFlags)
                }
                else -> {
                    // On API 28 and later, the numeric weight and the italic flag are passed
                    // separately, and each falls back to the font's own value when it is not
                    // adjusted. If only style is adjusted, to 1, then font.b.f is kept and italic
                    // is true.
                    val weightValue = if (shouldAdjustWeight) weight.f else font.b.f
                    val italic = if (shouldAdjustStyle) style == 1 else font.c == 1
                    f4.a_2.b(value, weightValue, italic)
                }
            }
        }

        @JvmStatic
        fun SkeletonPlaceholder(
            modifier: x1.q_2,
            composer: h1.m_2,
            changed: Int
        ) {
            val horizontalAlignment = x1.b_2.r
            val composerImpl = composer as h1.k0_2
            composerImpl.d0(-1352595857)
            // OR-ing 6 into the flags sets both of the modifier's change bits. The caller's
            // modifier is not read in the body, which uses x1.n_2.b as its base.
            val dirty = changed or 6
            val baseModifier: x1.q_2
            if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
                // The shimmer animation runs between 0.04 and 0.1, with a repeat spec of 1400 that
                // reverses. Its current value is read from shimmer.h each time a placeholder color
                // is built.
                val shimmer = v.d_2.h(
                    v.d_2.t("skeleton", composerImpl, 0), 0.04f, 0.1f,
                    v.d_2.s(v.d_2.w(1400, 6, null), v.p0_2.Reverse, 4), "shimmer",
                    composerImpl, 29112, 0
                )
                baseModifier = x1.n_2.b
                val columnModifier = e0.e2_2.c(baseModifier, 1.0f)
                val columnPolicy = e0.w_2.a(e0.i_2.c, horizontalAlignment, composerImpl, 0)
                // The column node is emitted in a fixed order: hash, locals and modifier are read,
                // the node is started with f0, and then the policy, locals, hash and modifier are
                // set. Each nested node below repeats this order.
                val hash = composerImpl.T.hashCode()
                val state = composerImpl.m()
                val resolved = x1.a_2.c(composerImpl, columnModifier)
                val factory = y2.g_2.b
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.p0()
                }
                h1.s_2.H(composerImpl, columnPolicy, y2.g_2.f)
                h1.s_2.H(composerImpl, state, y2.g_2.e)
                h1.s_2.H(composerImpl, hash, y2.g_2.g)
                h1.s_2.D(composerImpl, y2.g_2.h)
                h1.s_2.H(composerImpl, resolved, y2.g_2.d)
                // The poster block is followed by a spacer of sectionSpacing (24) before the
                // sections start.
                val posterModifier = e0.e2_2.e(e0.e2_2.c(baseModifier, 1.0f), 620f)
                val posterColor = e2.z_2.c(e2.z_2.c, (shimmer.h.value as Number).toFloat())
                val rectangle = e2.g0_2.b
                e0.q_2.a(x.n_2.f(posterModifier, posterColor, rectangle), composerImpl, 0)
                val sectionSpacing = 24f
                e0.b_2.h(composerImpl, e0.e2_2.e(baseModifier, sectionSpacing))
                // The c0 group opened here is closed by the q(false) after the loop, and the
                // column started by f0 is closed by the final q(true).
                composerImpl.c0(1545142838)
                // Two identical sections follow, each with a label bar and a row of boxes.
                for (index in 0 until 2) {
                    val chip = e0.b_2.E(baseModifier, 20f, 0f, 0f, sectionSpacing, 6)
                    val chipBox = e0.w_2.a(e0.i_2.c, horizontalAlignment, composerImpl, 0)
                    val chipHash = composerImpl.T.hashCode()
                    val chipState = composerImpl.m()
                    val chipResolved = x1.a_2.c(composerImpl, chip)
                    val chipFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(chipFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = y2.g_2.f
                    h1.s_2.H(composerImpl, chipBox, setMeasurePolicy)
                    val setLocals = y2.g_2.e
                    h1.s_2.H(composerImpl, chipState, setLocals)
                    val setHash = y2.g_2.g
                    h1.s_2.H(composerImpl, chipHash, setHash)
                    val setHashIfChanged = y2.g_2.h
                    h1.s_2.D(composerImpl, setHashIfChanged)
                    val setModifier = y2.g_2.d
                    h1.s_2.H(composerImpl, chipResolved, setModifier)
                    // Each label bar is 160 wide, 14 high and uses corner radius 3, followed by a
                    // spacer of the same 14 height.
                    val labelWidth = e0.e2_2.m(baseModifier, 160f)
                    val labelHeight = 14f
                    e0.q_2.a(
                        x.n_2.f(
                            b2.i_2.c(e0.e2_2.e(labelWidth, labelHeight), m0.g_2.a(3f)),
                            e2.z_2.c(e2.z_2.c, (shimmer.h.value as Number).toFloat()),
                            rectangle
                        ),
                        composerImpl, 0
                    )
                    e0.b_2.h(composerImpl, e0.e2_2.e(baseModifier, labelHeight))
                    // The row places its children 12 apart.
                    val button = e0.y1_2.a(e0.i_2.g(12f), x1.b_2.o, composerImpl, 6)
                    val buttonHash = composerImpl.T.hashCode()
                    val buttonState = composerImpl.m()
                    val buttonResolved = x1.a_2.c(composerImpl, baseModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(chipFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composerImpl, button, setMeasurePolicy)
                    h1.s_2.H(composerImpl, buttonState, setLocals)
                    x.w_2.i(buttonHash, composerImpl, setHash, composerImpl, setHashIfChanged)
                    h1.s_2.H(composerImpl, buttonResolved, setModifier)
                    composerImpl.c0(-2125928742)
                    // Each row holds four boxes of 120 by 180 with corner radius 8, all tinted
                    // with the current shimmer value.
                    for (boxIndex in 0 until 4) {
                        e0.q_2.a(
                            x.n_2.f(
                                b2.i_2.c(e0.e2_2.j(baseModifier, 120f, 180f), m0.g_2.a(8f)),
                                e2.z_2.c(e2.z_2.c, (shimmer.h.value as Number).toFloat()),
                                rectangle
                            ),
                            composerImpl, 0
                        )
                    }
                    // Within each section, q(false) closes the box-loop group, and the two q(true)
                    // calls close the row and the section column started by f0.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            } else {
                // When the body is skipped, the caller's modifier is kept so that the restart
                // lambda passes the same argument again.
                composerImpl.W()
                baseModifier = modifier
            }
            // The restart lambda re-invokes this function with the chosen modifier and the
            // original changed flags.
            val endRestartGroup = composerImpl.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = SourceLambda(baseModifier, changed, 6)
            }
        }

        @JvmStatic
        fun ToggleContent(
            comparisonEnabled: Boolean,
            content: yb.n_2,
            composer: h1.m_2,
            changed: Int
        ) {
            val restartGroup = composer as h1.k0_2
            restartGroup.d0(1818896922)
            // compareMask is 4 when comparisonEnabled changed and 2 when it did not; contentMask
            // is 32 or 16 in the same way. With changed 0 and nothing new, flags are 18, and 18
            // and 0x13 equals 18, so the body may be skipped. If comparisonEnabled changed, flags
            // are 20, masked to 16, so the body runs.
            val compareMask = if (restartGroup.h(comparisonEnabled)) 4 else 2
            val contentMask = if (restartGroup.i(content)) 32 else 16
            val flags = compareMask or changed or contentMask
            // Skipping also needs restartGroup.F() to be true; otherwise the body runs even though
            // the flags match.
            if ((flags and 0x13) == 18 && restartGroup.F()) {
                restartGroup.W()
            } else {
                // Only bits 1 to 6 of the flags (0x7E) are passed on to the body, which drops bit
                // 0 and anything above bit 6.
                ListUtils.ToggleBody(comparisonEnabled, content, restartGroup, flags and 0x7E)
            }
            val endRestartGroup = restartGroup.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = ToggleRestartLambda(comparisonEnabled, content, changed, 2)
            }
        }

        @JvmStatic
        fun createFieldAccessor(
            accessor: ic.x_2,
            defaultAccessor: Boolean,
            field: Field
        ): jc.w_2 {
            val property = accessor.v().l()
            val container = property.m_4()
            // Companion-object fields skip the static accessors below.
            val fieldInCompanion = vd.d_2.k(container) && container.m_4().let { parent ->
                !vd.d_2.l(parent, oc.f_2.INTERFACE) && !vd.d_2.l(parent, oc.f_2.ANNOTATION_CLASS) ||
                    property is he.r_2 && rd.g_2.d(property.F)
            }
            // Static fields outside the companion case are handled here. The ic.i2_2.a annotation
            // selects the first group of accessors, and fc.f0_2.M(accessor) picks between the two
            // forms within it.
            if (!fieldInCompanion && Modifier.isStatic(field.modifiers)) {
                if (property.annotations.g(ic.i2_2.a)) {
                    return if (defaultAccessor) {
                        if (fc.f0_2.M(accessor)) jc.k_2(field, false) else jc.l(field, true, 1)
                    } else {
                        if (fc.f0_2.M(accessor)) {
                            jc.o_2(field, isNotPrimitive(accessor), false)
                        } else {
                            jc.p_2(field, isNotPrimitive(accessor), true, 1)
                        }
                    }
                }
                // Static fields without the annotation use variant 2, while the annotated path
                // uses 1 and the instance path uses 0.
                return if (defaultAccessor) {
                    jc.l(field, false, 2)
                } else {
                    jc.p_2(field, isNotPrimitive(accessor), false, 2)
                }
            }
            // For instance fields, when fc.f0_2.M(accessor) holds, the value from getBoundValue is
            // stored in the accessor. Otherwise variant 0 is used, and the non-default forms also
            // pass isNotPrimitive.
            return if (defaultAccessor) {
                if (fc.f0_2.M(accessor)) {
                    jc.j_2(field, getBoundValue(accessor))
                } else {
                    jc.l(field, true, 0)
                }
            } else {
                if (fc.f0_2.M(accessor)) {
                    jc.n_2(field, isNotPrimitive(accessor), getBoundValue(accessor))
                } else {
                    jc.p_2(field, isNotPrimitive(accessor), true, 0)
                }
            }
        }

        /**
         * Combines property.p with the property descriptor through sg.l.p. The field, method and
         * inline-class accessors in this class use it wherever fc.f0_2.M(accessor) holds.
         */
        @JvmStatic
        fun getBoundValue(accessor: ic.x_2): Any? {
            val property = accessor.v()
            return sg.l.p(property.p, property.l())
        }

        /**
         * Built once and cached in paletteIcon. The path is an outer outline followed by four
         * small closed subpaths, each ended by path.k(); it starts from StringUtils.startPathAt
         * rather than bh.b_2.
         */
        @JvmStatic
        fun getPaletteIcon(): l2.f_2 {
            var cached = paletteIcon
            if (cached == null) {
                val icon = l2.e_2(
                    "Rounded.Palette", 24f, 24f, 24f, 24f,
                    0L, 0, false, 96
                )
                val fill = e2.a1(e2.z_2.b)
                val path = StringUtils.startPathAt(12.0f, 2.0f)
                path.l(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f)
                path.t(4.49f, 10.0f, 10.0f, 10.0f)
                path.m(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                path.m(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f)
                path.m(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f)
                path.m(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
                path.n(16.0f)
                path.m(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
                path.l(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f)
                path.k()
                path.r(17.5f, 13.0f)
                path.m(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                path.m(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
                path.t(1.5f, 0.67f, 1.5f, 1.5f)
                path.l(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f)
                path.k()
                path.r(14.5f, 9.0f)
                path.l(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f)
                path.l(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f)
                path.s(16.0f, 6.67f, 16.0f, 7.5f)
                path.l(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f)
                path.k()
                path.r(5.0f, 11.5f)
                path.l(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f)
                path.s(8.0f, 10.67f, 8.0f, 11.5f)
                path.l(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f)
                path.s(5.0f, 12.33f, 5.0f, 11.5f)
                path.k()
                path.r(11.0f, 7.5f)
                path.l(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f)
                path.s(8.0f, 8.33f, 8.0f, 7.5f)
                path.l(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f)
                path.s(11.0f, 6.67f, 11.0f, 7.5f)
                path.k()
                l2.e_2.d(icon, path.b, fill)
                val result = icon.e()
                paletteIcon = result
                cached = result
            }
            return cached
        }

        /**
         * One icon holds two paths: the outline from the builder and a separate needle list, each
         * with its own fill in the color e2.z_2.b.
         */
        @JvmStatic
        fun getSpeedIcon(): l2.f_2 {
            var cached = speedIcon
            if (cached == null) {
                val base = l2.e_2(
                    "Rounded.Speed", 24f, 24f, 24f, 24f,
                    0L, 0, false, 96
                )
                val black = e2.z_2.b
                val outline = e2.a1(black)
                val baseBuilder = bh.b_2(4, 0.toByte())
                // nodes is the builder's own list b, so arc nodes added to it directly stay in
                // order between the builder calls around them.
                val nodes = baseBuilder.b
                baseBuilder.r(19.46f, 10.0f)
                baseBuilder.h(1.0f, 1.0f, -0.07f, 1.0f, false)
                baseBuilder.h(7.55f, 7.55f, 0.52f, 1.81f, true)
                baseBuilder.h(8.0f, 8.0f, -0.69f, 4.73f, true)
                baseBuilder.h(1.0f, 1.0f, -0.89f, 0.53f, true)
                baseBuilder.n(5.68f)
                baseBuilder.h(1.0f, 1.0f, -0.89f, -0.54f, true)
                nodes.add(l2.i_2(8.0f, 8.0f, 0.0f, false, true, 13.0f, 6.06f))
                baseBuilder.h(7.69f, 7.69f, 2.11f, 0.56f, true)
                baseBuilder.h(1.0f, 1.0f, 1.0f, -0.07f, false)
                baseBuilder.h(1.0f, 1.0f, -0.17f, -1.76f, false)
                nodes.add(l2.i_2(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
                baseBuilder.h(2.0f, 2.0f, 1.72f, 1.0f, false)
                baseBuilder.o(13.85f)
                baseBuilder.h(2.0f, 2.0f, 1.74f, -1.0f, false)
                baseBuilder.h(10.0f, 10.0f, 0.55f, -8.89f, false)
                baseBuilder.h(1.0f, 1.0f, -1.75f, -0.11f, false)
                baseBuilder.k()
                l2.e_2.d(base, nodes, outline)
                val needleFill = e2.a1(black)
                // The needle is a separate node list, so it is added as a second path with its own
                // fill.
                val needle = ArrayList<Any>(32)
                needle.add(l2.n_2(10.59f, 12.59f))
                needle.add(l2.r_2(2.0f, 2.0f, 0.0f, false, false, 2.83f, 2.83f))
                needle.add(l2.u_2(5.66f, -8.49f))
                needle.add(l2.j_2.c)
                l2.e_2.d(base, needle, needleFill)
                val result = base.e()
                speedIcon = result
                cached = result
            }
            return cached
        }

        @JvmStatic
        fun propertyAccessor(
            accessor: ic.x_2,
            propAccessor: Boolean
        ): jc.g_2 {
            if (ic.l1_2.f.f(accessor.v().o)) {
                return jc.a0_2.a
            }
            // The four branches cover the kinds returned by ic.c2_2.b, and any other kind throws.
            // All branches except the last return through sg.l.u.
            val prop = ic.c2_2.b(accessor.v().l())
            val accessorMethod: jc.g_2 = when (prop) {
                is ic.y0_2 -> {
                    val jvmSig = prop.k
                    val name = prop.l
                    // propAccessor selects the getter signature, present when jvmSig.h() is true.
                    // Otherwise the setter signature is used, present only when bit 8 of jvmSig.g
                    // is set: g = 12 includes 8 and yields k, while g = 4 yields null.
                    val signature = if (propAccessor) {
                        if (jvmSig.h()) jvmSig.j else null
                    } else {
                        if ((jvmSig.g and 8) == 8) jvmSig.k else null
                    }
                    // The signature's name and descriptor are read from the name table by index
                    // and looked up on the container m. A null result sends control to the field
                    // fallbacks below.
                    val getter = if (signature != null) {
                        accessor.v().m.w(
                            name.getString(signature.h),
                            name.getString(signature.i)
                        )
                    } else {
                        null
                    }
                    if (getter == null) {
                        // With no method found, a property that passes vd.f_2.d and has visibility
                        // oc.o_2.d is read through its inline class's underlying field. Any other
                        // property uses the backing field from q, and a missing field throws.
                        if (vd.f_2.d(accessor.v().l()) && accessor.v().l().visibility == oc.o_2.d) {
                            val inlineClass = sg.l.a0(accessor.v().l().m_4())
                                ?: throw com.google.common.util.concurrent.x_2(
                                    "Underlying property of inline class ${accessor.v()} should have a field"
                                )
                            val fieldAccessor = sg.l.H(inlineClass, accessor.v().l())
                            if (fc.f0_2.M(accessor)) {
                                jc.x_2(fieldAccessor, getBoundValue(accessor))
                            } else {
                                jc.y_2(
                                    fieldAccessor,
                                    ListUtils.receiverFor(fieldAccessor.declaringClass)
                                )
                            }
                        } else {
                            val fallbackField = (accessor.v().q as ib.i_2).getValue() as Field?
                                ?: throw com.google.common.util.concurrent.x_2(
                                    "No accessors or field is found for property ${accessor.v()}"
                                )
                            createFieldAccessor(accessor, propAccessor, fallbackField)
                        }
                    } else if (Modifier.isStatic(getter.modifiers)) {
                        if (accessor.v().l().annotations.g(ic.i2_2.a)) {
                            if (fc.f0_2.M(accessor)) {
                                jc.s_2(getter, false, 4)
                            } else {
                                jc.v_2(getter, true, 4, 1)
                            }
                        } else {
                            if (fc.f0_2.M(accessor)) {
                                jc.t_2(getter, false, getBoundValue(accessor))
                            } else {
                                jc.v_2(getter, false, 6, 2)
                            }
                        }
                    } else if (fc.f0_2.M(accessor)) {
                        jc.r_2(getter, getBoundValue(accessor))
                    } else {
                        jc.v_2(getter)
                    }
                }
                is ic.w0_2 -> createFieldAccessor(accessor, propAccessor, prop.i)
                is ic.x0_2 -> {
                    // A write accessor for a Java method property needs j; if j is missing it
                    // throws, naming the getter i in the message.
                    val src = if (propAccessor) {
                        prop.i
                    } else {
                        prop.j
                            ?: throw com.google.common.util.concurrent.x_2(
                                "No source found for setter of Java method property: ${prop.i}"
                            )
                    }
                    if (fc.f0_2.M(accessor)) {
                        jc.r_2(src, getBoundValue(accessor))
                    } else {
                        jc.v_2(src)
                    }
                }
                is ic.z0_2 -> {
                    // The setter info j is required when propAccessor is false. In both cases the
                    // method is found through its signature, and a failed lookup throws.
                    val info = if (propAccessor) {
                        prop.i
                    } else {
                        prop.j
                            ?: throw com.google.common.util.concurrent.x_2(
                                "No setter found for property ${accessor.v()}"
                            )
                    }
                    val methodSignature = info.i
                    val method = accessor.v().m.w(
                        methodSignature.i,
                        methodSignature.j
                    ) ?: throw com.google.common.util.concurrent.x_2(
                        "No accessor found for property ${accessor.v()}"
                    )
                    Modifier.isStatic(method.modifiers)
                    // This branch returns directly, so its result is not passed through sg.l.u
                    // like the other branches' results.
                    return if (fc.f0_2.M(accessor)) {
                        jc.r_2(method, getBoundValue(accessor))
                    } else {
                        jc.v_2(method)
                    }
                }
                else -> throw com.google.common.util.concurrent.t0_2(0)
            }
            // All other branches are passed to sg.l.u together with accessor.u() and false before
            // returning.
            return sg.l.u(accessorMethod, accessor.u(), false)
        }

        // Resets every cached store and preference back to its initial state.
        @JvmStatic
        fun clearAllState() {
            // Named preference files are emptied only when ContextHolder.context is set. apply()
            // updates the in-memory preferences at once and writes to disk in the background.
            ContextHolder.context?.let { context ->
                for (name in ContextHolder.names) {
                    context.getSharedPreferences(name, 0).edit().clear().apply()
                }
            }
            TraktSpec.current = null
            // profileId is reset to 1 before the library payload entry is written further down, so
            // the entry indexed by profile 1 is overwritten, not the one for the profile that was
            // active before the reset.
            TraktSpec.profileId = 1
            TraktSpec.uiState.value = SyncHolder()
            AddonSpec.reset()
            AddonSpec.page = 1
            AddonSpec.isLoading = false
            AddonSpec.endReached = false
            AddonSpec.uiState.value = AddonsUiState()
            PluginRepository.clearLocalState()
            SettingsSpec.reset()
            AniSpec.loaded = false
            AniSpec.entries = emptyList()
            AniSpec.visibleEntries = emptyList()
            AniSpec.pendingIds.clear()
            AniSpec.firstLoad = true
            AniSpec.refreshing = false
            AniSpec.failed = false
            AniSpec.uiState.value = HomeSpecState()
            HomeCatalogSpec.loaded = false
            HomeCatalogSpec.catalogs.clear()
            HomeCatalogSpec.editing = false
            HomeCatalogSpec.dirty = false
            HomeCatalogSpec.layout = CatalogLayout.Horizontal
            HomeCatalogSpec.reordering = false
            HomeCatalogSpec.uiState.value = HomeCatalogUiState()
            LibraryStore.isLoading = false
            LibraryStore.page = 1
            LibraryStore.items.clear()
            TraktSyncManager.reset()
            TaskFlowHolder.loading = false
            TaskFlowHolder.syncedAt = 0L
            TaskFlowHolder.updatedAt = 0L
            TaskFlowHolder.uiState.value = TraktLibraryUiState()
            // Runs only when LibraryPrefs.preferences is non-null. It stores an empty string under
            // the trakt_library_payload_ key for the current profileId, which is 1 at this point.
            LibraryPrefs.preferences
                ?.edit()
                ?.let { editor ->
                    StringUtils.putIndexedString("trakt_library_payload_", TraktSpec.profileId, editor, "")
                        ?.apply()
                }
            LibraryStore.uiState.value = LibraryUiState()
            // The load job is cancelled with no cause before its paging fields and items are
            // reset.
            WatchProgressStore.loadJob?.cancel(null)
            WatchProgressStore.isLoading = false
            WatchProgressStore.page = 1
            WatchProgressStore.items.clear()
            // generation keeps counting upward across resets instead of returning to a start
            // value.
            TraktProgressRepository.generation++
            TraktProgressRepository.loaded = false
            TraktProgressRepository.uiState.value = TraktProgressUiState()
            TraktSettings.loaded = false
            TraktSettings.uiState.value = TraktSettingsUiState()
            WatchProgressStore.uiState.value = WatchProgressUiState()
            WatchedRepository.isLoading = false
            WatchedRepository.page = 1
            WatchedRepository.items.clear()
            WatchedRepository.uiState.value = WatchedUiState()
            ContinueWatchingStore.loaded = false
            ContinueWatchingStore.uiState.value = ContinueWatchingPreferencesUiState()
            SyncStatusStore.syncing = false
            SyncStatusStore.results = emptyMap()
            SyncStatusStore.uiState.value = SyncStatusUiState()
            df.d0_2.C(SyncStatusStore.scope, null, null, FlowOptions(2, null, 12), 3)
            CollectionSettings.loaded = false
            CollectionSettings.uiState.value = CollectionMobileSettingsUiState()
            CollectionRepository.loaded = false
            CollectionRepository.collections.value = emptyList()
            CollectionRepository.serialized = fg.f_2(emptyList())
            AppearanceSettings.loaded = false
            // The appearance defaults are restored here: white theme, high contrast off,
            // animations on and English as the language.
            AppearanceSettings.themeColor.value = ThemeColor.WHITE
            AppearanceSettings.highContrast.value = false
            AppearanceSettings.animationsEnabled.value = true
            AppearanceSettings.language.i(AppLanguage.ENGLISH)
            PosterCardStore.loaded = false
            PosterCardStore.uiState.value = PosterCardStyleUiState()
            TraktSyncManager.reset()
            TraktSettings.loaded = false
            TraktSettings.uiState.value = TraktSettingsUiState()
            PlayerSettings.loaded = false
            PlayerSettings.autoPlayNext = true
            PlayerSettings.resizeMode = ResizeMode.Fit
            PlayerSettings.holdToSpeedEnabled = true
            PlayerSettings.holdSpeed = 2f
            PlayerSettings.useLibass = false
            PlayerSettings.subtitleFont = "android_system"
            PlayerSettings.audioLanguage = "device"
            PlayerSettings.secondaryAudioLanguage = null
            PlayerSettings.subtitleLanguage = "none"
            PlayerSettings.secondarySubtitleLanguage = null
            PlayerSettings.subtitleStyle = SubtitleStyle.defaultStyle
            PlayerSettings.boldSubtitles = false
            PlayerSettings.subtitleSize = 24
            PlayerSettings.subtitleEdgeType = 1
            PlayerSettings.tunnelingEnabled = false
            PlayerSettings.skipSilence = false
            PlayerSettings.streamSelectionMode = SourceSelectionMode.MANUAL
            PlayerSettings.streamSourceScope = SourceScope.ALL_SOURCES
            PlayerSettings.allowedAddons = emptySet()
            // allowedPlugins is given the same empty set instance that allowedAddons now holds.
            PlayerSettings.allowedPlugins = PlayerSettings.allowedAddons
            PlayerSettings.sourceFilterPattern = ""
            PlayerSettings.autoPlayTimeout = 3
            PlayerSettings.bingeGroupEnabled = true
            PlayerSettings.reuseLastLink = false
            PlayerSettings.qualityFilter = ""
            PlayerSettings.languageFilter = ""
            PlayerSettings.skipIntroAutomatically = false
            PlayerSettings.showDebugInfo = false
            PlayerSettings.nextEpisodeEnabled = true
            PlayerSettings.nextEpisodeThresholdMode = ThresholdMode.PERCENTAGE
            PlayerSettings.nextEpisodeThresholdPercent = 99f
            PlayerSettings.nextEpisodeThresholdMinutes = 2f
            PlayerSettings.frameRateMatching = false
            PlayerSettings.subtitleRenderMode = "CUES"
            // save() is called only after all player fields have been given their default values.
            PlayerSettings.save()
            CacheStore.clear()
            SourceHistory.reset()
            HomeFeedStore.selectedId = null
            HomeFeedStore.items.clear()
            HomeFeedStore.uiState.value = HomeFeedUiState()
            // The load and refresh jobs are cancelled before the current request, streams and
            // selection are cleared.
            StreamsRepository.loadJob?.cancel(null)
            StreamsRepository.refreshJob?.cancel(null)
            StreamsRepository.currentRequest = null
            StreamsRepository.streams = emptyList()
            StreamsRepository.selectedStream = null
            StreamsRepository.uiState.value = StreamsUiState()
            StreamsRepository.filterState.value = StreamsFilterState()
            PlaybackSessionStore.reset()
            // The ID counters restart at 1 along with their entry maps, so IDs handed out after
            // the reset can repeat IDs used before it.
            StreamLinkCache.nextId = 1L
            StreamLinkCache.entries.clear()
            SourceIdCache.nextId = 1L
            SourceIdCache.entries.clear()
            SourceRegistry.entries.clear()
        }
    }

    /**
     * Each subclass implements this method. It receives the status-bar and navigation-bar styles,
     * the window, a view, and a dark flag for each bar.
     */
    abstract fun setUp(
        statusBarStyle: c.c0_2,
        navigationBarStyle: c.c0_2,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    /**
     * The default does nothing; subclasses override it when the window needs changes beyond setUp.
     */
    open fun adjustWindow(window: Window) {
        // do nothing
    }

    /**
     * For variant 11, the hash comes from toString, so all instances of the same class hash
     * equally. Other variants keep the identity hash from Any.
     */
    override fun hashCode(): Int = when (variant) {
        11 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * For variant 11, the text is the class's name obtained through kotlin.jvm.internal.g0_2.a; if
     * o() returns null, the !! throws NullPointerException.
     */
    override fun toString(): String = when (variant) {
        11 -> {
            val jClass = javaClass
            val rcvr = kotlin.jvm.internal.g0_2.a
            rcvr.b(jClass).o()!!
        }
        else -> super.toString()
    }
}
