/*
 * Gathers unrelated top-level helpers: vector icons built on first request and kept in the mutable
 * fields above, float pairs packed into a Long, copy-on-write array edits, collection unions, the
 * last value reachable by a stepped progression, a ColorStateList lookup with its own cache, and
 * composable UI for an action card, a horizontal paged list and dialog destinations. Most
 * remaining functions only forward their arguments to a member of the first parameter. packFloats,
 * getDragPositionPacked, lerpPackedFloats and getAxisSize agree on one layout: the first value
 * sits in the high 32 bits and the second in the low 32 bits. showDialogDestinations hands its
 * visible entries and full back stack to collectLifecycleStates.
 */
package app.storage

import app.jobs.j3_2
import app.jobs.p1_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.DragEvent
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import app.bellebex.BellebexConfig2
import app.bellebex.BellebexProviders
import app.bellebex.DefaultState
import app.bellebex.HistoryRemoveRequest
import app.home2.HomeTokens
import app.bellebex.StaleState
import app.bellebex.StreamResult
import app.bellebex.StreamSuccess
import app.images.PosterImage
import app.streams.StreamBehaviorHints
import app.streams.StreamClientResolve
import app.streams.StreamItem
import app.text.urlEncode
import app.theme.appColors
import app.theme.appFontFamily
import app.time.parseIsoTimestamp
import app.watched.WatchedItem
import app.compose.p4_2
import app.compose.s3
import app.functions.k0_2
import app.functions.s_2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking
import app.ui3.i2_2
import okio.FileSystem
import okio.Path
import okio.buffer
import s2.j0_2
import z2.k1_2
import z2.w1_2

/** Cached icon vectors and shared preferences. */
var primaryIcon: ImageVector? = null
var preferences: SharedPreferences? = null
var secondaryIcon: ImageVector? = null
/**
 * Stays null until getExtensionIcon first builds the icon. Every later call returns this same
 * instance.
 */
var extensionIcon: ImageVector? = null
/**
 * Stays null until getLanguageIcon first builds the icon. Every later call returns this same
 * instance.
 */
var languageIcon: ImageVector? = null
var tertiaryIcon: ImageVector? = null

fun resolveClassifier(
    c: me.o_2,
    classifierRef: me.k_2,
): me.g_2 {
    return c.o(classifierRef)
}

fun containsFqName(annotations: pc.h_2, fqName: sd.e_2): Boolean {
    return annotations.d(fqName) != null
}

/**
 * Shifts right and keeps the low five bits, so the result is always in 0..31. For example, value
 * 352 (0x160) with shift 5 gives 11.
 */
fun readBitField(
    value: Int,
    shift: Int,
): Int {
    return (value shr shift) and 0x1F
}

fun containsType(
    c: me.o_2,
    type: me.h_2,
): Boolean {
    return c.p(type)
}

/**
 * Starts the block with CoroutineStart.DEFAULT inside the given context and passes the result
 * through sg.l.G.
 */
fun createHlsSource(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): a4.l {
    return sg.l.G(androidx.media3.exoplayer.hls.a_2(context, CoroutineStart.DEFAULT, block))
}

/**
 * Standard Kotlin lazy. With SYNCHRONIZED the initializer runs at most once. With PUBLICATION it
 * may run on several threads, but only one result is kept. With NONE there is no locking.
 */
fun createStrategy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
    return lazy(mode, initializer)
}

/**
 * Treats each Long as two raw Float bit patterns, high half and low half, and combines each half
 * with its counterpart through t2.c_2.j using fraction. The two results are repacked in the same
 * layout.
 */
fun lerpPackedFloats(start: Long, fraction: Float, stop: Long): Long {
    val startX = Float.fromBits((start shr 32).toInt())
    val stopX = Float.fromBits((stop shr 32).toInt())
    val x = t2.c_2.j(startX, stopX, fraction)
    val startY = Float.fromBits((start and 0xFFFFFFFFL).toInt())
    val stopY = Float.fromBits((stop and 0xFFFFFFFFL).toInt())
    val y = t2.c_2.j(startY, stopY, fraction)
    // The low half is masked because toLong sign-extends. A negative float such as -1f (bits
    // 0xBF800000) would otherwise fill the high 32 bits with ones and overwrite x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun filterNotNullItems(list: ArrayList<*>): se.f_2 {
    val result = se.f_2()
    for (item in list) {
        // Each element is cast to ce.o_2?, so an element of any other type throws
        // ClassCastException instead of being skipped.
        val scope = item as ce.o_2?
        // Keeps only scopes that are present and not the shared empty scope.
        if (scope != null && scope !== ce.n_2.b) {
            result.add(item)
        }
    }
    return result
}

