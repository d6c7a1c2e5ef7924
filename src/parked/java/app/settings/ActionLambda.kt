/*
 * Runs one of many unrelated actions chosen by kind, casting the untyped markdown and runState to
 * whatever each branch needs. Kinds 0 to 3, 5 and 6 call markdown as a one-argument callback, and
 * kind 4 scans a composer's slot table for runState. Kind 7 returns markdown.b applied to a
 * CharSequence, kinds 8 and 9 write results into holders, and kind 10 hands a suspend lambda to
 * df.d0_2.C. Any other kind computes a packed center offset. Kinds 4, 7 and that last branch
 * return their result, the rest return Unit, and a kind that does not match the arguments' runtime
 * types makes the casts throw ClassCastException.
 */
package app.settings

// Several unrelated callbacks share this class; kind selects which one runs.
class ActionLambda(
    val markdown: Any?,
    val runState: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Callers passing a df.b0_2 and a suspend lambda always get kind 10.
     */
    constructor(markdown: df.b0_2, runState: suspend () -> Unit) : this(markdown, runState, 10)

    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 expects runState to be a SettingsSearchEntry and passes only its target on.
            0 -> (markdown as (Any?) -> Unit)((runState as SettingsSearchEntry).target)
            1, 2, 3, 5, 6 -> (markdown as (Any?) -> Unit)(runState)
            4 -> {
                // Looks up the group that holds runState and returns its path.
                val composerImpl = (markdown as w1.d_2).f
                val slotTable = composerImpl.c
                val reader = slotTable.m()
                var found: w1.i_2? = null
                var group = 0
                try {
                    // Groups are scanned from 0 upward. Within a group the node is checked first,
                    // only when reader.l(group) holds, then each data slot. The first identity
                    // match, direct or through h1.e2_2.a(), ends the whole search.
                    search@ while (group < slotTable.g) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === runState || (node as? h1.e2_2)?.a() === runState) {
                                // A node match records no slot, so the recorded slot is null.
                                found = w1.i_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val start = k1.j_2.b(groups, group)
                        val next = group + 1
                        // The slot count is the next group's entry at index next * 5 + 4 of
                        // groups, or reader.e once next reaches reader.c, minus this group's
                        // start. For example, start 10 and a next entry of 13 give slots 0, 1 and
                        // 2.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                        for (slot in 0 until slotCount) {
                            val data = reader.h(group, slot)
                            if (data === runState || (data as? h1.e2_2)?.a() === runState) {
                                found = w1.i_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Sits in finally so reader.c() runs whether the scan ends by a match, by
                    // running out of groups or by an exception.
                    reader.c()
                }
                val list: List<*>
                if (found != null) {
                    val pathReader = slotTable.m()
                    val path: ArrayList<*>
                    try {
                        path = t7.k_2.n(pathReader, found.a, found.b)
                    } finally {
                        pathReader.c()
                    }
                    // The path built from the matched group and slot is combined with
                    // composerImpl.J() through jb.p_2.L0; without a match jb.w_2.f is used
                    // instead.
                    list = jb.p_2.L0(path, composerImpl.J())
                } else {
                    list = jb.w_2.f
                }
                return w1.a_2(list, composerImpl.C)
            }
            7 -> return (markdown as we.n_2).b(runState as CharSequence)
            8 -> {
                val state = markdown as x.o_2
                val measureScope = runState as y2.i0_2
                state.B = state.w.b(measureScope.f.f(), measureScope.layoutDirection, measureScope)
            }
            9 -> (markdown as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element =
                y2.n_2.h(runState as x.k0_2, w2.k1_2.a)
            10 -> df.d0_2.C(
                markdown as df.b0_2,
                null,
                df.c0_2.UNDISPATCHED,
                x7.e_2(runState as suspend () -> Unit, null, 1),
                1
            )
            else -> {
                // Any kind not listed above lands here. The fallback constant is returned unless
                // every check below passes: a drag position exists, the text is non-empty, the
                // handle maps to index 1, 2 or 3, and field state, layout and annotated text are
                // all present.
                val manager = markdown as z0.p0_2
                val size = ((runState as h1.b1<*>).value as v3.l).a
                val dragPosition = manager.i()
                val center: Long = run {
                    if (dragPosition != null) {
                        val position = dragPosition.a
                        val text = manager.m()
                        if (text != null && text.g.length != 0) {
                            val handle = manager.r.value as o0.d0_2?
                            val index = if (handle == null) -1 else z0.r0_2.`$SwitchMap$o0$d0_2`[handle.ordinal]
                            if (index != -1) {
                                // Index 1 or 2 takes the upper 32 bits of manager.n().b and index
                                // 3 the lower 32 bits; any other mapped index throws.
                                val rawOffset: Long = if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        throw com.google.common.util.concurrent.t0_2(0)
                                    }
                                    manager.n().b and 0xffffffffL
                                } else {
                                    manager.n().b shr 32
                                }
                                val offset = rawOffset.toInt()
                                val fieldState = manager.d
                                if (fieldState != null) {
                                    val layout = fieldState.d()
                                    if (layout != null) {
                                        val currentState = manager.d
                                        if (currentState != null) {
                                            val annotated = currentState.a.a
                                            if (annotated != null) {
                                                val transformed = ue.f_2.s(manager.b.o(offset), 0, annotated.g.length)
                                                val dragX = Float.fromBits((layout.d(position) shr 32).toInt())
                                                val textLayout = layout.a
                                                val paragraph = textLayout.b
                                                val line = paragraph.d(transformed)
                                                val lineStart = textLayout.e(line)
                                                val lineEnd = textLayout.f(line)
                                                // dragX is clamped into the span between lineStart
                                                // and lineEnd, whichever order they come in.
                                                val clampedX = ue.f_2.r(
                                                    dragX,
                                                    Math.min(lineStart, lineEnd),
                                                    Math.max(lineStart, lineEnd)
                                                )
                                                // The clamped point is kept when v3.l.b(size, 0L)
                                                // holds or dragX lies within half of size's upper 32
                                                // bits of it. With an upper half of 40 the limit is
                                                // 20, so a dragX of 130 clamped to 100 falls back.
                                                if (v3.l.b(size, 0L) ||
                                                    !(Math.abs(dragX - clampedX) > (size shr 32).toInt() / 2)
                                                ) {
                                                    val top = paragraph.f(line)
                                                    val centerY = (paragraph.b(line) - top) / 2 + top
                                                    // clampedX's float bits fill the upper half and
                                                    // centerY's the lower half; centerY is the midpoint,
                                                    // so top 20 and paragraph.b(line) 60 give 40.
                                                    return@run (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed NaN/NaN pair: an unspecified offset.
                    9205357640488583168L
                }
                return d2.b_2(center)
            }
        }
        return Unit
    }
}
