/*
 * Holds up to three captured values and an integer selector in one callable object; each call
 * casts the stored values and the argument to the types that the selected branch expects, then
 * runs that branch. The constructors fix the slot order and the selector once, and invoke reads
 * them on every call. Branches 20 and 22 to 28 delegate to private helpers, and any selector
 * outside 0 to 28 falls to the final else branch. Most branches return Unit, but 2, 10, 11, 16, 21
 * and 26 return a computed value. A slot or argument of the wrong type fails with
 * ClassCastException at its cast.
 */
package app.jobs

import android.content.Context
import android.os.Build

import app.trakt.a6_2

import app.compose.k7_2

import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent

import java.util.AbstractList
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class LazyDispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores the first, third and fourth arguments as first, second and third with kind 0, in the
     * same order that branch 0 casts them back.
     */
    constructor(lock: n0_2, ignored: l5_2, mutatorJob: df.h1_2, scrollScope: n4_2) :
        this(lock, mutatorJob, scrollScope, 0)

    /**
     * Stores the first three arguments with kind 1, matching the casts in branch 1: previous
     * value, s3 object, previous velocity.
     */
    constructor(prev: Ref.FloatRef, decay: s3, prevVel: Ref.FloatRef, ignored: r0_2) :
        this(prev, decay, prevVel, 1)

    /**
     * Casts the slots to a list, a callback and an i8.a1, and the argument to the g0.h_2 receiver.
     * It then makes one scope.r call whose count is the list size and whose other three arguments
     * are lambdas built over the same list.
     */
    private fun populateLazyColumn(p1: Any?): Any? {
        val entries = first as ArrayList<*>
        val onSelect = second as (Any?) -> Any?
        val progress = third as i8.a1
        val scope = p1 as g0.h_2

        // The key lambda is built from a j8.e_2 instance and the entries, and the type lambda from
        // the entries alone; each factory receives its own fixed selector.
        val keys = j8.e_2(25)
        val size = entries.size
        val allKeys = o0.y0_2(keys, entries, 2)
        val types = c8.k1_2(7, entries)
        val content = f8.y_2(entries, onSelect, progress, 7)
        // The content lambda is wrapped by r1.d_2 with a fixed int and true before it is handed
        // over; size is the value read above, not re-read here.
        scope.r(size, allKeys, types, r1.d_2(2039820996, true, content))
        return Unit
    }

    /**
     * Walks content.a in list order and feeds each entry to the builder according to its runtime
     * subtype. Subtypes other than the three tested are skipped without effect.
     */
    private fun applyContentItems(p1: Any?): Any? {
        val content = first as r0.c_2
        val context = second as Context
        val style = third as r0.g_2
        val builder = p1 as z.d_2

        val entries = content.a
        // The size is read once before the loop, and each entry is fetched by index, so the loop
        // assumes the list does not change size while it runs.
        val size = (entries as Collection<*>).size
        for (index in 0 until size) {
            val entry = (entries as List<*>)[index] as r0.b_2
            if (entry is r0.d_2) {
                val label = o0.r_2(7, entry)
                // Entries without an icon resource get no icon slot
                val icon = if (entry.c == 0) {
                    null
                } else {
                    r1.d_2(-1930700965, true, t0.k_2(0, entry))
                }
                // Adds the entry with its label, its optional icon lambda and a lambda built from
                // the entry and style.
                z.d_2.b(builder, label, icon, r8.h4_2(entry, style, 8), 6)
            } else if (entry is r0.h_2) {
                // On API levels below 28 these entries add nothing, so the same content gives
                // fewer items on older devices.
                if (Build.VERSION.SDK_INT >= 28) {
                    t0.s_2.f(builder, context, entry)
                }
            } else if (entry is r0.f_2) {
                // Separator-type entries append the shared z.b_2.b instance straight to builder.a
                // rather than going through z.d_2.b.
                builder.a.add(z.b_2.b)
            }
        }
        return Unit
    }

    /**
     * Resets pending state and then calls the stored callback with the stored item; the String
     * argument is only type-checked.
     */
    private fun resetAndInvoke(p1: Any?): Any? {
        val onDone = second.let { first as (Any?) -> Any? }
        val item = second as t8.c_2
        val pending = third as h1.b1
        p1 as String

        // The reset comes before the callback, so anything the callback reads from pending already
        // sees null.
        pending.value = null
        onDone(item)
        return Unit
    }

    /**
     * Writes alpha from the first animatable and sets both scale axes to the second animatable
     * times the factor state. Example: scale 0.5 and factor 2 give 1.0 on both n and o.
     */
    private fun applyGraphicsScale(p1: Any?): Any? {
        val alpha = first as v.c_2
        val scale = second as v.c_2
        val factor = third as h1.r2_2
        val layer = p1 as e2.v0_2

        layer.c((alpha.d() as Number).toFloat())
        // The scale value is read separately for each axis, so both reads go through scale.d().
        val scaleX = (scale.d() as Number).toFloat()
        layer.n((factor.value as Number).toFloat() * scaleX)
        val scaleY = (scale.d() as Number).toFloat()
        layer.o((factor.value as Number).toFloat() * scaleY)
        return Unit
    }

    /**
     * Same layer writes as applyGraphicsScale without the multiplier, plus an offset written
     * through layer.D. Both scale axes receive the same scale.d() value.
     */
    private fun applyGraphicsTransform(p1: Any?): Any? {
        val alpha = first as v.c_2
        val scale = second as v.c_2
        val offset = third as v.c_2
        val layer = p1 as e2.v0_2

        layer.c((alpha.d() as Number).toFloat())
        layer.n((scale.d() as Number).toFloat())
        layer.o((scale.d() as Number).toFloat())
        layer.D((offset.d() as Number).toFloat())
        return Unit
    }

    /**
     * Registers entry under key (held in second) in holder.g after dropping the key from holder.f.
     * It returns the b5.f_2 object built from holder, key and entry rather than Unit.
     */
    private fun putKeyedEntry(p1: Any?): Any? {
        val holder = first as u1.c_2
        val entry = third as u1.h_2
        p1 as h1.d0_2

        val registry = holder.g
        val key = second
        // The duplicate check comes before any mutation, so a repeated key throws
        // IllegalArgumentException and leaves both holder.g and holder.f untouched.
        if (registry.b(key)) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        }
        // Removing from holder.f before inserting into holder.g means a key moves from one to the
        // other within a single call.
        holder.f.remove(key)
        registry.m(key, entry)
        return b5.f_2(holder, key, entry, 4)
    }

    /**
     * Passes null in the key position, so scope.r gets only a count, a type lambda and content;
     * the entries list is handed to o8.p_2 twice, alongside the callback and selected string.
     */
    private fun addLazyColumnItems(p1: Any?): Any? {
        val entries = first as AbstractList<*>
        val onClick = second as (Any?) -> Any?
        val selected = third as String
        val scope = p1 as g0.h_2

        val size = entries.size
        val types = ca.f0_2(27, entries)
        val content = o8.p_2(entries, onClick, entries, selected, 2)
        scope.r(size, null, types, r1.d_2(2039820996, true, content))
        return Unit
    }

    /**
     * Same single-call shape as addLazyColumnItems, with a null key position; the slot order here
     * is list, string, then callback, and f8.y_2 receives them with selector 9.
     */
    private fun addKeyedItems(p1: Any?): Any? {
        val entries = first as ArrayList<*>
        val selected = second as String
        val onClick = third as (Any?) -> Any?
        val scope = p1 as g0.h_2

        val size = entries.size
        val types = c8.k1_2(11, entries)
        val content = f8.y_2(entries, selected, onClick, 9)
        scope.r(size, null, types, r1.d_2(802480018, true, content))
        return Unit
    }

    /**
     * Dispatches on kind, which is fixed at construction; the branch decides both the casts
     * applied to first, second, third and p1 and the return value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val lock = first as n0_2
                val mutatorJob = second as df.h1_2
                val scrollScope = third as n4_2
                val pixels = p1 as Float
                // Direction flips the sign of the request and the result, so the consumed amount
                // is compared in the caller's sign. The delta passes through density.h then
                // density.e before lastValue.c, and the result back through e then g.
                val direction = if (lock.v) 1f else -1f
                val unit = direction * pixels

                val density = lock.u
                val delta = density.e(density.h(unit))
                val lastValue = scrollScope.a
                val raw = lastValue.c(lastValue.k, delta, 1)
                val consumed = density.g(density.e(raw))
                val consumedScroll = consumed * direction
                // Absolute values make the test sign-independent. Example: pixels 10 with lock.v
                // false gives unit -10; a raw result mapping to -4 gives consumedScroll 4, and 4 <
                // 10 hands mutatorJob and the message to df.d0_2.j.
                if (abs(consumedScroll) < abs(pixels)) {
                    df.d0_2.j(
                        mutatorJob,
                        "Scroll animation cancelled because scroll was not consumed ($consumedScroll < $pixels)",
                        null
                    )
                }

                Unit
            }

            // Converts one animation frame into a delta against the last seen value and updates
            // the two FloatRef objects shared with the caller, so consecutive frames chain.
            1 -> {
                val prev = first as Ref.FloatRef
                val decay = second as s3
                val prevVel = third as Ref.FloatRef
                val frame = p1 as v.i_2
                // v is the change since the previous frame and is computed before prev is
                // overwritten. Example: prev 100 and a frame value of 110 give v 10.
                val v = (frame.e.value as Number).toFloat() - prev.element
                val playTime = decay.a(v)

                // prev takes the current frame value so the next call measures from here; prevVel
                // is read from frame.a.b applied to frame.f.
                prev.element = (frame.e.value as Number).toFloat()
                prevVel.element = (frame.a.b.invoke(frame.f) as Number).toFloat()

                // If decay.a(v) differs from v by more than 0.5, frame.a() is called. Example: v
                // 10 with decay.a returning 10.2 does nothing, while a return of 4 (difference 6)
                // calls it.
                if (abs(v - playTime) > 0.5f) {
                    frame.a()
                }

                Unit
            }

            // Each call builds a fresh ObjectRef and an observer sharing it, passes the observer
            // to scope.g().a, and returns the b5.f_2 object built from scope, observer and the
            // same ref. The p1 argument is only type-checked.
            2 -> {
                val scope = first as androidx.lifecycle.w_2
                val state = second as b5.h_2
                val callback = third as (Any?) -> Any?
                val tracker = p1 as h1.d0_2
                val event = Ref.ObjectRef<Any?>()
                val observer = b5.d_2(state, event, callback)
                scope.g().a(observer)
                b5.f_2(scope, observer, event, 0)
            }

            // With a key function the items first go through c8.v1_2.Q with that key, and the
            // resulting list supplies the count, key, type and content; without one the original
            // list is used and keys are null.
            3 -> {
                val key = first as ((Any?) -> Any?)?
                val items = second as List<Any?>
                val itemContent = third as r1.d_2
                val scope = p1 as g0.h_2

                // Both the count and every lambda use the keyed list, so the count cannot disagree
                // with the list the lambdas read.
                if (key != null) {
                    val keyed = c8.v1_2.Q(items, key)
                    val keys = a6_2(17)
                    val allKeys = c8.j1_2(keys, keyed, 0)
                    val types = c8.k1_2(0, keyed)
                    val content = c8.l1_2(keyed, itemContent, 0)

                    scope.r(keyed.size, allKeys, types, r1.d_2(802480018, true, content))
                } else {
                    val types = c8.m1_2(0, items)
                    val content = c8.l1_2(items, itemContent, 1)

                    scope.r(items.size, null, types, r1.d_2(802480018, true, content))
                }

                Unit
            }

            // Uses a size packed into a long: the high 32 bits hold the float scrollFactor and the
            // low 32 bits the float height. A non-positive scrollFactor skips clipping and only
            // calls scope.b().
            4 -> {
                val scrollBehavior = first as f1.j0_2
                val innerPadding = second as e0.s1_2
                val topAppBarState = third as x1.c_2
                val scope = p1 as y2.i0_2

                val packedSize = (scrollBehavior.get() as d2.e_2).a
                val scrollFactor = Float.fromBits((packedSize shr 32).toInt())
                if (scrollFactor > 0f) {
                    // The horizontal clip is widened by this inset on each side; left and right
                    // padding come from innerPadding for the current layout direction.
                    val topInset = scope.f0(e1.r2_2.a)
                    val currentSize = scope.f
                    val left = scope.f0(innerPadding.b(scope.getLayoutDirection()))
                    val right = scope.f0(innerPadding.d(scope.getLayoutDirection()))
                    // Both widths pass through ac.a_2.N before topAppBarState.a positions the bar;
                    // left padding is added to the returned offset.
                    val realWidth = ac.a_2.N(scrollFactor)
                    val availableWidth = ac.a_2.N(Float.fromBits((currentSize.f() shr 32).toInt()) - left - right)
                    val x = topAppBarState.a(realWidth, availableWidth, scope.getLayoutDirection()) + left

                    // scaledWidth is half the width, so center plus or minus it spans the full
                    // width. Example: scrollFactor 100, x 20 and topInset 8 give center 70,
                    // rawLeft 12 and rawRight 128.
                    val scaledWidth = scrollFactor / 2f
                    val center = x + scaledWidth
                    val rawLeft = center - scaledWidth - topInset
                    // The clip is kept inside the layout: left is floored at 0 and right capped at
                    // the layout width. With width 120, rawRight 128 becomes 120.
                    val clipLeft = if (rawLeft < 0f) 0f else rawLeft
                    val rawRight = center + scaledWidth + topInset
                    val maxRight = Float.fromBits((currentSize.f() shr 32).toInt())
                    val clipRight = if (rawRight > maxRight) maxRight else rawRight
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The vertical clip runs from minus half the height to plus half. Example:
                    // height 40 gives -20 to 20.
                    val y = -height / 2f
                    val halfHeight = height / 2f

                    val canvasState = currentSize.g
                    // The count from canvasState.I() is taken before the state is changed, and the
                    // finally block hands it to m4.g_2.z, so the state is restored even if
                    // scope.b() throws.
                    val saveCount = canvasState.I()
                    canvasState.s().g()
                    try {
                        (canvasState.g as a0_2).a(clipLeft, y, clipRight, halfHeight, 0)
                        scope.b()
                    } finally {
                        m4.g_2.z(canvasState, saveCount)
                    }
                } else {
                    scope.b()
                }

                Unit
            }

            // Passes scope and a j_2 built from the anchor, state and menu state to df.d0_2.C; the
            // two nulls and the 3 are passed exactly as written.
            5 -> {
                val scope = first as df.b0_2
                val state = second as h1.b1
                val menuState = third as k7_2
                val anchor = p1 as c2.a0_2

                df.d0_2.C(scope, null, null, j_2(anchor, state, menuState, null, 18), 3)

                Unit
            }

            // Adds one entry to the builder under g3.l.c, pairing the stored string with the
            // ag.g_2 object made from scope and state.
            6 -> {
                val jsonName = first as String
                val scope = second as df.b0_2
                val state = third as k7_2
                val builder = p1 as g3.y_2

                builder.a(
                    g3.l.c,
                    g3.a_2(
                        jsonName,
                        ag.g_2(scope, state, 11)
                    )
                )

                Unit
            }

            // Chooses itemWidth from one of two sources according to state.c0(), rejects NaN, and
            // applies a signed offset along the provider's orientation through constraints.j.
            7 -> {
                val state = first as w2.a1
                val itemProvider = second as f1.u_2
                val measureScope = third as w2.m1_2
                val constraints = p1 as w2.l1_2

                val itemWidth = if (state.c0()) {
                    itemProvider.t.f().f((itemProvider.t.h as h1.a0_2).value)
                } else {
                    (itemProvider.t.i as h1.h1_2).f()
                }
                val reverseScroll = state.c0()
                // A NaN width throws f1.e_2 carrying the c0 flag, itemProvider.w and the two
                // values the width was read from, so nothing is applied.
                if (itemWidth.isNaN()) {
                    throw f1.e_2(
                        reverseScroll,
                        itemProvider.w,
                        itemProvider.t.f(),
                        (itemProvider.t.h as h1.a0_2).value
                    )
                }

                // The sign is negative only for a horizontal orientation under Rtl layout;
                // vertical lists never flip.
                val direction = if (y2.n_2.z(itemProvider).F == v3.m_2.Rtl && itemProvider.v == j3_2.Horizontal) {
                    -1f
                } else {
                    1f
                }
                val orientation = itemProvider.v
                // Only one axis is non-zero. Example: horizontal Rtl with itemWidth 30 gives width
                // -30 and height 0; vertical with 30 gives width 0 and height 30.
                val width = if (orientation == j3_2.Horizontal) direction * itemWidth else 0f
                val height = if (orientation == j3_2.Vertical) itemWidth else 0f

                // The f flag is true only for the duration of the j call and is set back to false
                // right after it.
                constraints.f = true
                constraints.j(
                    measureScope,
                    ac.a_2.N(width),
                    ac.a_2.N(height),
                    0f
                )
                constraints.f = false

                Unit
            }

            // Sends the list from c8.v1_2.Q over inputState.i to builder.q with matching keys,
            // types and content, then optionally appends one more entry.
            8 -> {
                val inputState = first as g8.n2_2
                val outputState = second as g8.m2_2
                val listBuilder = third as (Any?) -> Any?
                val builder = p1 as h0.g_2

                val snapshot = c8.v1_2.Q(inputState.i, g8.u_2(18))
                val keys = g8.u_2(19)
                val allKeys = c8.j1_2(keys, snapshot, 7)
                val types = c8.k1_2(3, snapshot)
                val content = g8.k2_2(snapshot, listBuilder, 0)

                builder.q(snapshot.size, allKeys, types, r1.d_2(-1117249557, true, content))
                // The extra h0.g_2.p call comes after builder.q, so when outputState.c() holds its
                // entry follows every list item.
                if (outputState.c()) {
                    h0.g_2.p(builder, g8.u_2(20), g8.z1_2.b0)
                }

                Unit
            }

            // Same shape as branch 8 but calls builder.r, uses different g8.u_2 selectors, and has
            // no trailing extra entry.
            9 -> {
                val waitingMessage = first as List<Any?>
                val itemKey = second as (Any?) -> Any?
                val contentType = third as (Any?) -> Any?
                val builder = p1 as g0.h_2

                val items = c8.v1_2.Q(waitingMessage, g8.u_2(16))
                val keys = g8.u_2(17)
                val allKeys = c8.j1_2(keys, items, 6)
                val types = c8.k1_2(2, items)
                val factory = f8.y_2(items as Any, itemKey, contentType, 4)

                builder.r(items.size, allKeys, types, r1.d_2(802480018, true, factory))

                Unit
            }

            10 -> {
                val cache = first as v1.o_2
                val buffer = second as h5.i_2
                val observable = third as i5.o_2
                val tracker = p1 as h1.d0_2

                // The buffer is added to the cache before b5.f_2 is built, and the b5.f_2 result
                // is what this branch returns.
                cache.add(buffer)
                b5.f_2(observable, buffer, cache, 1)
            }

            // Forwards the three slots and the String argument unchanged to HttpCacheKt.a and
            // returns whatever it returns.
            11 -> {
                val channel = first as OutgoingContent
                val onCallDelay = second as (Any?) -> Any?
                val listener = third as (Any?) -> Any?
                val url = p1 as String

                HttpCacheKt.a(channel, onCallDelay, listener, url)
            }

            // One observer.r call: the count is state.size, and the key, type and content lambdas
            // are all built over the same state list.
            12 -> {
                val state = first as List<Any?>
                val items = second as j8.n1_2
                val tracker = third as (Any?) -> Any?
                val observer = p1 as g0.h_2

                observer.r(state.size, c8.j1_2(j8.e_2(6), state, 16), c8.m1_2(15, state), r1.d_2(2039820996, true, f8.y_2(state, items, tracker, 5)))

                Unit
            }

            // l8.c_2.g(items) picks between two builder.r calls. Both use items.h for the count
            // and lambdas, but they differ in the key factory, the l8.f0_2 selector and the
            // wrapping int.
            13 -> {
                val items = first as l8.g_2
                val tracker = second as (Any?) -> Any?
                val contentType = third as (Any?) -> Any?
                val builder = p1 as g0.h_2

                val grouped = l8.c_2.g(items)
                val order = items.h
                if (grouped) {
                    builder.r(order.size, c8.j1_2(j8.e_2(16), order, 26), c8.m1_2(21, order), r1.d_2(2039820996, true, l8.f0_2(order, tracker, contentType, 2)))
                } else {
                    builder.r(order.size, c8.j1_2(j8.m1_2(27), order, 25), c8.m1_2(20, order), r1.d_2(802480018, true, l8.f0_2(order, tracker, contentType, 1)))
                }

                Unit
            }

            // Records the full selection unconditionally, but fires the callback only when the
            // text string changed from the stored one.
            14 -> {
                val callback = first as (Any?) -> Any?
                val backgroundState = second as h1.b1
                val currentState = third as h1.b1
                val selection = p1 as o3.x_2

                backgroundState.value = selection
                // The comparison reads currentState before it is overwritten below. Example:
                // stored "ab" and new "ab" give no callback; new "abc" stores "abc" and calls
                // callback("abc").
                val isSelectionChange = (currentState.value as String?) != selection.a.g
                val text = selection.a
                currentState.value = text.g
                if (isSelectionChange) {
                    callback(text.g)
                }

                Unit
            }

            // Draws nothing unless decoration.d() returns a paragraph. Otherwise it paints at most
            // one highlight range, applies an optional clip, draws the paragraph, and undoes the
            // clip.
            15 -> {
                val decoration = first as o0.o0_2
                val decorationBounds = (second as o3.x_2).b
                val textPosition = third as o3.q_2
                val layoutResult = p1 as g2.d_2

                val paragraph = decoration.d()
                if (paragraph != null) {
                    val canvas = layoutResult.l0().s()
                    val visualOffsetValue = (decoration.A.value as j3.n0_2).a
                    val rawOffsetValue = (decoration.B.value as j3.n0_2).a
                    val wrappedParagraph = paragraph.a
                    val multiParagraph = wrappedParagraph.b
                    val layoutInput = wrappedParagraph.a
                    val paint = decoration.y
                    val shadowPaint = decoration.z

                    // The three ranges are tried in priority order, visual offset then raw offset
                    // then decoration bounds, and only the first one for which j3.n0_2.c is false
                    // is painted.
                    if (!j3.n0_2.c(visualOffsetValue)) {
                        paint.e(shadowPaint)
                        val rawStart = textPosition.o(j3.n0_2.f(visualOffsetValue))
                        val rawEnd = textPosition.o(j3.n0_2.e(visualOffsetValue))
                        // Endpoints are mapped through textPosition.o first; when both map to the
                        // same offset the range is empty and nothing is drawn.
                        if (rawStart != rawEnd) {
                            canvas.j(wrappedParagraph.i(rawStart, rawEnd), paint)
                        }
                    } else if (!j3.n0_2.c(rawOffsetValue)) {
                        val textStyle = layoutInput.b
                        val color = textStyle.c()
                        // A text colour equal to 16L is not wrapped, so e2.z_2.b is used instead.
                        val shadow2 = if (color != 16L) e2.z_2(color) else null
                        val updatedColor = shadow2?.a ?: e2.z_2.b
                        // The paint uses the colour with its e2.z_2.e value multiplied by 0.2.
                        // Example: 1.0 becomes 0.2.
                        paint.e(e2.z_2.c(updatedColor, e2.z_2.e(updatedColor) * 0.2f))
                        val rawStart = textPosition.o(j3.n0_2.f(rawOffsetValue))
                        val rawEnd = textPosition.o(j3.n0_2.e(rawOffsetValue))
                        if (rawStart != rawEnd) {
                            canvas.j(wrappedParagraph.i(rawStart, rawEnd), paint)
                        }
                    } else if (!j3.n0_2.c(decorationBounds)) {
                        paint.e(shadowPaint)
                        val rawStart = textPosition.o(j3.n0_2.f(decorationBounds))
                        val rawEnd = textPosition.o(j3.n0_2.e(decorationBounds))
                        if (rawStart != rawEnd) {
                            canvas.j(wrappedParagraph.i(rawStart, rawEnd), paint)
                        }
                    }

                    // Clip to the layout size unless the text is allowed to overflow visibly
                    val crop = wrappedParagraph.d() && layoutInput.f != 3
                    // When cropping, canvas.g() is paired with canvas.s() in the finally block
                    // below, so any clip added here is undone even if drawing throws.
                    if (crop) {
                        val anchorRaw = wrappedParagraph.c
                        // Rebuilds a packed size from anchorRaw: each 32-bit int half is turned
                        // into a float and its raw bits are stored in the same half. Example:
                        // halves 200 and 50 become float bits for 200.0 high and 50.0 low.
                        val widthBits = (anchorRaw shr 32).toInt().toFloat().toRawBits().toLong()
                        val contentRect = p6.f_2.g(
                            0L,
                            ((anchorRaw and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                        )
                        canvas.g()
                        e2.x_2.r(canvas, contentRect)
                    }

                    val spanStyles = layoutInput.b.a
                    val textDecoration = spanStyles.m ?: u3.l.b
                    val shadow = spanStyles.a
                    val paintStroke = spanStyles.n ?: e2.x0_2.d
                    // This local decoration shadows the o0.o0_2 named decoration above; from here
                    // on it means spanStyles.p or g2.g_2.a.
                    val decoration = spanStyles.p ?: g2.g_2.a
                    try {
                        val brush = shadow.c()
                        val imageErrorMessage = u3.n_2.a

                        if (brush != null) {
                            // The comparison with u3.n_2.a is by identity; when shadow is that
                            // exact instance, alpha is fixed at 1.0 and shadow.a() is not called.
                            val alpha = if (shadow !== imageErrorMessage) shadow.a() else 1.0f
                            multiParagraph.k(canvas, brush, alpha, paintStroke, textDecoration, decoration)
                        } else {
                            // Without a brush the paragraph is drawn through j3.o_2.j, using
                            // shadow.b() or e2.z_2.b when shadow is the u3.n_2.a instance.
                            val timeoutMillis = if (shadow !== imageErrorMessage) shadow.b() else e2.z_2.b
                            j3.o_2.j(multiParagraph, canvas, timeoutMillis, paintStroke, textDecoration, decoration, 32)
                        }
                    } finally {
                        if (crop) {
                            canvas.s()
                        }
                    }
                }

                Unit
            }

            // Acts as a mapper that returns a selection, not Unit. The BooleanRef carries state
            // between calls, so a call's output depends on whether the previous call saw an
            // unchanged selection.
            16 -> {
                val trigger = first as Ref.BooleanRef
                val oldSelection = second as j3.e_2
                val replacementStyle = third as j3.f0_2?
                val selection = p1 as j3.e_2

                // The flag is read before it is reassigned below. Replacement happens only when
                // the flag was set, the item is a j3.f0_2, and the b and c bounds match
                // oldSelection exactly.
                val selectionUpdated = if (trigger.element) {
                    val item = selection.a
                    val end = selection.c
                    val start = selection.b
                    // The replacement keeps start and end and swaps only the item, using
                    // replacementStyle or, if that is null, a newly built default j3.f0_2.
                    if (item is j3.f0_2 && start == oldSelection.b && end == oldSelection.c) {
                        j3.e_2(
                            replacementStyle
                                ?: j3.f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                            start,
                            end
                        )
                    } else {
                        selection
                    }
                } else {
                    selection
                }

                // The flag becomes true only when this call's input equals oldSelection. Example:
                // an equal input arms it, and the next matching j3.f0_2 input is replaced.
                trigger.element = oldSelection == selection
                selectionUpdated
            }

            // Applies targets to the timeline once, pushes the result to the attached target if
            // present, and always passes it to the callback, target first.
            17 -> {
                val blockingTimeline = first as p6.l
                val callback = second as (Any?) -> Any?
                val source = third as Ref.ObjectRef<*>
                val targets = p1 as List<Any?>

                val attachedTarget = source.element as o3.c0_2?
                val updatedTimeline = blockingTimeline.j(targets)
                attachedTarget?.a(null, updatedTimeline)
                callback(updatedTimeline)

                Unit
            }

            18 -> {
                // Applies the text-editing command, chosen by its ordinal, to the field state
                val group = first as o0.j0_2
                val state = second as o0.z0_2
                val scope = third as Ref.BooleanRef
                val context = p1 as z0.i0_2

                // Ordinals 27 to 42 repeat the actions of 0 to 16 (27 and 28 running i() and m()
                // directly) and then call context.p(). Ordinals 12 and 48 do nothing, and any
                // ordinal not listed throws.
                when (group.ordinal) {
                    // When j3.n0_2.c(context.f) holds, this calls context.i(); otherwise
                    // context.f() picks whether to collapse to the start or the end of context.f.
                    // Branch 1 mirrors it with m() and the ends swapped.
                    0 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            if (j3.n0_2.c(context.f)) {
                                context.i()
                            } else if (context.f()) {
                                val start = j3.n0_2.f(context.f)
                                context.q(start, start)
                            } else {
                                val end = j3.n0_2.e(context.f)
                                context.q(end, end)
                            }
                        }
                    }

                    1 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            if (j3.n0_2.c(context.f)) {
                                context.m()
                            } else if (context.f()) {
                                val end = j3.n0_2.e(context.f)
                                context.q(end, end)
                            } else {
                                val start = j3.n0_2.f(context.f)
                                context.q(start, start)
                            }
                        }
                    }

                    // context.f() picks context.d() or context.e() as the new offset, and branch 3
                    // swaps the pair. A null offset leaves the position unchanged.
                    2 -> {
                        val history = context.e
                        history.a = null
                        val text = context.g.g
                        if (text.length > 0) {
                            if (context.f()) {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.d()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            } else {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.e()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            }
                        }
                    }

                    3 -> {
                        val history = context.e
                        history.a = null
                        val text = context.g.g
                        if (text.length > 0) {
                            if (context.f()) {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.e()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            } else {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.d()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            }
                        }
                    }

                    4 -> context.j()
                    5 -> context.l()
                    6 -> context.o()
                    7 -> context.n()

                    8 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            if (context.f()) {
                                context.o()
                            } else {
                                context.n()
                            }
                        }
                    }

                    9 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            if (context.f()) {
                                context.n()
                            } else {
                                context.o()
                            }
                        }
                    }

                    // Branches 10 and 11 step from context.c with context.g and -1 or +1, and 13
                    // and 14 step from context.i with context.h. None of these clear context.e.a,
                    // and a null start offset does nothing.
                    10 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.c
                            if (offset != null) {
                                val lastLine = context.g(offset, -1)
                                context.q(lastLine, lastLine)
                            }
                        }
                    }

                    11 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.c
                            if (offset != null) {
                                val nextLine = context.g(offset, 1)
                                context.q(nextLine, nextLine)
                            }
                        }
                    }

                    12, 48 -> {
                    }

                    13 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.i
                            if (offset != null) {
                                val above = context.h(offset, -1)
                                context.q(above, above)
                            }
                        }
                    }

                    14 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.i
                            if (offset != null) {
                                val below = context.h(offset, 1)
                                context.q(below, below)
                            }
                        }
                    }

                    // Branches 15 and 16 collapse to offset 0 or to the text length; both do
                    // nothing on empty text beyond clearing context.e.a.
                    15 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            context.q(0, 0)
                        }
                    }

                    16 -> {
                        context.e.a = null
                        val text = context.g
                        if (text.g.length > 0) {
                            val end = text.g.length
                            context.q(end, end)
                        }
                    }

                    // Branches 17 to 19 call state.b directly without checking the text.
                    17 -> state.b.d(false)
                    18 -> state.b.p()
                    19 -> state.b.f()

                    20 -> {
                        // Branches 20 to 25 differ only in the m8.k_2 selector, 5 to 10; a null
                        // from context.a leaves state untouched.
                        val value = context.a(m8.k_2(5))
                        if (value != null) {
                            state.a(value)
                        }
                    }

                    21 -> {
                        val value = context.a(m8.k_2(6))
                        if (value != null) {
                            state.a(value)
                        }
                    }

                    22 -> {
                        val value = context.a(m8.k_2(7))
                        if (value != null) {
                            state.a(value)
                        }
                    }

                    23 -> {
                        val value = context.a(m8.k_2(8))
                        if (value != null) {
                            state.a(value)
                        }
                    }

                    24 -> {
                        val value = context.a(m8.k_2(9))
                        if (value != null) {
                            state.a(value)
                        }
                    }

                    25 -> {
                        val value = context.a(m8.k_2(10))
                        if (value != null) {
                            state.a(value)
                        }
                    }

                    // Covers the whole text: for "hello" this calls q(0, 5). Empty text leaves the
                    // range unchanged.
                    26 -> {
                        context.e.a = null
                        val text = context.g
                        if (text.g.length > 0) {
                            context.q(0, text.g.length)
                        }
                    }

                    27 -> {
                        context.i()
                        context.p()
                    }

                    28 -> {
                        context.m()
                        context.p()
                    }

                    29 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.c
                            if (offset != null) {
                                val lastLine = context.g(offset, -1)
                                context.q(lastLine, lastLine)
                            }
                        }
                        context.p()
                    }

                    30 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.c
                            if (offset != null) {
                                val nextLine = context.g(offset, 1)
                                context.q(nextLine, nextLine)
                            }
                        }
                        context.p()
                    }

                    31 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.i
                            if (offset != null) {
                                val above = context.h(offset, -1)
                                context.q(above, above)
                            }
                        }
                        context.p()
                    }

                    32 -> {
                        if (context.g.g.length > 0) {
                            val offset = context.i
                            if (offset != null) {
                                val below = context.h(offset, 1)
                                context.q(below, below)
                            }
                        }
                        context.p()
                    }

                    33 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            context.q(0, 0)
                        }
                        context.p()
                    }

                    34 -> {
                        context.e.a = null
                        val text = context.g
                        if (text.g.length > 0) {
                            val length = text.g.length
                            context.q(length, length)
                        }
                        context.p()
                    }

                    35 -> {
                        val history = context.e
                        history.a = null
                        val text = context.g.g
                        if (text.length > 0) {
                            if (context.f()) {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.e()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            } else {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.d()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            }
                        }
                        context.p()
                    }

                    36 -> {
                        val history = context.e
                        history.a = null
                        val text = context.g.g
                        if (text.length > 0) {
                            if (context.f()) {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.d()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            } else {
                                history.a = null
                                if (text.length > 0) {
                                    val currentPosition = context.e()
                                    if (currentPosition != null) {
                                        val pos = currentPosition.toInt()
                                        context.q(pos, pos)
                                    }
                                }
                            }
                        }
                        context.p()
                    }

                    37 -> {
                        context.j()
                        context.p()
                    }

                    38 -> {
                        context.l()
                        context.p()
                    }

                    39 -> {
                        context.o()
                        context.p()
                    }

                    40 -> {
                        context.n()
                        context.p()
                    }

                    41 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            if (context.f()) {
                                context.o()
                            } else {
                                context.n()
                            }
                        }
                        context.p()
                    }

                    42 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            if (context.f()) {
                                context.n()
                            } else {
                                context.o()
                            }
                        }
                        context.p()
                    }

                    43 -> {
                        context.e.a = null
                        if (context.g.g.length > 0) {
                            val currentPosition = context.f
                            // Takes the low 32 bits of context.f as the offset. Example: a packed
                            // value whose low half is 7 collapses to q(7, 7).
                            val pos = (currentPosition and 0xffffffffL).toInt()
                            context.q(pos, pos)
                        }
                    }

                    // When state.e is false a newline is inserted through state.a; otherwise the
                    // BooleanRef receives field.g.r.b(line), which is how this branch reports back
                    // to the caller.
                    44 -> {
                        if (!state.e) {
                            state.a(g6.b0_2.I(o3.a_2("\n", 1)))
                        } else {
                            val field = state.a.x
                            val line = state.l
                            scope.element = field.g.r.b(line)
                        }
                    }

                    // Inserts a tab when state.e is false; otherwise it only sets the BooleanRef
                    // to false.
                    45 -> {
                        if (!state.e) {
                            state.a(g6.b0_2.I(o3.a_2("\t", 1)))
                        } else {
                            scope.element = false
                        }
                    }

                    46 -> {
                        val timeline = state.h
                        // The current text state is recorded first, so the undo below can pop the
                        // entry just recorded.
                        timeline?.a(o3.x_2.a(context.h, context.g, context.f, 4))
                        val undoHistory = state.h
                        if (undoHistory != null) {
                            val undoTop = undoHistory.a
                            // Undo needs both a top entry and a link below it, so the bottom entry
                            // of the stack is never undone.
                            val previous = undoTop?.f as p6.e_2?
                            val undone = if (undoTop != null && previous != null) {
                                undoHistory.a = previous
                                // c drops by the undone entry's text length. Example: c 12 and an
                                // entry of length 5 leave c at 7.
                                undoHistory.c -= (undoTop.g as o3.x_2).a.g.length
                                val removed = undoTop.g as o3.x_2
                                val redoTop = undoHistory.b
                                // The removed entry is pushed onto the redo stack b, and the entry
                                // now on top is what state.k receives.
                                undoHistory.b = p6.e_2(redoTop, removed)
                                previous.g as o3.x_2
                            } else {
                                null
                            }
                            if (undone != null) {
                                state.k.invoke(undone)
                            }
                        }
                    }

                    // Redo needs only a top entry on b, and unlike undo it records no snapshot
                    // first.
                    47 -> {
                        val timeline = state.h
                        if (timeline != null) {
                            val redoTop = timeline.b
                            val redone = if (redoTop != null) {
                                timeline.b = redoTop.f as p6.e_2?
                                val restored = redoTop.g as o3.x_2
                                val undoTop = timeline.a
                                timeline.a = p6.e_2(undoTop, restored)
                                val count = timeline.c
                                // The restored entry is pushed back onto a and c grows by its text
                                // length, reversing the undo arithmetic.
                                timeline.c = restored.a.g.length + count
                                redoTop.g as o3.x_2
                            } else {
                                null
                            }
                            if (redone != null) {
                                state.k.invoke(redone)
                            }
                        }
                    }

                    else -> throw com.google.common.util.concurrent.t0_2(0)
                }

                Unit
            }

            // One onClick.r call: the count is showAll.size, with key, type and content lambdas
            // over showAll; the content also captures cachedItems and selection.
            19 -> {
                val showAll = first as List<Any?>
                val cachedItems = second as h1.i1_2
                val selection = third as (Any?) -> Any?
                val onClick = p1 as g0.h_2

                val items = a6_2(16)

                onClick.r(showAll.size, c8.j1_2(items, showAll, 25), c8.m1_2(26, showAll), r1.d_2(802480018, true, f8.y_2(showAll, cachedItems, selection, 8)))

                Unit
            }

            20 -> this.populateLazyColumn(p1)

            // Same shape as branch 2 with a different argument order to b5.d_2; the returned value
            // is d.d_2(scope, observer, 10), and p1 is only type-checked.
            21 -> {
                val scope = first as androidx.lifecycle.w_2
                val state = second as h1.b1
                val factory = third as h1.b1
                val event = p1 as h1.d0_2
                // A new ObjectRef is made on every call and shared only by this observer.
                val event2 = Ref.ObjectRef<Any?>()
                val observer = b5.d_2(event2, state, factory)
                scope.g().a(observer)

                d.d_2(scope, observer, 10)
            }

            22 -> this.applyContentItems(p1)

            23 -> this.resetAndInvoke(p1)

            24 -> this.applyGraphicsScale(p1)

            25 -> this.applyGraphicsTransform(p1)

            26 -> this.putKeyedEntry(p1)

            27 -> this.addLazyColumnItems(p1)

            28 -> this.addKeyedItems(p1)

            else -> {
                // Reached for every kind outside 0 to 28, including negative values; calls
                // g0.h_2.s with no key argument.
                val items = first as List<Any?>
                val getContentType = second as h1.b1
                val getKey = third as h1.b1
                val scope = p1 as g0.h_2

                val size = items.size
                val types = j8.n0_2(1, items)
                val encoding = g8.m0_2(items, getContentType, getKey, 5)

                // The count is the list size read above, and the content is a g8.m0_2 built from
                // the list and both states.
                g0.h_2.s(scope, size, types, r1.d_2(303353602, true, encoding), 4)

                Unit
            }

        }

    }

}