fun resolveLocalClass(
    c: me.o_2,
    type: me.g_2,
): me.h_2 {
    return c.j0(type)
}

/**
 * item.t holds two 32-bit values. Vertical reads the low half and any other orientation reads the
 * high half. For t = (100L shl 32) or 40, Vertical gives 40 and Horizontal gives 100.
 */
fun getAxisSize(item: h0.o_2, orientation: j3_2): Int {
    val axis = if (orientation == j3_2.Vertical) item.t and 0xFFFFFFFFL else item.t shr 32
    return axis.toInt()
}

fun countTypeArguments(c: me.o_2, arguments: me.l): Int {
    return c.y(arguments)
}

/**
 * Joins an internal class name and the descriptor with a dot. For example, internal name "A" and
 * descriptor "m()V" give "A.m()V".
 */
fun buildJvmMemberName(classDescriptor: oc.e_2, jvmDescriptor: String): String {
    val classId = nc.d_2.g(zd.d_2.g(classDescriptor).a)
    // A class id found through nc.d_2.g is turned into the name by ae.b_2.e. Without one,
    // g6.b0_2.g derives it from the descriptor itself.
    val internalName = if (classId != null) {
        ae.b_2.e(classId)
    } else {
        g6.b0_2.g(classDescriptor, ld.f_2.d)
    }
    return "$internalName.$jvmDescriptor"
}

/**
 * Only StreamResult.Error maps to null. The other three states each return the result of a
 * blocking runBlocking block, which holds the calling thread until it ends.
 */
fun HistoryRemoveRequest.toTypeSignatureName(): String? {
    return when (this) {
        is StreamResult.Error -> null
        DefaultState -> runBlocking { "" }
        StaleState -> runBlocking { "" }
        HomeTokens -> runBlocking { "" }
    }
}

fun resolveSymbol(c: me.o_2, type: me.g_2): me.l {
    return c.G(type)
}

fun typeArgumentsOf(c: me.o_2, type: me.h_2): me.l {
    return c.p0(type)
}

/**
 * Looks up the entry at index in measureResult.m and returns its u field when vertical, otherwise
 * its v field. An index outside the list throws.
 */
fun selectSizeByOrientation(
    vertical: Boolean,
    measureResult: h0.n_2,
    index: Int,
): Int {
    val item = (measureResult.m as List<*>)[index] as h0.o_2
    return if (vertical) item.u else item.v
}

/**
 * Shows each dialog entry of the navigator's back stack that is visible. The body runs unless the
 * low two bits of the combined change flags equal 2 and F() returns true; in that case W() is
 * called instead. The restart hook set at the end receives the same navigator and flags.
 */
