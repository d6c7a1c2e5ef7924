/*
 * Packs many unrelated roles into one class. The Int type chosen by each constructor says which
 * role an instance plays, and the three untyped slots primary, secondary and tertiary hold that
 * role's state. Most methods cast those slots to the classes their role expects, so calling one on
 * an instance built by another constructor fails at its first cast. For example, the TypedArray
 * readers need the (Context, TypedArray) constructor, build needs the worker-class constructor,
 * and the transform methods need the (ObjectHolder, fd.e_2) constructor. Some roles rewrite their
 * own slots as they run: getFont, build, postDispatchRunnable, set and getCurrentLocales do. The
 * companion object adds helpers that need no instance, for deleting emoji spans and for a
 * depth-first id lookup.
 */
package app.core2

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.z_2
import androidx.work.impl.WorkDatabase_Impl
import c2.e0_2
import fc.f0_2
import app.collection.u0_2
import gg.l0_2
import app.functions.l1_2
import app.functions.r2_2
import app.functions.w1_2
import j0.x_2
import j9.k0_2
import j9.t0_2
import j9.w0_2
import j9.y0_2
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import je.h0_2
import je.m0_2
import je.v0_2
import je.x0_2
import je.z0_2
import kotlin.math.abs
import kotlin.math.min
import n3.c0_2
import oc.r0_2
import xml.nodes.b0_2
import s.u_2
import s9.t_2
import u4.v_2
import u4.w_2
import uc.a0_2
import uc.d0_2
import uc.y_2

class TypedHolder : b0.k_2, o4.g_2, t_2, u1.d_2 {

