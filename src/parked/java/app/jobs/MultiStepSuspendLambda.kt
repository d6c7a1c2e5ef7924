/*
 * One suspend lambda class holds six separate coroutine bodies, chosen by kind, which share
 * argument, timeMillis, receiver and L$0 as the state saved across suspensions. create rebuilds an
 * instance of the same kind through the constructor for that kind, and invoke starts that copy at
 * label 0. invokeSuspend branches on kind and then on label. Each body sets label before every
 * suspending call so a resume continues past it. Kind 1 loads or reuses list tabs, fetches grouped
 * entries and builds a TraktLibraryUiState; the other kinds chain calls on the objects they were
 * built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.jobs

import app.model.ListEntry
import app.sorting.ListComparator
import app.trakt.ListFetchBlock
import app.jobs.SettingsRefresher
import app.trakt.TraktLibraryUiState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * kind selects both the constructor mapping in create and the body run by invokeSuspend. argument
 * and receiver are untyped and cast for each kind, so a value of the wrong type fails with
 * ClassCastException.
 */
class MultiStepSuspendLambda(
    @JvmField val argument: Any?,
    @JvmField var timeMillis: Long,
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the body for the current kind; 0 means not started, and any label a kind
     * does not handle throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the value that must survive a suspension: the fling scope in kind 0, the tabs in kind
     * 1, the spec in kind 2, the holder or new value in kinds 3 and 5, and the node in kind 4.
     */
    @JvmField
    var `L$0`: Any? = null

    /**
     * Kind 2 keeps offset in timeMillis and spec in receiver.
     */
    constructor(state: i0.b0_2, spec: v.x_2, offset: Long, completion: Continuation<Any?>?) : this(state, offset, spec, completion, 2)

    /**
     * Kind 1 starts timeMillis at 0; the body later reuses the field to carry the refresh time
     * across the load.
     */
    constructor(request: Map<*, *>, reporter: ProgressReporter, completion: Continuation<Any?>?) : this(request, 0L, reporter, completion, 1)

    /**
     * Kind 4 stores node in L$0, and create reads it back from there to build the copy.
     */
    constructor(node: u0.g_2, time: Long, target: v0.e_2, request: u0.f_2, completion: Continuation<Any?>?) : this(target, time, request, completion, 4) {
        `L$0` = node
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val lambda = when (kind) {
            // Only kind 0 uses the create argument, keeping it as its FlingScope in L$0.
            0 -> {
                val created = MultiStepSuspendLambda(argument, timeMillis, receiver, next, 0)
                created.`L$0` = value
                created
            }
            1 -> MultiStepSuspendLambda(argument as Map<*, *>, receiver as ProgressReporter, next)
            2 -> MultiStepSuspendLambda(argument as i0.b0_2, receiver as v.x_2, timeMillis, next)
            // Kind 3 copies its fields unchanged; every other unknown kind is rebuilt as kind 5.
            3 -> MultiStepSuspendLambda(argument, timeMillis, receiver, next, 3)
            4 -> MultiStepSuspendLambda(`L$0` as u0.g_2, timeMillis, argument as v0.e_2, receiver as u0.f_2, next)
            else -> MultiStepSuspendLambda(argument, timeMillis, receiver, next, 5)
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 expects a FlingScope first; every other kind casts p1 to df.b0_2, although
            // create ignores that value for those kinds.
            0 -> (create(p1 as FlingScope, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as df.b0_2, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val owner = argument as FlingOwner
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = `L$0` as FlingScope
                        // The target comes from timeMillis through the owner's toAxisValue, and
                        // FlingStep shares the FloatRef passed in as receiver.
                        val target = owner.toAxisValue(timeMillis)
                        val step = FlingStep(receiver as Ref.FloatRef, owner, scope, 0)
                        label = 1
                        if (v.d_2.f(0.0f, target, null, step, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val request = argument as Map<*, *>
                val suspended = COROUTINE_SUSPENDED
                val grouped: Any?
                var tabs: List<*>
                // State 2 resumes after the grouped fetch; tabs come back from L$0 because locals
                // are lost across a suspension.
                if (label == 2) {
                    tabs = `L$0` as List<*>
                    result.throwOnFailure()
                    grouped = result.getOrNull()
                } else {
                    val now: Long
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            now = System.currentTimeMillis()
                            tabs = SettingsRefresher.uiState.value.listTabs
                            // Reload the tabs when none are cached or the cached ones are older than a minute
                            if (tabs.isEmpty() || now - SettingsRefresher.lastRefreshTime > 60000L) {
                                // now is saved in timeMillis before suspending so state 1 can
                                // record the same time as lastRefreshTime once the load returns.
                                timeMillis = now
                                label = 1
                                val loaded = SettingsRefresher.loadTabs(request, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                tabs = loaded as List<*>
                                // On this non-suspending path the refresh time is recorded here;
                                // after a suspension, state 1 records it instead.
                                SettingsRefresher.lastRefreshTime = now
                            }
                        }
                        1 -> {
                            now = timeMillis
                            result.throwOnFailure()
                            tabs = result.getOrNull() as List<*>
                            SettingsRefresher.lastRefreshTime = now
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // tabs and now are stored in L$0 and timeMillis next, so state 2 can rebuild
                    // tabs if the fetch suspends.
                    val callback = ListCallback(receiver as ProgressReporter, tabs, 5)
                    `L$0` = tabs
                    timeMillis = now
                    label = 2
                    grouped = df.d0_2.m(ListFetchBlock(tabs, callback, request, null), this)
                    if (grouped === suspended) {
                        return suspended
                    }
                }
                val groupedMap = grouped as Map<String, List<ListEntry>>
                // Maps each entry's keyOf(source, id) to every group key it appears under, in
                // insertion order. For example, an entry listed in groups A and B yields that key
                // mapped to [A, B].
                val keysByEntry = LinkedHashMap<String, MutableSet<String>>()
                for ((key, entries) in groupedMap) {
                    for (entry in entries) {
                        keysByEntry.getOrPut(SettingsRefresher.keyOf(entry.source, entry.id)) { LinkedHashSet() }.add(key)
                    }
                }
                // distinctBy keeps the first occurrence of each keyOf key before sorting with
                // ListComparator(4), so an entry shown in several groups appears once.
                val entries = groupedMap.values.flatten()
                    .distinctBy { SettingsRefresher.keyOf(it.source, it.id) }
                    .sortedWith(ListComparator(4))
                return TraktLibraryUiState(tabs, groupedMap, entries, keysByEntry.mapValues { it.value.toList() }, 80)
            }
            2 -> {
                val offset = timeMillis
                var spec = receiver as v.x_2
                val state = argument as i0.b0_2
                val animatable = state.o
                val suspended = COROUTINE_SUSPENDED
                val step = label
                // Only labels 0, 1 and 2 are valid for this kind.
                if (step != 0 && step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    result.throwOnFailure()
                }
                try {
                    if (step != 2) {
                        if (step == 1) {
                            spec = `L$0` as v.x_2
                            result.throwOnFailure()
                            state.c.invoke()
                        } else {
                            // When animatable.e() is true and spec is not a v.b1, spec is replaced
                            // by i0.c0_2.a. When e() is false, the first suspending call on
                            // animatable runs instead.
                            if (animatable.e()) {
                                if (spec !is v.b1) {
                                    spec = i0.c0_2.a
                                }
                            }
                            if (!animatable.e()) {
                                `L$0` = spec
                                label = 1
                                // spec is saved in L$0 beforehand because it may have been
                                // replaced above, and state 1 must continue with that same value.
                                if (animatable.f(v3.j_2(offset), this) === suspended) {
                                    return suspended
                                }
                                state.c.invoke()
                            }
                        }
                        // The target is built with v3.j_2.c from the animatable's current value
                        // and offset, then passed to the second suspending call.
                        val target = v3.j_2.c((animatable.d() as v3.j_2).a, offset)
                        `L$0` = null
                        label = 2
                        if (v.c_2.c(state.o, v3.j_2(target), spec, e1.q3_2(state, target), this, 4) === suspended) {
                            return suspended
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    state.f(false)
                    state.g = false
                } catch (e: CancellationException) {
                    // A cancelled animation leaves the state untouched
                }
                return Unit
            }
            3 -> {
                val source = receiver as c0.k_2?
                val holder = argument as h1.b1
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // If the holder already has a value, a value derived from it through c0.l
                        // is sent to source when source is not null, and the holder is then
                        // cleared.
                        val previous = holder.value as c0.m_2?
                        if (previous != null) {
                            val cancel = c0.l(previous)
                            if (source != null) {
                                // holder is kept in L$0 so that state 1 can clear it after the
                                // send resumes.
                                `L$0` = holder
                                label = 1
                                if (source.a(cancel, this) === suspended) {
                                    return suspended
                                }
                            }
                            holder.value = null
                        }
                    }
                    1 -> {
                        val pending = `L$0` as h1.b1
                        result.throwOnFailure()
                        pending.value = null
                    }
                    2 -> {
                        val press = `L$0` as c0.m_2
                        result.throwOnFailure()
                        holder.value = press
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A new c0.m_2 built from timeMillis is sent to source when present and then
                // stored in holder. State 2 restores it from L$0 to store it after a resume.
                val press = c0.m_2(timeMillis)
                if (source != null) {
                    `L$0` = press
                    label = 2
                    if (source.a(press, this) === suspended) {
                        return suspended
                    }
                }
                holder.value = press
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The node saved in L$0 is read for field v. When it is not null, a
                        // z0.j0_2 body runs first, and the label moves to 1 so the step is not
                        // repeated.
                        val pending = (`L$0` as u0.g_2).v
                        if (pending != null) {
                            label = 1
                            if (z0.j0_2(pending.h, this, 0).invokeSuspend(Unit) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val target = argument as v0.e_2
                val request = receiver as u0.f_2
                // target.a runs after state 0 or state 1; label 2 only rethrows a failure and
                // returns.
                label = 2
                if (target.a(request, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val source = receiver as c0.k_2
                val suspended = COROUTINE_SUSPENDED
                val release: c0.n_2
                if (label == 2) {
                    release = `L$0` as c0.n_2
                    result.throwOnFailure()
                } else {
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            // Waits on job.P before building the values. The same c0.m_2 is passed
                            // to c0.n_2, so the second value wraps the first.
                            val job = argument as df.h1_2
                            label = 1
                            if (job.P(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> result.throwOnFailure()
                        3 -> {
                            result.throwOnFailure()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val press = c0.m_2(timeMillis)
                    release = c0.n_2(press)
                    // The second value is kept in L$0 so state 2 can send it after the first send
                    // resumes. L$0 is cleared before the final send.
                    `L$0` = release
                    label = 2
                    if (source.a(press, this) === suspended) {
                        return suspended
                    }
                }
                `L$0` = null
                label = 3
                if (source.a(release, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