@Suppress("UNCHECKED_CAST")
fun showDialogDestinations(dialogNavigator: i5.o_2, composer: h1.m_2, changed: Int) {
    val composerImpl = composer as k0_2
    composerImpl.d0(294589392)
    if ((((if (composerImpl.i(dialogNavigator)) 4 else 2) or changed) and 3) != 2 || !composerImpl.F()) {
        val saveableStateHolder = u1.j_2.f(composerImpl)
        val backStackState = s_2.o(dialogNavigator.b().e, composerImpl)
        val backStack = backStackState.value as List<h5.i_2>
        val inspectionMode = composerImpl.k(w1_2.a) as Boolean
        val backStackChanged = composerImpl.g(backStack)
        var visibleSlot = composerImpl.Q()
        val emptySlot = h1.l.a
        // The visible list is rebuilt only when g reports a back-stack change or the value from
        // Q() is the h1.l.a object. In either case the new list is stored through m0 so later
        // passes reuse it.
        if (backStackChanged || visibleSlot === emptySlot) {
            val visible = v1.o_2()
            visibleSlot = visible
            val started = ArrayList<Any?>()
            for (entry in backStack) {
                // An entry counts as visible once its lifecycle state is at least STARTED. When
                // the flag read from w1_2.a is true, every entry counts.
                if (inspectionMode || entry.m.j.h >= Lifecycle.State.STARTED) {
                    started.add(entry)
                }
            }
            visible.addAll(started)
            composerImpl.m0(visibleSlot)
        }
        val visibleEntries = visibleSlot as v1.o_2
        // Receives both the visible list and the full back stack, so entries not yet visible can
        // still be observed and added later.
        collectLifecycleStates(visibleEntries, backStackState.value as List<*>, composerImpl, 0)
        val transitionsState = s_2.o(dialogNavigator.b().f, composerImpl)
        var disposedSlot = composerImpl.Q()
        if (disposedSlot === emptySlot) {
            disposedSlot = v1.o_2()
            composerImpl.m0(disposedSlot)
        }
        val dialogsToDispose = disposedSlot as v1.o_2
        // The c0 call before the loop and q(false) after it must stay paired. They bracket the
        // per-entry calls, whose number changes with the visible list.
        composerImpl.c0(-367418626)
        val iterator = visibleEntries.listIterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as h5.i_2
            val destination = entry.g as i5.n_2
            val dismissKeysChanged = composerImpl.i(dialogNavigator) or composerImpl.i(entry)
            var dismissSlot = composerImpl.Q()
            // Each dismiss callback is built by ag.g_2 for one navigator and entry pair. It is
            // rebuilt when either of them reports a change through i.
            if (dismissKeysChanged || dismissSlot === emptySlot) {
                dismissSlot = ag.g_2(dialogNavigator, entry, 19)
                composerImpl.m0(dismissSlot)
            }
            // Each visible entry is shown through sd.l.a with its dismiss callback, destination.k,
            // and content wrapped by r1.i_2.d. The content also receives the saveable state holder
            // and the shared dialogsToDispose list.
            sd.l.a(
                dismissSlot as () -> Unit,
                destination.k,
                r1.i_2.d(
                    1129586364,
                    i5.m_2(entry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination),
                    composerImpl,
                ),
                composerImpl,
                384,
            )
        }
        composerImpl.q(false)
        val transitions = transitionsState.value as Set<*>
        // The effect built by ba.d_2 reads the transitions state and the same dialogsToDispose
        // list the dialog contents receive. s_2.i runs it keyed on the current transitions set.
        val effectKeysChanged = composerImpl.g(transitionsState) or composerImpl.i(dialogNavigator)
        var effectSlot = composerImpl.Q()
        if (effectKeysChanged || effectSlot === emptySlot) {
            effectSlot = ba.d_2(transitionsState, dialogNavigator, dialogsToDispose, null, 1)
            composerImpl.m0(effectSlot)
        }
        s_2.i(transitions, dialogsToDispose, effectSlot as suspend CoroutineScope.() -> Unit, composerImpl)
    } else {
        composerImpl.W()
    }
    // Stored on the object returned by u() only when that object is not null.
    composerImpl.u()?.d = p1_2(dialogNavigator, changed, 26)
}

/**
 * The poster is drawn only for a non-blank URL. The name is always drawn above it in the same 120
 * by 180 dp box, so a missing image still leaves a labelled, clickable card.
 */