    companion object {
        @JvmField
        var sharedInstance: TypedHolder? = null

        /**
         * Wraps the styled attributes in a type-18 holder, with 0 as the default style resource.
         * The caller reads values through getFont, getColorStateList or getDrawable and must call
         * recycle once done, as every obtained TypedArray requires.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TypedHolder {
            return TypedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        // Deletes a whole emoji span when the cursor touches or sits inside it.
        @JvmStatic
        fun handleDeleteKey(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Only a plain key press qualifies. With Shift, Ctrl or another meta key held, the
            // method returns false and leaves deletion to the default handling.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // A range selection, or a missing cursor reported as -1, is not handled here; only
                // a collapsed caret is checked against spans.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, w_2::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Example for a w_2 span covering 5..9. Backspace with the caret at 9
                            // matches spanEnd, forward delete at 5 matches spanStart, and a caret
                            // at 7 is strictly inside, so any of these removes all of 5..9.
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                // Returns after the first matching span, so other spans at the
                                // same caret stay untouched by this key press.
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Searches depth-first in document order and returns the first y0_2 whose c equals id, or
         * null. The parent itself must also be a y0_2, or the first cast throws. Children that are
         * not y0_2 are skipped, and only children that are also w0_2 are descended into.
         */
        @JvmStatic
        fun findElementById(parent: w0_2, id: String): y0_2? {
            val element = parent as y0_2
            if (id == element.c) {
                return element
            }
            for (child in parent.children) {
                if (child !is y0_2) {
                    continue
                }
                if (id == child.c) {
                    return child
                }
                if (child is w0_2) {
                    val found = findElementById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }
    }

    // Selects which of the merged roles this instance plays.
    @JvmField
    val type: Int
    /**
     * The three slots have no fixed meaning. Each constructor decides what they hold, and methods
     * cast them without checking, so code that assigns these public fields directly must keep the
     * classes the role's methods expect.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so only methods that tolerate null slots, or fields assigned
     * afterwards, can be used.
     */
    constructor(type: Int, unused: Boolean) {
        this.type = type
    }

    /**
     * Fills the slots exactly as given. toString for type 7 expects a Uri in primary, an action
     * String in secondary and a MIME type String in tertiary, and this is the constructor that can
     * supply all three.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Type 27 keeps both arguments and starts tertiary as an empty ConcurrentHashMap, which
     * concurrent callers can read and write.
     */
    constructor(primary: ld.e_2, secondary: tc.b_2) {
        this.type = 27
        this.primary = primary
        this.secondary = secondary
        this.tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Type 6 fills primary and secondary before ag.g_2 receives this, so that object sees those
     * two slots already set.
     */
    constructor(state: w1_2) {
        this.type = 6
        this.primary = r1.a_2(0)
        this.secondary = c5.b_2(7)
        this.tertiary = ag.g_2(this, state, 15)
    }

    /**
     * Type 3 is the role used by postDispatchRunnable. Secondary is a Handler on the main looper,
     * and tertiary starts null and later holds the most recently posted runnable.
     */
    constructor(owner: androidx.lifecycle.a0_2) {
        this.type = 3
        this.primary = z_2(owner, true)
        this.secondary = Handler(Looper.getMainLooper())
    }

    /**
     * Type 0 keeps the database in primary and two SharedStatement objects, built with 2 and 3, in
     * secondary and tertiary.
     */
    constructor(database: WorkDatabase_Impl) {
        this.type = 0
        this.primary = database
        // The instance is not kept.
        InsertionAdapter(database, false, 4)
        this.secondary = SharedStatement(database, 2)
        this.tertiary = SharedStatement(database, 3)
    }

    /**
     * Builds the empty state for roles that need no arguments.
     */
    constructor(type: Int) {
        this.type = type
        // Types not listed fall to else and get the same s.k0_2 as type 9. Type 23 fills only
        // tertiary and leaves primary null. Type 24 prepares the AtomicReference in primary and
        // the lock object in secondary that set and get rely on.
        when (type) {
            9 -> primary = s.k0_2()
            11 -> primary = u_2(8)
            17 -> {
                primary = u_2(16)
                secondary = s.k0_2()
                tertiary = c0_2(16)
            }
            23 -> tertiary = c0_2(16)
            24 -> {
                primary = AtomicReference(r1.i_2.b)
                secondary = Any()
            }
            26 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            else -> primary = s.k0_2()
        }
    }

    /**
     * Type 8 is the role of the transform methods. Primary's own primary must be the fd.a_2
     * components, secondary resolves type parameters, and tertiary is the TypeEraser handed to
     * hd.d_2.a when arguments are erased.
     */
    constructor(context: ObjectHolder, typeParameterResolver: fd.e_2) {
        this.type = 8
        this.primary = context
        this.secondary = typeParameterResolver
        this.tertiary = TypeEraser(hd.d_2())
    }

    /**
     * Type 19 keeps the view in primary and builds secondary through o7.a_2.F with
     * LazyThreadSafetyMode.NONE, which asks for no synchronisation.
     */
    constructor(view: View) {
        this.type = 19
        this.primary = view
        this.secondary = o7.a_2.F(LazyThreadSafetyMode.NONE, e0_2(6, this))
        this.tertiary = ig.a_2(view)
    }

    /**
     * Type 5 is the role of build. It starts with a random UUID, a WorkSpecRecord whose id is that
     * UUID's string, and a mutable tag set seeded with the worker class name.
     */
    constructor(workerClass: Class<*>) {
        this.type = 5
        val uuid = UUID.randomUUID()
        primary = uuid
        val idString = (primary as UUID).toString()
        secondary = WorkSpecRecord(idString, workerClassName = workerClass.name)
        tertiary = mutableSetOf(workerClass.name)
    }

    /**
     * Type 10 backs the scroll getters. Only primary is set here, so secondary must be assigned
     * through its field before layoutInfo or anything that reads it is used.
     */
    constructor(itemCountProvider: x_2) {
        this.type = 10
        this.primary = itemCountProvider
    }

    /**
     * Type 21 links to an optional outer holder in tertiary, which may be null.
     */
    constructor(classifierDescriptor: oc.i_2, arguments: List<*>, outer: TypedHolder?) {
        this.type = 21
        this.primary = classifierDescriptor
        this.secondary = arguments
        this.tertiary = outer
    }

    /**
     * Tertiary is assigned before a0.a0_2 receives this, so that object sees the draw scope
     * already in place. The density, layoutDirection, canvas and size properties read through this
     * same tertiary.
     */
    constructor(drawScope: g2.b_2) {
        this.type = 4
        this.tertiary = drawScope
        this.primary = a0.a0_2(17, this)
    }

    /**
     * Type 18 pairs the Context, used for resource lookups, with the TypedArray, which the getters
     * read and recycle releases.
     */
    constructor(context: Context, array: TypedArray) {
        this.type = 18
        this.primary = context
        this.secondary = array
    }

    /**
     * Type 16 keeps its listeners in a CopyOnWriteArrayList, so the dispatch loops iterate over a
     * snapshot, and adding or removing a listener during a dispatch does not disturb the iteration
     * in progress.
     */
    constructor(runnable: Runnable) {
        this.type = 16
        this.secondary = CopyOnWriteArrayList<Any>()
        this.tertiary = HashMap<Any, Any>()
        this.primary = runnable
    }

    constructor(context: Context, locationManager: LocationManager) {
        this.type = 14
        this.tertiary = i0.a_2()
        this.primary = context
        this.secondary = locationManager
    }

    constructor(argumentRange: ec.g_2, unboxParameters: Array<List<*>>, boxMethod: Method?) {
        this.type = 13
        this.primary = argumentRange
        this.secondary = unboxParameters
        this.tertiary = boxMethod
    }

    /**
     * Type 29 assigns all three slots before the loop, because process reads secondary and
     * hasGlyph reads tertiary. Each exception string is run through process with maxEmojiCount 1
     * and processAll true, so the glyph check is bypassed and at most one match per string reaches
     * the l0_2 callback.
     */
    constructor(metadataHolder: ObjectHolder, lock: c0_2, glyphChecker: u4.d_2, exceptions: Set<*>) {
        this.type = 29
        this.primary = lock
        this.secondary = metadataHolder
        this.tertiary = glyphChecker
        if (!exceptions.isEmpty()) {
            // Each entry must be an IntArray of code points; String(codePoints, 0, size) turns the
            // whole array into the text to scan.
            for (codePoints in exceptions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = l0_2(text, 3, false)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Type 25 records key.value in tertiary at construction time, and links another holder in
     * secondary.
     */
    constructor(key: n3.h0_2, other: TypedHolder) {
        this.type = 25
        this.primary = key
        this.secondary = other
        this.tertiary = key.value
    }

    /**
     * Imitates a lateinit property: reading it while secondary is null throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    val layoutInfo: j0.s_2
        get() = secondary as j0.s_2?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * Calls the provider on every read, so the count can change between reads.
     */
    val itemCount: Int
        get() = ((primary as x_2).invoke() as Number).toInt()

    /**
     * Returns -1 when nothing is visible. Otherwise it subtracts h from the first visible item's a
     * and clamps at 0. For example, a = 5 and h = 2 give 3, while a = 1 and h = 2 give 0.
     */
    val firstVisibleOffset: Int
        get() {
            if (this.layoutInfo.a.isEmpty()) {
                return -1
            }
            val j2 = (this.layoutInfo.a.first() as j0.f_2).a.toLong() - this.layoutInfo.h
            val dVar: Long = if (j2 < 0L) 0L else j2
            return (dVar).toInt()
        }

    /**
     * Adds h to the last visible item's a and clamps to itemCount - 1. For example, a = 8, h = 2
     * and 10 items give min(10, 9) = 9. With an item count of 0 the upper bound becomes -1.
     */
    val lastVisibleOffset: Int
        get() {
            if (this.layoutInfo.a.isEmpty()) {
                return -1
            }
            val j2 = (this.layoutInfo.a.last() as j0.f_2).a.toLong() + this.layoutInfo.h
            val itemCount: Long = this.itemCount - 1L
            val dVar: Long = if (j2 > itemCount) itemCount else j2
            return (dVar).toInt()
        }

    /**
     * Returns 0 when empty. Otherwise it returns |last.j + b + c - g|; for example, j = 900, b =
     * 100, c = 20 and g = 1000 give 20.
     */
    val maxScrollDistance: Int
        get() {
            if (this.layoutInfo.a.isEmpty()) {
                return 0
            }
            return abs(
                ((this.layoutInfo.a.last() as j0.f_2).j + this.layoutInfo.b) + this.layoutInfo.c - this.layoutInfo.g
            )
        }

    /**
     * Computes first.j - f and keeps it only when it is negative or zero, returning its magnitude.
     * For example, j = -30 and f = 10 give 40, while j = 50 and f = 10 give 40, which is positive
     * and so becomes 0.
     */
    val minScrollDistance: Int
        get() {
            if (this.layoutInfo.a.isEmpty()) {
                return 0
            }
            val g = ((this.layoutInfo.a.first() as j0.f_2).j + -this.layoutInfo.f)
            val dVar: Int = if (g > 0) 0 else g
            return abs(dVar)
        }

    fun hasVisibleItems(): Boolean {
        return !layoutInfo.a.isEmpty()
    }

    /**
     * These four properties read and write fields of tertiary's f object directly, so they need a
     * type-4 instance, and a write is visible to every other user of that g2.b_2.
     */
    var density: v3.c_2
        get() = (tertiary as g2.b_2).f.a
        set(value) {
            (tertiary as g2.b_2).f.a = value
        }

    var layoutDirection: v3.m_2
        get() = (tertiary as g2.b_2).f.b
        set(value) {
            (tertiary as g2.b_2).f.b = value
        }

    var canvas: e2.x_2
        get() = (tertiary as g2.b_2).f.c
        set(value) {
            (tertiary as g2.b_2).f.c = value
        }

    var size: Long
        get() = (tertiary as g2.b_2).f.d
        set(value) {
            (tertiary as g2.b_2).f.d = value
        }

    /**
     * Returns null when the attribute has no resource id (0) or the Context is restricted.
     * Otherwise it hands the id, style and callback to d4.l.a.
     */
    fun getFont(index: Int, style: Int, callback: k0_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // The TypedValue is created on first use and kept in tertiary, so later calls reuse
            // the same scratch object.
            if (tertiary as TypedValue? == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val typedValue = tertiary as TypedValue
            if (!context.isRestricted) {
                return d4.l.a(context, resourceId, typedValue, style, callback, true)
            }
        }
        return null
    }

    /**
     * The two low bits of metadata.c cache the answer: 0 means not checked yet, 1 means no glyph,
     * and 2 means the glyph exists. Bit 4 is carried over unchanged. For example, c = 4 with a
     * drawable glyph becomes 6, and the method returns true without checking again next time.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: v_2): Boolean {
        if ((metadata.c and 3) == 0) {
            val glyphChecker = tertiary as u4.g_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.i as ByteBuffer).getShort(offset + item.f)
            }
            val checker = glyphChecker as u4.d_2
            val builderHolder = u4.d_2.b
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            // Reuses the StringBuilder held by u4.d_2.b after clearing it, and copies text[start,
            // end) into it for the paint check.
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = checker.a
            val hasGlyph = paint.hasGlyph(builder.toString())
            val flags = metadata.c and 4
            metadata.c = if (hasGlyph) flags or 2 else flags or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * Writes a newline followed by depth times settings.e spaces, capped at settings.f unless f is
     * -1. For example, depth 3 with e = 2 gives 6; with f = 4 the width is cut to 4. A negative
     * width, or an f below -1, throws.
     */
    fun indent(depth: Int) {
        val accum = secondary as o9.a_2
        accum.a('\n')
        val settings = tertiary as p9.h_2
        var width = depth * settings.e
        val maxPadding = settings.f
        if (width < 0) {
            throw IllegalArgumentException("width must be >= 0")
        }
        require(maxPadding >= -1)
        if (maxPadding != -1) {
            width = min(width, maxPadding)
        }
        // Widths 0 to 20 take a ready-made string from the o9.c_2.a table; wider padding is built
        // with repeat.
        accum.b(if (width < 21) o9.c_2.a[width] else " ".repeat(width))
    }

    /**
     * Reports a change when primary's current value is not the same object as tertiary. Otherwise
     * it walks up the chain of holders linked through secondary and reports a change if any
     * ancestor has one. A holder whose value is unchanged and which has no parent returns false.
     */
    fun hasChanged(): Boolean {
        if ((primary as r2_2).value === tertiary) {
            val parent = secondary as TypedHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    fun dispatchStarted() {
        for (listener in secondary as CopyOnWriteArrayList<z4.k_2>) {
            val owner = listener.a
            if (owner.q < 1) {
                continue
            }
            for (item in owner.c.I()) {
                if (item != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    fun dispatchStopped() {
        for (listener in secondary as CopyOnWriteArrayList<z4.k_2>) {
            val owner = listener.a
            if (owner.q < 1) {
                continue
            }
            for (item in owner.c.I()) {
                if (item != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    fun dispatchUpdated() {
        for (listener in secondary as CopyOnWriteArrayList<z4.k_2>) {
            val owner = listener.a
            if (owner.q < 1) {
                continue
            }
            for (item in owner.c.I()) {
                if (item != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    /**
     * Runs the previous pending runnable synchronously before replacing it, so the earlier event
     * is delivered before the new one. The new runnable is posted at the front of the main queue,
     * ahead of messages already waiting.
     */
    fun postDispatchRunnable(event: androidx.lifecycle.p_2) {
        val previous = tertiary as androidx.lifecycle.w0_2?
        previous?.run()
        val runnable = androidx.lifecycle.w0_2(primary as z_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    // Walks the emoji trie over [start, end) and reports each match to the callback.
    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: u4.n_2
    ): Any? {
        // Matching starts from the trie root kept in tertiary of the ObjectHolder in secondary.
        // Start must be a valid index, because the first code point is read before any bounds
        // check.
        val state = u4.p_2((secondary as ObjectHolder).tertiary as u4.s_2)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var emojiCount = 0
        var keepGoing = true
        // The labelled loop exists only as a target for continue@outer, which begins a new
        // candidate at the current index. The method returns as soon as the inner loop exits.
        outer@ while (true) {
            val emojiStart = index
            // Scanning stops at end, when maxEmojiCount matches have been reported, or when the
            // callback returns false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.c.a
                val next: u4.s_2? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as u4.s_2?
                }
                val action: Int
                // The branches yield three actions. Action 1 means no match begins at emojiStart.
                // Action 2 consumes the code point, either by stepping down the trie or, for 65039
                // while a match is in progress, without moving. Action 3 means a complete sequence
                // ends just before index. A code point of 65038 during a match gives action 1.
                if (state.a != 2) {
                    if (next == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = next
                        state.f = 1
                        action = 2
                    }
                } else if (next != null) {
                    state.c = next
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    if (current.b != null) {
                        // A match of a single code point is accepted only when state.b() holds;
                        // longer matches need only a node with data in b.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // Records the code point just examined, whichever action follows.
                state.e = codePoint
                when (action) {
                    1 -> {
                        // A failed candidate restarts one code point after emojiStart, not after
                        // index, so sequences that overlap the failed attempt are still found. For
                        // example, a candidate from 3 that fails at 6 retries from 4, or from 5 if
                        // a surrogate pair sits at 3.
                        index = Character.charCount(Character.codePointAt(text, emojiStart)) + emojiStart
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        // Advances by charCount, so a supplementary code point moves the index by
                        // two chars.
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                    }
                    3 -> {
                        // A sequence that the paint can already draw is skipped when processAll is
                        // false. It is not reported and not counted, and scanning resumes at its
                        // end.
                        if (!processAll && hasGlyph(text, emojiStart, index, state.d.b)) {
                            continue@outer
                        }
                        // The callback's return value decides whether scanning continues, and each
                        // reported match counts against maxEmojiCount.
                        keepGoing = callback.a(text, emojiStart, index, state.d.b)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // A match still open when the text ends is reported under the same single-code-point
            // rule and glyph check as inside the loop. The callback's return value is not used
            // here.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing
                && (processAll || !hasGlyph(text, emojiStart, index, state.c.b))
            ) {
                callback.a(text, emojiStart, index, state.c.b)
            }
            // The result is whatever the callback has gathered, taken from callback.b().
            return callback.b()
        }
    }

    /**
     * After this call the TypedArray must not be read again, so the getters on this holder can no
     * longer be used.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Resolves a "#id" reference against the document root in primary. The reference string is
     * first unquoted and unescaped. A bare "#", or a string without the leading "#", gives null.
     */
    fun resolveIri(reference: String?): y0_2? {
        var result: y0_2? = null
        var value = reference
        if (value != null) {
            // Strips one pair of matching quotes and unescapes the same quote character inside, so
            // '#a\'b' becomes #a'b.
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length - 1).replace("\\\"", "\"")
            } else if (value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length - 1).replace("\\'", "'")
            }
            // Removes backslash-newline continuations and turns the \A escape into a newline
            // before the "#" test.
            val unescaped = value.replace("\\\n", "").replace("\\A", "\n")
            if (unescaped.length > 1 && unescaped.startsWith("#")) {
                val id = unescaped.substring(1)
                val cache = tertiary as HashMap<String, y0_2?>
                if (id.length != 0) {
                    if (id == (primary as t0_2).c) {
                        return primary as t0_2
                    }
                    // The cache in tertiary also stores null results, so a missing id is searched
                    // for only once. The root id is checked before the cache and is never stored
                    // in it.
                    if (cache.containsKey(id)) {
                        return cache[id]
                    }
                    result = findElementById(primary as t0_2, id)
                    cache[id] = result
                }
            }
        }
        return result
    }

    /**
     * Stores a value for the caller's id from r1.i_2.b(). When that id equals r1.l.a the value
     * goes straight into tertiary, with no lock.
     */
    fun set(value: Any?) {
        val threadId = r1.i_2.b()
        if (threadId == r1.l.a) {
            tertiary = value
            return
        }
        // The lock object in secondary serialises writers. Readers in get take no lock and read
        // whichever map the AtomicReference currently holds.
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<*>).get() as r1.k_2
            val index = map.a(threadId)
            // An existing entry is overwritten in place; a new id replaces the reference with the
            // map that map.b returns.
            if (index >= 0) {
                map.c[index] = value
                return
            }
            (primary as AtomicReference<r1.k_2>).set(map.b(threadId, value))
        }
    }

    /**
     * Mirrors set: the r1.l.a id reads tertiary, and any other id reads its entry from the map. An
     * id never stored gives null.
     */
    fun get(): Any? {
        val threadId = r1.i_2.b()
        if (threadId == r1.l.a) {
            return tertiary
        }
        val map = (primary as AtomicReference<*>).get() as r1.k_2
        val index = map.a(threadId)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    /**
     * These interface methods expose the slots directly: a returns secondary as a ClipDescription,
     * b returns primary as a Uri, and e returns tertiary as a Uri. c returns 0 and d does nothing,
     * whatever their arguments.
     */
    override fun a(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override fun b(): Uri? {
        return primary as Uri?
    }

    override fun c(value: Float, delta: Float): Float {
        return 0.0f
    }

    override fun d() {
    }

    override fun e(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Chooses the anchor to settle on and returns its position minus the current offset, which is
     * the distance still to travel. A NaN offset throws before any anchor is consulted.
     */
    override fun f(velocity: Float): Float {
        val state = primary as a0.z_2
        val offset = state.i()
        val anchors = state.f()
        val positionalThreshold = secondary as yb.k_2
        val velocityThreshold = tertiary as a0.f_2
        if (offset.isNaN()) {
            throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
        }
        val hasVelocity = abs(velocity) > 0.0f
        val isMovingForward = hasVelocity && velocity > 0.0f
        // With no velocity the target is anchors.a(offset). A velocity at or above the threshold
        // from tertiary picks anchors.b in the direction of motion. A slower velocity compares the
        // two neighbouring anchors against the positional threshold.
        var target: Any?
        if (!hasVelocity) {
            target = anchors.a(offset)!!
        } else if (abs(velocity) >= abs((velocityThreshold.invoke() as Number).toFloat())) {
            target = anchors.b(offset, isMovingForward)!!
        } else {
            target = anchors.b(offset, false)!!
            val lowerPosition = anchors.f(target)
            val upper = anchors.b(offset, true)!!
            val upperPosition = anchors.f(upper)
            // The positional threshold is computed from the gap between the two candidates. For
            // example, candidates at 0 and 100 with a threshold of 50 and an offset of 60: moving
            // forward, the distance from 0 is 60 ≥ 50, so the upper anchor wins. Moving back, the
            // distance from 100 is 40 < 50, which also gives the upper anchor.
            val threshold = abs((positionalThreshold.invoke(abs(lowerPosition - upperPosition)) as Number).toFloat())
            val passedThreshold = abs((if (!isMovingForward) upperPosition else lowerPosition) - offset) >= threshold
            if (passedThreshold) {
                if (isMovingForward) {
                    target = upper
                }
            } else {
                if (!isMovingForward) {
                    target = upper
                }
            }
        }
        // If state.b rejects the chosen anchor, the value of state.e is used instead.
        val settled = if (!((state.b as yb.k_2).invoke(target) as Boolean)) (state.e as l1_2).value else target
        return state.f().f(settled) - offset
    }

    override fun h(): Any? {
        return null
    }

    fun elementHead(element: p9.m_2, depth: Int) {
        element.C(secondary as o9.a_2, tertiary as p9.h_2)
    }

    /**
     * The head visit sends nodes whose class is exactly b0_2 to textHead, so subclasses of b0_2
     * fall through. p9.m_2 elements go to elementHead, and every other node must be a p9.r_2, or
     * the cast throws.
     */
    override fun j(node: p9.s_2, depth: Int) {
        if (node.javaClass == b0_2::class.java) {
            textHead(node as b0_2, 0, depth)
            return
        }
        if (node is p9.m_2) {
            elementHead(node, depth)
            return
        }
        nodeHead(node as p9.r_2, depth)
    }

    /**
     * Only p9.m_2 elements get a tail visit. Output goes to the o9.a_2 in secondary, formatted
     * with the p9.h_2 settings in tertiary.
     */
    override fun k(node: p9.s_2, depth: Int) {
        if (node is p9.m_2) {
            elementTail(node, depth)
        }
    }

    fun nodeHead(node: p9.r_2, depth: Int) {
        node.C(secondary as o9.a_2, tertiary as p9.h_2)
    }

    fun elementTail(element: p9.m_2, depth: Int) {
        element.S(secondary as o9.a_2, tertiary as p9.h_2)
    }

    /**
     * ORs 1 into the options, so that bit is set no matter what the caller passes.
     */
    fun textHead(node: b0_2, options: Int, depth: Int) {
        p9.p_2.c(secondary as o9.a_2, node.K(), tertiary as p9.h_2, options or 1)
    }

    /**
     * Removes the tertiary entry from the list stored under the secondary key in the primary map.
     * The list is written back with m only while it still has entries.
     */
    fun removeListener() {
        val map = primary as s.k0_2
        val key = secondary as String
        val list = map.k(key) as MutableList<Any?>?
        list?.remove(tertiary as yb.a_2)
        if (list != null && !list.isEmpty()) {
            map.m(key, list)
        }
    }

    /**
     * Builds a request from the current id, spec and tags, then gives this builder a fresh id and
     * a rebuilt spec. A later call therefore returns a request with a different id, while the
     * returned request keeps the spec object checked and completed here.
     */
    fun build(): g6.v_2 {
        val id = primary as UUID
        val spec = secondary as WorkSpecRecord
        val tags = tertiary as Set<String>
        val request = g6.v_2(id, spec, tags)
        val constraints = (secondary as WorkSpecRecord).constraints
        // An expedited spec is rejected if any of these four constraint checks is set, or if it
        // has an initial delay above 0.
        val hasUnsupportedConstraints = constraints.b() || constraints.e || constraints.c || constraints.d
        val current = secondary as WorkSpecRecord
        if (current.expedited) {
            if (hasUnsupportedConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // A missing traceTag defaults to the last dotted segment of the worker class name, cut to
        // 127 characters. For example, a name ending in ".SyncWorker" gives SyncWorker.
        if (current.traceTag == null) {
            val parts = current.workerClassName.split(".")
            val name = if (parts.size == 1) parts[0] else parts.last()
            current.traceTag = if (name.length > 127) name.take(127) else name
        }
        val uuid = UUID.randomUUID()
        primary = uuid
        val idString = uuid.toString()
        val other = secondary as WorkSpecRecord
        // The generation counter is not copied.
        secondary = WorkSpecRecord(
            id = idString,
            state = other.state,
            workerClassName = other.workerClassName,
            inputMergerClassName = other.inputMergerClassName,
            input = g6.h_2(other.input),
            output = g6.h_2(other.output),
            initialDelay = other.initialDelay,
            intervalDuration = other.intervalDuration,
            flexDuration = other.flexDuration,
            constraints = g6.d_2(other.constraints),
            runAttemptCount = other.runAttemptCount,
            backoffPolicy = other.backoffPolicy,
            backoffDelayDuration = other.backoffDelayDuration,
            lastEnqueueTime = other.lastEnqueueTime,
            minimumRetentionDuration = other.minimumRetentionDuration,
            scheduleRequestedAt = other.scheduleRequestedAt,
            expedited = other.expedited,
            outOfQuotaPolicy = other.outOfQuotaPolicy,
            periodCount = other.periodCount,
            nextScheduleTimeOverride = other.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = other.nextScheduleTimeOverrideGeneration,
            stopReason = other.stopReason,
            traceTag = other.traceTag
        )
        return request
    }

    /**
     * Builds an array type from its component type. A non-void component that maps to a primitive
     * type gives a primitive array type carrying the array's annotations. For annotation
     * parameters that type is returned as is; otherwise it is paired by je.c_2.f with the same
     * type after A0_2(true).
     */
    fun transformArrayType(arrayType: uc.h_2, attr: hd.a_2, isVararg: Boolean): z0_2 {
        val context = primary as ObjectHolder
        val components = context.primary as fd.a_2
        val isForAnnotationParameter = attr.d
        val componentType: a0_2 = arrayType.b
        val reflectType = if (componentType is y_2) componentType else null
        val primitiveType: lc.k_2? = if (reflectType != null && reflectType.a != Void.TYPE) {
            ae.c_2.b(reflectType.a.name).d()
        } else {
            null
        }
        val arrayAnnotations = fd.c_2(context, arrayType, true)
        if (primitiveType != null) {
            val jetType = components.o.c().q(primitiveType)
            val annotated = f0_2.T(jetType, pc.i_2(arrayOf<pc.h_2>(jetType.annotations, arrayAnnotations)))
            val simpleType = annotated as je.a0_2
            if (isForAnnotationParameter) {
                return simpleType
            }
            return je.c_2.f(simpleType, simpleType.A0_2(true))
        }
        // Any other component is translated with COMMON usage. For an annotation parameter, the
        // array is OUT_VARIANCE when it is a vararg and INVARIANT otherwise. Everywhere else the
        // lower side is INVARIANT and the upper side is OUT_VARIANCE after A0_2(true).
        val componentJetType = transformJavaType(componentType, ac.a_2.P(v0_2.COMMON, isForAnnotationParameter, null, 6))
        if (isForAnnotationParameter) {
            val variance = if (isVararg) je.a1.OUT_VARIANCE else je.a1.INVARIANT
            return components.o.c().i(variance, componentJetType, arrayAnnotations)
        }
        return je.c_2.f(
            components.o.c().i(je.a1.INVARIANT, componentJetType, arrayAnnotations),
            components.o.c().i(je.a1.OUT_VARIANCE, componentJetType, arrayAnnotations).A0_2(true)
        )
    }

    /**
     * Dispatches on the kind of Java type. A y_2 gives a primitive type, or w() when the lookup
     * fails or the type is void. A classifier type goes to transformClassifierType, an array to
     * transformArrayType, and a d0_2 gives its bound translated or o() without one. Null also
     * gives o(), and any other kind throws.
     */
    fun transformJavaType(javaType: jd.d_2?, attr: hd.a_2): je.w_2 {
        val components = (primary as ObjectHolder).primary as fd.a_2
        if (javaType is y_2) {
            val type = javaType.a
            var primitiveType: lc.k_2? = null
            if (type != Void.TYPE) {
                primitiveType = ae.c_2.b(type.name).d()
            }
            if (primitiveType != null) {
                return components.o.c().s(primitiveType)
            }
            return components.o.c().w()
        }
        if (javaType is uc.p_2) {
            // A pair of bounds is built unless the type is used in an annotation parameter or as a
            // supertype. A raw type always gets the pair, and its upper result receives the lower
            // one so attributes and the type constructor can be reused.
            val useFlexible = !attr.d && attr.a != v0_2.SUPERTYPE
            val reflectType = javaType.a
            val isRaw = javaType.d()
            if (!isRaw && !useFlexible) {
                val simpleType = transformClassifierType(javaType, attr, null)
                if (simpleType != null) {
                    return simpleType
                }
                return le.l.c(le.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            val lower = transformClassifierType(
                javaType,
                hd.a_2.a(attr, hd.b_2.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                null
            ) ?: return le.l.c(le.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            val upper = transformClassifierType(
                javaType,
                hd.a_2.a(attr, hd.b_2.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                lower
            ) ?: return le.l.c(le.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // Raw types are wrapped as hd.h_2; otherwise je.c_2.f pairs the two bounds.
            if (isRaw) {
                return hd.h_2(lower, upper)
            }
            return je.c_2.f(lower, upper)
        }
        if (javaType is uc.h_2) {
            return transformArrayType(javaType, attr, false)
        }
        if (javaType is d0_2) {
            val bound = javaType.c()
            if (bound != null) {
                return transformJavaType(bound, attr)
            }
            return components.o.c().o()
        }
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: $javaType")
        }
        return components.o.c().o()
    }

    /**
     * Returns null only when a type parameter cannot be resolved through secondary. An
     * unresolvable class, or a classifier of an unknown kind, throws instead.
     */
    fun transformClassifierType(javaType: uc.p_2, attr: hd.a_2, lowerResult: je.a0_2?): je.a0_2? {
        val howThisTypeIsUsed = attr.a
        val flexibility = attr.b
        val isForAnnotationParameter = attr.d
        val context = primary as ObjectHolder
        val components = context.primary as fd.a_2
        // When computing an upper bound, the lower result's attributes are reused; otherwise
        // attributes are built from the type's annotations.
        val attributes: h0_2 = lowerResult?.s0() ?: je.c_2.E(fd.c_2(context, javaType, false))
        val classifier = javaType.b
            ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        val typeConstructor: m0_2?
        if (classifier is uc.n_2) {
            val fqName = classifier.c()
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            // For an annotation parameter whose name equals hd.c_2.a, the class is looked up in
            // the reflection scope by the capitalised name of lc.n_2.e[0]. It is created through
            // findOrCreateClass if the lookup finds nothing.
            var classDescriptor: oc.e_2?
            if (isForAnnotationParameter && fqName == hd.c_2.a) {
                val reflectionTypes = components.p
                val property = lc.n_2.e[0]
                val name = sd.h_2.e(StringCase.capitalize(property.name))
                val found = ((reflectionTypes.b as Lazy<*>).value as ce.o_2).f(name, wc.c_2.FROM_REFLECTION)
                classDescriptor = if (found is oc.e_2) found else null
                if (classDescriptor == null) {
                    classDescriptor = reflectionTypes.a.findOrCreateClass(sd.c_2(lc.p_2.i, name), g6.b0_2.I(1))
                }
            } else {
                classDescriptor = nc.e_2.b(fqName, components.o.c())
                if (classDescriptor != null) {
                    val fqNameUnsafe = vd.d_2.f(classDescriptor)
                    // Classes found in nc.d_2.k may be swapped with nc.e_2.a. This always happens
                    // for a lower bound or a supertype use. Elsewhere it happens only when the
                    // last argument is a bounded d0_2 whose first upper bound is Any::class.java
                    // and whose read-only counterpart's last parameter is not OUT_VARIANCE.
                    if (nc.d_2.k.containsKey(fqNameUnsafe)) {
                        if (flexibility != hd.b_2.FLEXIBLE_LOWER_BOUND && howThisTypeIsUsed != v0_2.SUPERTYPE) {
                            val wildcard = javaType.c().lastOrNull() as? d0_2
                            if (wildcard != null && wildcard.c() != null) {
                                val upperBounds = wildcard.a.upperBounds
                                if (upperBounds.firstOrNull() == Any::class.java) {
                                    val readOnlyFqName = nc.d_2.h(vd.d_2.f(classDescriptor))
                                        ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")
                                    val parameters: List<r0_2> = zd.d_2.e(classDescriptor).j(readOnlyFqName).g().parameters
                                    val parameter = parameters.lastOrNull()
                                    if (parameter != null) {
                                        val variance = parameter.l()
                                        if (variance != null && variance != je.a1.OUT_VARIANCE) {
                                            classDescriptor = nc.e_2.a(classDescriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            classDescriptor = nc.e_2.a(classDescriptor)
                        }
                    }
                }
            }
            // When the mapping finds nothing, the resolver in components.k.g is asked. It must be
            // set, or a lateinit-style exception is thrown.
            if (classDescriptor == null) {
                val resolverHolder = components.k
                val resolver = resolverHolder.g as a0.a0_2?
                    ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
                classDescriptor = resolver.E(classifier)
            }
            typeConstructor = classDescriptor?.g()
                ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        } else {
            if (classifier !is uc.b0_2) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            val typeParameter = (secondary as fd.e_2).a(classifier)
            typeConstructor = typeParameter?.g()
        }
        if (typeConstructor == null) {
            return null
        }
        // The result is nullable except for a lower bound, an annotation parameter or a supertype
        // use.
        val isNullable = !(flexibility == hd.b_2.FLEXIBLE_LOWER_BOUND || isForAnnotationParameter || howThisTypeIsUsed == v0_2.SUPERTYPE)
        // For a non-raw upper bound with the same type constructor as the lower one, the lower
        // type after A0_2(true) is returned instead of being rebuilt.
        if (lowerResult != null && lowerResult.t0() == typeConstructor && !javaType.d() && isNullable) {
            return lowerResult.A0_2(true)
        }
        // Arguments are erased for raw types, and when no arguments are written but the
        // constructor has parameters. For example, a bare List with one parameter is erased, while
        // a class with no parameters is not.
        var eraseTypeArguments = true
        if (!javaType.d()) {
            if (javaType.c().isEmpty()) {
                if (typeConstructor.parameters.isEmpty()) {
                    eraseTypeArguments = false
                }
            } else {
                eraseTypeArguments = false
            }
        }
        val parameters: List<r0_2> = typeConstructor.parameters
        val arguments: List<je.p0_2>
        if (eraseTypeArguments) {
            // Each parameter becomes either x0_2.k(parameter, attr), when f0_2.G holds, or an
            // argument from hd.d_2.a, whose upper bound is computed on demand through je.y_2.
            arguments = parameters.map { parameter ->
                if (f0_2.G(parameter, null, attr.e)) {
                    x0_2.k(parameter, attr)
                } else {
                    val erasedUpperBound = je.y_2(
                        components.a,
                        u0_2(this, parameter, attr, typeConstructor, javaType, 1)
                    )
                    hd.d_2.a(
                        parameter,
                        hd.a_2.a(attr, null, javaType.d(), null, null, 59),
                        tertiary as TypeEraser,
                        erasedUpperBound
                    )
                }
            }
        } else if (parameters.size == javaType.c().size) {
            // With matching counts, each d0_2 argument is OUT_VARIANCE unless its first upper
            // bound is Any::class.java, in which case it is IN_VARIANCE. A bound is used only when
            // the parameter is INVARIANT or already has that variance; otherwise x0_2.k is used.
            // Non-wildcard arguments become INVARIANT projections.
            arguments = javaType.c().withIndex().map { (index, typeArgument) ->
                val argument = typeArgument as jd.d_2
                val parameter = parameters[index]!!
                val argumentAttr = ac.a_2.P(v0_2.COMMON, false, null, 7)
                if (argument is d0_2) {
                    val bound = argument.c()
                    val upperBounds = argument.a.upperBounds
                    val variance = if (upperBounds.firstOrNull() != Any::class.java) {
                        je.a1.OUT_VARIANCE
                    } else {
                        je.a1.IN_VARIANCE
                    }
                    if (bound != null && (parameter.l() == je.a1.INVARIANT || variance == parameter.l())) {
                        if (argument.c() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        // Only annotations whose name appears in cd.r_2.b are moved onto the
                        // translated bound; other annotations on the wildcard are dropped.
                        val nullabilityAnnotation = fd.c_2(context, argument, false).firstOrNull { annotation ->
                            cd.r_2.b.any { fqName -> (annotation as pc.b_2).a() == fqName }
                        } as pc.b_2?
                        var boundType = transformJavaType(bound, ac.a_2.P(v0_2.COMMON, false, null, 7))
                        if (nullabilityAnnotation != null) {
                            val newAnnotations = boundType.annotations + nullabilityAnnotation
                            boundType = f0_2.T(
                                boundType,
                                if (newAnnotations.isEmpty()) pc.g_2.a else pc.i_2(0, newAnnotations)
                            )
                        }
                        f0_2.s(boundType, variance, parameter)
                    } else {
                        x0_2.k(parameter, argumentAttr)
                    }
                } else {
                    val variance = je.a1.INVARIANT
                    val argumentType = transformJavaType(argument, argumentAttr)
                    je.f0_2(argumentType, variance)
                }
            }.toList()
        } else {
            // A mismatched argument count turns every parameter into a MISSED_TYPE_ARGUMENT error
            // type; for example, a two-parameter class written with one argument gets two error
            // arguments.
            arguments = parameters.map { parameter ->
                val errorType = le.l.c(le.k_2.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.b())
                je.f0_2(errorType)
            }.toList()
        }
        return je.c_2.u(arguments, attributes, typeConstructor, isNullable)
    }

    /**
     * A resource id is resolved through o7.a_2.t first. If there is no id, or that lookup returns
     * null, the TypedArray's own color list is used.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = o7.a_2.t(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * Type 7 prints only the non-null parts, for example "NavDeepLinkRequest{ action=A }". Other
     * types use the default form.
     */
    override fun toString(): String {
        when (type) {
            7 -> {
                val mimeType = tertiary as String?
                val action = secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The converted list is cached in secondary, keyed in primary by the identity of the default
     * LocaleList, so it is rebuilt only when a different LocaleList object is returned. The lock
     * on tertiary keeps the key and the list in step.
     */
    fun getCurrentLocales(): q3.b_2 {
        val locales = LocaleList.getDefault()
        return synchronized(tertiary as c0_2) {
            val cached = secondary as q3.b_2?
            if (cached == null || locales !== primary as LocaleList?) {
                val size = locales.size()
                val list = ArrayList<q3.a_2>(size)
                for (index in 0 until size) {
                    list.add(q3.a_2(locales.get(index)))
                }
                val localeList = q3.b_2(list)
                primary = locales
                secondary = localeList
                localeList
            } else {
                cached
            }
        }
    }

    /**
     * Returns the -1 rectangle when the width is missing, when its g() is true, or when its unit
     * is 9, 2 or 3. The same rules apply to the height.
     */
    fun getDocumentViewport(): d2.a_2 {
        val svg = primary as t0_2
        val width = svg.r
        val height = svg.s
        if (width != null && !width.g()) {
            val widthUnit = width.g
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                val widthPx = width.c()
                val heightPx: Float
                if (height != null) {
                    val heightUnit = height.g
                    if (height.g() || heightUnit == 9 || heightUnit == 2 || heightUnit == 3) {
                        return d2.a_2(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    heightPx = height.c()
                } else {
                    // With no height, the height follows the viewBox ratio, and a square is used
                    // when there is no viewBox. For example, a width of 200 with viewBox d = 100
                    // and e = 50 gives 100.
                    val viewBox = (primary as t0_2).o
                    heightPx = if (viewBox != null) viewBox.e * widthPx / viewBox.d else widthPx
                }
                return d2.a_2(0.0f, 0.0f, widthPx, heightPx)
            }
        }
        return d2.a_2(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    /**
     * A non-zero resource id returns whatever o7.a_2.u gives, even null, without trying the
     * TypedArray. Only an attribute without a resource id falls back to array.getDrawable.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return o7.a_2.u(primary as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Returns null unless the attribute holds a resource id. The lookup runs while holding the
     * o.s_2 instance's lock, so callers on several threads take turns.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = o.s_2.a()
                val context = primary as Context
                return synchronized(manager) {
                    manager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }
}