@Composable
fun actionCard(
    name: String,
    imageUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = appColors()
    val fontFamily = appFontFamily()
    Column(
        modifier = Modifier.width(120.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = x1.b_2.r,
    ) {
        Box(
            modifier = Modifier
                .size(120.dp, 180.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFF14101B), RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, colors.border), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick),
            contentAlignment = x1.b_2.l,
        ) {
            if (imageUrl != null && !imageUrl.isBlank()) {
                PosterImage(imageUrl, name, Modifier.fillMaxSize(), contentScale = w2.p_2.a)
            }
            // Box stacks children in order, so this inner box, drawn after the poster, overlays
            // the name on the image. The 10 dp padding keeps the text off the rounded border.
            Box(
                modifier = Modifier.fillMaxSize().padding(10.dp),
                contentAlignment = x1.b_2.l,
            ) {
                Text(
                    text = name,
                    color = colors.text,
                    fontSize = 13.sp,
                    fontWeight = n3.v_2.l,
                    fontFamily = fontFamily,
                    letterSpacing = (-0.015).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * Same layout as getDragPositionPacked and the input of lerpPackedFloats: x in the high 32 bits, y
 * in the low 32 bits. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
 */
fun packFloats(x: Float, y: Float): Long {
    val high = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Lays out a horizontal paged list. Each parameter gets a 3-bit group in dirty or dirty1; cached
 * lambdas, policies and states are rebuilt only when the groups for their keys show a change.
 * Modifiers for semantics, gestures, snapping, scrolling and nested scroll are then chained around
 * the item provider and measure policy.
 */
@Suppress("UNCHECKED_CAST")
fun renderItemList(
    modifier: x1.q_2,
    state: j0.b_2,
    contentPadding: e0.s1_2,
    flingBehavior: b0.f_2,
    userScrollEnabled: Boolean,
    overscrollEffect: x.i_2,
    pageSpacing: Float,
    pageSize: j0.g_2,
    nestedScrollConnection: r2.a_2,
    verticalAlignment: x1.h_2,
    snapPosition: b0.l,
    pageContent: r1.d_2,
    composer: h1.m_2,
    changed: Int,
    changed1: Int,
) {
    // Orientation and horizontal alignment are fixed here rather than taken from the caller. Every
    // Horizontal branch below depends on that.
    val orientation = j3_2.Horizontal
    val horizontalAlignment = x1.b_2.s
    val composerImpl = composer as k0_2
    composerImpl.d0(-572816025)
    // A group left zero by the caller is filled with 4 when the comparison call returns true and 2
    // when it returns false, shifted to that parameter's slot. For state in bits 4..6, that gives
    // 32 or 16.
    var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(modifier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.e(1)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.g(overscrollEffect)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.e(0)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.d(pageSpacing)) 536870912 else 268435456)
    }
    // Same scheme for the second flags word. The fixed values false, 1, 0 and null also take
    // groups of their own, as if they were parameters.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.g(pageSize)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(nestedScrollConnection)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(null)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(horizontalAlignment)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(verticalAlignment)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.g(snapPosition)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.i(pageContent)) 1048576 else 524288)
    }
    // The flag given to T is false only when bit 0 of dirty is clear and every 3-bit group in both
    // words has its lowest bit set. The values 0x12492492 and 0x92492 are those masks with bit 0
    // cleared.
    if (composerImpl.T(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
        val stateBits = dirty and 0x70
        var pageCountSlot = composerImpl.Q()
        val emptySlot = h1.l.a
        // stateBits == 32 means the state group holds 4. The page-count lambda is rebuilt in that
        // case or when the value from Q() is h1.l.a.
        if (stateBits == 32 || pageCountSlot === emptySlot) {
            pageCountSlot = j0.c_2(state, 0)
            composerImpl.m0(pageCountSlot)
        }
        val pageCount = pageCountSlot as () -> Any?
        val shifted = dirty shr 3
        val stateDirty = shifted and 0xe
        val shifted1 = dirty1 shr 15
        val latestContent = s_2.F(pageContent, composerImpl)
        val providerDirty = stateDirty or (shifted1 and 0x70) or (dirty1 and 0x380)
        val latestKey = s_2.F(null, composerImpl)
        val providerKeysChanged = (((providerDirty and 0xe) xor 6) > 4 && composerImpl.g(state) || (providerDirty and 6) == 4) or
            composerImpl.g(latestContent) or composerImpl.g(latestKey) or composerImpl.g(pageCount)
        var providerSlot = composerImpl.Q()
        if (providerKeysChanged || providerSlot === emptySlot) {
            val policy = h1.e_2.j
            // Content, key and page count are wrapped twice through s_2.s with the same policy, so
            // the item provider follows changes in any of them.
            val intervalContent = s_2.s(policy, a0.k0_2(latestContent, latestKey, pageCount, 6))
            val itemProviderState = s_2.s(policy, ag.g_2(intervalContent, state, 25))
            // A property reference is stored rather than the current value, so every later read
            // gets the latest provider.
            providerSlot = itemProviderState::value
            composerImpl.m0(providerSlot)
        }
        val itemProvider = providerSlot as fc.q_2
        var scopeSlot = composerImpl.Q()
        // Created once and reused on every later pass, since its only rebuild condition is the
        // h1.l.a case.
        if (scopeSlot === emptySlot) {
            scopeSlot = s_2.q(composerImpl)
            composerImpl.m0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        var measurePageCountSlot = composerImpl.Q()
        if (stateBits == 32 || measurePageCountSlot === emptySlot) {
            measurePageCountSlot = j0.c_2(state, 1)
            composerImpl.m0(measurePageCountSlot)
        }
        val measurePageCount = measurePageCountSlot as () -> Any?
        val shifted9 = dirty shr 9
        val dirty1Shifted15 = dirty1 shl 15
        // Moves groups from both words into the slots read below. pageSpacing and pageSize, for
        // example, land in 0x380000 and 0x1c00000.
        val policyDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
            ((dirty1 shl 21) and 0x1c00000) or (dirty1Shifted15 and 0xe000000) or (dirty1Shifted15 and 0x70000000)
        // A group settles the answer without a new call when it can: group 0x20 gives true, and
        // group 0x10 xors to 0x20, which is not above 32, so it gives false. A group such as 0x40
        // xors to 0x70 and calls g(state) again.
        val stateKeyChanged = ((policyDirty and 0x70) xor 0x30) > 32 && composerImpl.g(state) || (policyDirty and 0x30) == 32
        val policyKeysChanged = (((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.g(contentPadding) || (policyDirty and 0x180) == 256) or
            stateKeyChanged or
            (((policyDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(false) || (policyDirty and 0xc00) == 2048) or
            (((0xe000 and policyDirty) xor 0x6000) > 16384 && composerImpl.e(1) || (policyDirty and 0x6000) == 16384) or
            (((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.g(horizontalAlignment) || (policyDirty and 0x6000000) == 67108864) or
            (((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.g(verticalAlignment) || (policyDirty and 0x30000000) == 536870912) or
            (((policyDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.d(pageSpacing) || (policyDirty and 0x180000) == 1048576) or
            (((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.g(pageSize) || (policyDirty and 0xc00000) == 8388608) or
            (((shifted1 and 0xe) xor 6) > 4 && composerImpl.g(snapPosition) || (shifted1 and 6) == 4) or
            composerImpl.g(measurePageCount)
        val measureKeysChanged = (((policyDirty and 0x70000) xor 0x30000) > 131072 && composerImpl.e(0) || (policyDirty and 0x30000) == 131072) or
            policyKeysChanged or composerImpl.g(coroutineScope)
        var measurePolicySlot = composerImpl.Q()
        // The measure policy takes nine inputs. It is rebuilt when any key, the coroutine scope or
        // the fixed value 0 reports a change.
        if (measureKeysChanged || measurePolicySlot === emptySlot) {
            measurePolicySlot = j0.r_2(
                state,
                contentPadding,
                pageSpacing,
                pageSize,
                itemProvider,
                measurePageCount,
                verticalAlignment,
                snapPosition,
                coroutineScope,
            )
            composerImpl.m0(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as i0.o0_2
        val semanticStateKeysChanged = ((stateDirty xor 6) > 4 && composerImpl.g(state) || (shifted and 6) == 4) or composerImpl.h(false)
        var semanticStateSlot = composerImpl.Q()
        if (semanticStateKeysChanged || semanticStateSlot === emptySlot) {
            semanticStateSlot = j0.e_2(state, false)
            composerImpl.m0(semanticStateSlot)
        }
        val semanticState = semanticStateSlot as i0.d1_2
        val flingKeysChanged = (stateBits == 32) or ((dirty and 0x70000) == 131072)
        var pagerFlingSlot = composerImpl.Q()
        if (flingKeysChanged || pagerFlingSlot === emptySlot) {
            pagerFlingSlot = j0.g0_2(flingBehavior, state)
            composerImpl.m0(pagerFlingSlot)
        }
        val pagerFling = pagerFlingSlot as j0.g0_2
        val bringIntoViewSpec = composerImpl.k(a0.g0_2.a) as a0.e0_2
        val layoutDirection = composerImpl.k(k1_2.n) as v3.m_2
        composerImpl.c0(-853904960)
        val scrollSpecKeysChanged = (stateBits == 32) or composerImpl.g(bringIntoViewSpec) or composerImpl.e(layoutDirection.ordinal)
        var scrollSpecSlot = composerImpl.Q()
        if (scrollSpecKeysChanged || scrollSpecSlot === emptySlot) {
            scrollSpecSlot = j0.i_2(state, bringIntoViewSpec, layoutDirection)
            composerImpl.m0(scrollSpecSlot)
        }
        val scrollSpec = scrollSpecSlot as j0.i_2
        composerImpl.q(false)
        val emptyModifier = x1.n_2.b
        val scrollModifier: x1.q_2
        // Snapping applies only when user scrolling is on. Otherwise the empty modifier stands in,
        // and its c0/q(false) pair keeps both branches in the same group shape.
        if (userScrollEnabled) {
            composerImpl.c0(-853484445)
            val snapDirty = stateDirty or ((dirty shr 21) and 0x70)
            val snapStateChanged = ((snapDirty and 0xe) xor 6) > 4 && composerImpl.g(state) || (snapDirty and 6) == 4
            val snapKeysChanged = (((snapDirty and 0x70) xor 0x30) > 32 && composerImpl.e(0) || (snapDirty and 0x30) == 32) or snapStateChanged
            var snapSlot = composerImpl.Q()
            if (snapKeysChanged || snapSlot === emptySlot) {
                snapSlot = j0.h_2(state)
                composerImpl.m0(snapSlot)
            }
            scrollModifier = i0.r_2.m(snapSlot as j0.h_2, state.u, orientation)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-853054661)
            composerImpl.q(false)
            scrollModifier = emptyModifier
        }
        // The chain starts from the caller's modifier joined through e with state.x_3 and
        // state.v_3. Semantics, gestures, the scroll modifier and j0_2.a are then added in that
        // order.
        val semanticsModifier = i0.r_2.n(
            modifier.e(state.x_3).e(state.v_3),
            itemProvider,
            semanticState,
            orientation,
            userScrollEnabled,
        )
        val gestureModifier = if (userScrollEnabled) {
            semanticsModifier.e(g3.o_2.a(emptyModifier, false, p4_2(false, state, coroutineScope, 2)))
        } else {
            semanticsModifier.e(emptyModifier)
        }
        // The overscroll effect, pager fling, state.p and scroll spec all meet here with the
        // orientation and the enabled flag.
        val scrollableModifier = x.n_2.u(
            gestureModifier.e(scrollModifier),
            state,
            orientation,
            overscrollEffect,
            userScrollEnabled,
            pagerFling,
            state.p,
            scrollSpec,
        ).e(j0_2.a(emptyModifier, state, s3(1, state)))
        // The nested-scroll connection wraps the whole chain last, and the result is passed with
        // state.s and the measure policy.
        i0.r_2.a(
            itemProvider,
            r2.f_2.a(scrollableModifier, nestedScrollConnection, null),
            state.s,
            measurePolicy,
            composerImpl,
            0,
        )
    } else {
        composerImpl.W()
    }
    // The restart hook gets every caller argument and both raw flag words, not the computed dirty
    // values.
    composerImpl.u()?.d = j0.d_2(
        modifier,
        state,
        contentPadding,
        flingBehavior,
        userScrollEnabled,
        overscrollEffect,
        pageSpacing,
        pageSize,
        nestedScrollConnection,
        verticalAlignment,
        snapPosition,
        pageContent,
        changed,
        changed1,
    )
}

/**
 * Attaches one lifecycle effect per entry of the full back stack, not only the visible ones. The
 * effect for each entry is built by p4_2 with the visible list and the inspection flag. The work
 * is skipped when the combined flags masked by 0x13 equal 18 and F() returns true.
 */
@Suppress("UNCHECKED_CAST")
fun collectLifecycleStates(visibleEntries: List<*>, backStack: Collection<*>, composer: h1.m_2, changed: Int) {
    val composerImpl = composer as k0_2
    composerImpl.d0(1537894851)
    if ((((if (composerImpl.i(visibleEntries)) 4 else 2) or changed or (if (composerImpl.i(backStack)) 32 else 16)) and 0x13) == 18 &&
        composerImpl.F()
    ) {
        composerImpl.W()
    } else {
        val inspectionMode = composerImpl.k(w1_2.a) as Boolean
        // The effect is rebuilt when the inspection flag, the visible list or the entry itself
        // reports a change through h or i.
        for (entry in backStack as Collection<h5.i_2>) {
            val lifecycle = entry.m.j
            val keysChanged = composerImpl.h(inspectionMode) or composerImpl.i(visibleEntries) or composerImpl.i(entry)
            var effectSlot = composerImpl.Q()
            if (keysChanged || effectSlot === h1.l.a) {
                effectSlot = p4_2(entry, inspectionMode, visibleEntries, 1)
                composerImpl.m0(effectSlot)
            }
            s_2.d(lifecycle, effectSlot as (Any?) -> Any?, composerImpl)
        }
    }
    composerImpl.u()?.d = a0.e_2(changed, 23, visibleEntries, backStack)
}


/**
 * Returns a new array two longer and leaves the input unchanged. index must be in 0..size, or
 * copyInto throws. For example, [a,b,c,d] at index 2 with k,v gives [a,b,k,v,c,d].
 */
fun insertPairAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Reverse of insertPairAt: drops the two slots at index and index+1. For example, [a,b,k,v,c,d] at
 * 2 gives [a,b,c,d]. It needs index+2 <= size, and arrays shorter than 2 throw
 * NegativeArraySizeException.
 */
fun removePairAt(array: Array<Any?>, index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Drops the single slot at index into a new array one shorter. For example, [a,b,c] at 1 gives
 * [a,c]. An empty array throws NegativeArraySizeException.
 */
fun removeElementAt(array: Array<Any?>, index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}


fun resolveJavaClass(
    c: me.o_2,
    type: me.h_2,
): me.j_2 {
    return c.C(type)
}

fun resolveClassRef(
    c: me.o_2,
    type: me.g_2,
): me.h_2 {
    return c.T(type)
}

/**
 * Throws when either value is zero or negative. The message names only size when both are equal,
 * so 0 and 0 give the short form and 0 and 2 name both.
 */
fun requirePositiveSizeAndStep(size: Int, step: Int) {
    if (!(size > 0) || !(step > 0)) {
        val message = if (size == step) {
            "size $size must be greater than zero."
        } else {
            "Both size $size and step $step must be greater than zero."
        }
        throw IllegalArgumentException(message)
    }
}

/**
 * Returns target as is, even null, when collection is empty. Returns the collection object itself
 * when target is null. Insertion order is kept and duplicates are dropped.
 */
fun unionOf(target: Collection<Any?>?, collection: Collection<Any?>): Collection<Any?>? {
    if (collection.isEmpty()) {
        return target
    }
    if (target == null) {
        return collection
    }
    // A LinkedHashSet target is modified in place, so callers holding it see the new elements. Any
    // other target is copied first. For example, list [1,2] and [2,3] give a new set {1,2,3}.
    if (target is LinkedHashSet) {
        target.addAll(collection)
        return target
    } else {
        val union = LinkedHashSet(target)
        union.addAll(collection)
        return union
    }
}

/**
 * Linear scan that returns the first element whose a() equals fqName, or null when none matches or
 * the input is empty.
 */
fun findPackageFragment(
    annotations: pc.h_2,
    fqName: sd.e_2,
): pc.b_2? {
    for (annotation in annotations) {
        if (annotation.a() == fqName) {
            return annotation
        }
    }
    return null
}

/**
 * Any scope whose d() returns null makes the whole result null and discards the names gathered so
 * far. Empty input gives an empty set.
 */
fun flattenToSet(scopes: Iterable<*>): HashSet<Any?>? {
    val set = HashSet<Any?>()
    for (scope in scopes) {
        val names = (scope as ce.o_2).d() as Iterable<*>? ?: return null
        set.addAll(names)
    }
    return set
}

/**
 * Always null below API 26, where the call on c3.c_2 is not made.
 */
fun getAutofillIdCompat(view: View): c3.a_2? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id = c3.c_2.g(view)
        return c3.a_2(id)
    }
    return null
}

fun pd.f_2.readClassIdAt(index: Int): sd.c_2 {
    return sd.b_2.h(a(index), b(index))
}

/**
 * Checks the cache under the d4.l.c lock, then inflates from resources, then falls back to the
 * framework. Only inflated lists are cached. A list from getColorStateList is returned without
 * being stored.
 */
@Suppress("UNCHECKED_CAST")
fun getCachedColorStateList(
    context: Context,
    resId: Int,
): ColorStateList? {
    val resources = context.resources
    val theme = context.theme
    val cacheKey = d4.i_2(resources, theme)
    var cached: ColorStateList? = null
    synchronized(d4.l.c) {
        val entries = d4.l.b[cacheKey] as SparseArray<d4.h_2>?
        if (entries != null && entries.size() > 0) {
            val entry = entries.get(resId)
            if (entry != null) {
                // An entry is reused only when its configuration equals the current one and
                // entry.c matches the theme's hashCode, or is 0 when theme is null. A mismatch
                // removes the entry so it is replaced after inflation.
                if (entry.b == resources.configuration &&
                    (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                ) {
                    cached = entry.a
                } else {
                    entries.remove(resId)
                }
            }
        }
    }
    if (cached != null) {
        return cached
    }
    // One TypedValue is kept per thread and reused, so concurrent calls never share it.
    val typedValueHolder = d4.l.a as ThreadLocal<TypedValue>
    var value: TypedValue? = typedValueHolder.get()
    if (value == null) {
        value = TypedValue()
        typedValueHolder.set(value)
    }
    // resolveRefs is true, so a reference is followed to its final value before the type is
    // checked.
    resources.getValue(resId, value, true)
    val type = value.type
    var list: ColorStateList? = null
    // Color values (types 28..31) are left to the framework; resources are inflated here.
    if (type < 28 || type > 31) {
        val xml = resources.getXml(resId)
        try {
            list = d4.c_2.a(resources, xml, theme)
        } catch (e: Exception) {
            Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
        }
    }
    // The cache is a WeakHashMap keyed on the resources/theme key. append adds to the per-key
    // SparseArray, created on first use.
    if (list != null) {
        val inflated: ColorStateList = list
        synchronized(d4.l.c) {
            val cache = d4.l.b as java.util.WeakHashMap<Any?, SparseArray<d4.h_2>>
            var entries = cache[cacheKey]
            if (entries == null) {
                entries = SparseArray()
                cache[cacheKey] = entries
            }
            entries.append(resId, d4.h_2(inflated, cacheKey.a.configuration, theme))
        }
    } else {
        // Reached for colour-int values and for failed inflation.
        list = resources.getColorStateList(resId, theme)
    }
    return list
}

fun loadDrawableCompat(context: Context, resId: Int): Drawable? {
    return i2_2.b().c(context, resId)
}

fun getExtensionIcon(): ImageVector {
    // After the first call the stored vector is returned without rebuilding. Two threads calling
    // at once may each build one.
    extensionIcon?.let { return it }
    return ImageVector.Builder(
        name = "Rounded.Extension",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).path(fill = SolidColor(Color.Black)) {
        moveTo(20.5f, 11.0f)
        horizontalLineTo(19.0f)
        verticalLineTo(7.0f)
        curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        horizontalLineToRelative(-4.0f)
        verticalLineTo(3.5f)
        curveTo(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f)
        reflectiveCurveTo(8.0f, 2.12f, 8.0f, 3.5f)
        verticalLineTo(5.0f)
        horizontalLineTo(4.0f)
        curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        verticalLineToRelative(3.8f)
        horizontalLineTo(3.5f)
        curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
        reflectiveCurveToRelative(-1.21f, 2.7f, -2.7f, 2.7f)
        horizontalLineTo(2.0f)
        verticalLineTo(20.0f)
        curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        horizontalLineToRelative(3.8f)
        verticalLineToRelative(-1.5f)
        curveToRelative(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f)
        reflectiveCurveToRelative(2.7f, 1.21f, 2.7f, 2.7f)
        verticalLineTo(22.0f)
        horizontalLineTo(17.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        verticalLineToRelative(-4.0f)
        horizontalLineToRelative(1.5f)
        curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
        reflectiveCurveTo(21.88f, 11.0f, 20.5f, 11.0f)
        close()
    }.build().also { extensionIcon = it }
}

/**
 * Builds the same way as getExtensionIcon: a 24 by 24 viewport filled black, made of several
 * closed subpaths, stored in languageIcon after the first build.
 */
fun getLanguageIcon(): ImageVector {
    languageIcon?.let { return it }
    return ImageVector.Builder(
        name = "Rounded.Language",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).path(fill = SolidColor(Color.Black)) {
        moveTo(11.99f, 2.0f)
        curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
        curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
        reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
        close()
        moveTo(18.92f, 8.0f)
        horizontalLineToRelative(-2.95f)
        curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
        curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
        close()
        moveTo(12.0f, 4.04f)
        curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
        horizontalLineToRelative(-3.82f)
        curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
        close()
        moveTo(4.26f, 14.0f)
        curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
        reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
        horizontalLineToRelative(3.38f)
        curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
        reflectiveCurveToRelative(0.06f, 1.34f, 0.14f, 2.0f)
        lineTo(4.26f, 14.0f)
        close()
        moveTo(5.08f, 16.0f)
        horizontalLineToRelative(2.95f)
        curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
        curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
        close()
        moveTo(8.03f, 8.0f)
        lineTo(5.08f, 8.0f)
        curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
        curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
        close()
        moveTo(12.0f, 19.96f)
        curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
        horizontalLineToRelative(3.82f)
        curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
        close()
        moveTo(14.34f, 14.0f)
        lineTo(9.66f, 14.0f)
        curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
        reflectiveCurveToRelative(0.07f, -1.35f, 0.16f, -2.0f)
        horizontalLineToRelative(4.68f)
        curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
        reflectiveCurveToRelative(-0.07f, 1.34f, -0.16f, 2.0f)
        close()
        moveTo(14.59f, 19.56f)
        curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
        horizontalLineToRelative(2.95f)
        curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
        close()
        moveTo(16.36f, 14.0f)
        curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
        reflectiveCurveToRelative(-0.06f, -1.34f, -0.14f, -2.0f)
        horizontalLineToRelative(3.38f)
        curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
        reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
        horizontalLineToRelative(-3.38f)
        close()
    }.build().also { languageIcon = it }
}

/**
 * Wraps the string at index through sd.h_2.d.
 */
fun pd.f_2.readNameAt(index: Int): sd.h_2 {
    return sd.h_2.d(getString(index))
}

/**
 * The event behind g must be a DragEvent or the cast throws. x goes in the high half and y in the
 * low half, with the same masking as packFloats.
 */
fun getDragPositionPacked(dragAndDropEvent: a0.a0_2): Long {
    val event = dragAndDropEvent.g as DragEvent
    val x = event.x
    val y = event.y
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Returns the last value reached from start towards end in steps of step, using the non-negative
 * remainder of each bound. For example, start 1, end 10, step 4 gives 2-1=1, so 10-1=9 (1, 5, 9).
 * An empty direction returns end, and step 0 throws.
 */
fun alignToStep(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            val endRemainder = end % step
            // Kotlin % keeps the sign of the dividend, so -7 % 3 is -1. Adding step turns it into
            // 2, which keeps the difference right for negative bounds: start -3, end 5, step 3
            // gives 5-2=3.
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // For a negative step the roles swap: start 10, end 1, step -4 uses 4, and (2-1) mod 4 = 1
        // gives 1+1=2 (10, 6, 2).
        if (start > end) {
            val positiveStep = -step
            val startRemainder = start % positiveStep
            val startMod = if (startRemainder < 0) startRemainder + positiveStep else startRemainder
            val endRemainder = end % positiveStep
            val difference = (startMod - (if (endRemainder < 0) endRemainder + positiveStep else endRemainder)) % positiveStep
            return (if (difference < 0) difference + positiveStep else difference) + end
        }
    }
    // Reached when start is already past end for the step's direction.
    return end
}
