/*
 * Implements one Function1 whose invoke switches on opId to run one of 29 separate bodies, plus a
 * fallback for every other value. Each body casts the captured object and the argument to the
 * types it expects, then hands off to other code or edits the captured object's fields. The
 * dispatcher keeps no mutable state of its own. All state it touches lives in the captured object
 * or, for op 20, in the shared ListEditor.b holder. An opId paired with the wrong captured or
 * argument type fails with ClassCastException at the first cast of that branch.
 */
package app.jobs

import app.collection.CacheKeys
import app.collection.CollectionCatalogSource
import app.collection.CollectionItemModel
import app.collection.CollectionSource
import app.collection.FolderTab
import app.collection.ListEditor
import app.trakt.EpisodeMappingEntry
import app.trakt.MultiCaseLambda
import app.trakt.TraktSeasonDto
import app.trakt.TraktSeasonEpisodeDto
import app.trakt.TraktWatchedShowDto
import app.trakt.TraktWatchedShowSeason
import com.quatetix.app.features.plugins.PluginScraper
import com.quatetix.app.features.plugins.PluginsSettingsScreenKt
import com.dokar.quickjs.QuickJs

/** Merged lambda bodies; [opId] selects which one [invoke] runs. */
class LambdaDispatcher2(
    @JvmField val opId: Int,
    @JvmField val captured: Any?,
) : Function1<Any?, Any?> {

    /** The second argument is not stored. */
    constructor(captured: Any?, ignored: Any?, opId: Int) : this(opId, captured)

    /**
     * Some branches return Unit after side effects and others return a computed value. Op 5 can
     * leave invoke early with null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (opId) {
            0 -> {
                // The Long returned by s2.t_2.h is discarded here. change.a() runs both before and
                // after the t8.t_2.q call.
                val owner = captured as e1.f1_2
                val change = arg as s2.u_2
                s2.t_2.h(change, false)
                val target = owner.h as v1.r_2
                val firstState = owner.i as h1.b1
                val secondState = owner.j as h1.b1
                val scope = owner.g as n2.a_2
                change.a()
                t8.t_2.q(target, firstState, secondState, scope, change.c)
                change.a()
                Unit
            }
            1 -> {
                val onDrag = captured as LambdaDispatcher
                val change = arg as s2.u_2
                // Only the low 32 bits of the packed Long are kept, and they are read as raw Float
                // bits, not converted numerically. For example, a low word of 0x3F800000 yields
                // 1.0f.
                val packed = s2.t_2.h(change, false) and 0xFFFFFFFFL
                onDrag.invoke(change, java.lang.Float.intBitsToFloat(packed.toInt()))
                change.a()
                Unit
            }
            2 -> {
                val owner = captured as FlingOwner
                val offset = arg as d2.b_2
                // The converted value is wrapped in a new d2.b_2 rather than returned bare.
                val converted = owner.c(
                    owner.k, offset.a, owner.j,
                )
                d2.b_2(converted)
            }
            3 -> {
                val serializer = captured as ag.b_2
                val builder = arg as cg.a_2
                // When serializer.b is null, the builder's annotations become an empty list rather
                // than keeping their earlier value.
                builder.b = (serializer.b?.descriptor?.annotations ?: emptyList())
                Unit
            }
            4 -> {
                val serializer = captured as ag.f_2
                val builder = arg as cg.a_2
                // Adds a "type" element and then a "value" element. The value's descriptor name
                // wraps serializer.a.o() in kotlinx.serialization.Polymorphic<...>. The builder's
                // annotations are reset to empty afterwards.
                cg.a_2.b(
                    builder, "type", bg.a_2.serializer(
                        kotlin.jvm.internal.k0_2.a,
                    ).descriptor, 12,
                )
                cg.a_2.b(
                    builder, "value", zg.v_2.l(
                        (("kotlinx.serialization.Polymorphic<" +
                                serializer.a.o()) + ">"), cg.k_2.q,
                    ), 12,
                )
                builder.b = emptyList()
                Unit
            }
            5 -> {
                val season = captured as TraktSeasonDto
                val episodeDto = arg as TraktSeasonEpisodeDto
                // The episode's own season number wins over the season DTO's. If both are null,
                // invoke returns null. A null episode number also yields null. For example,
                // b=null, season a=3 and episode a=7 give EpisodeMappingEntry(3, 7, c, null).
                val seasonNumber = episodeDto.b ?: season.a ?: return null
                episodeDto.a?.let { EpisodeMappingEntry(seasonNumber, it, episodeDto.c, null) }
            }
            6 -> {
                val show = captured as TraktWatchedShowDto
                val season = arg as TraktWatchedShowSeason
                val number = season.a
                // A season with a null number yields ve.f_2.a. Otherwise the watched list (empty
                // when null) passes through jb.p_2.l0 and ve.h_2 with SwitchLambda(25). The result
                // then goes to ve.m_2.v with MultiCaseLambda carrying the number and the show.
                if (number != null) {
                    val watched = season.b ?: emptyList()
                    val episodes = jb.p_2.l0(watched)
                    val predicate = SwitchLambda(25)
                    ve.m_2.v(
                        ve.h_2(episodes, true, predicate),
                        MultiCaseLambda(number, show, 0),
                    )
                } else {
                    ve.f_2.a
                }
            }
            7 -> {
                val node = captured as y2.i0_2
                // arg is ignored; only the captured node is passed on.
                ca.e_2.c(node)
                Unit
            }
            8 -> {
                val painter = captured as ca.g0_2
                val drawScope = arg as g2.d_2
                sg.d_2.o(drawScope, painter.g)
                Unit
            }
            9 -> {
                val scraper = captured as PluginScraper
                // A null arg passes through as a null Boolean. The result of
                // PluginsSettingsScreenKt.l is returned as is.
                PluginsSettingsScreenKt.l(scraper, arg as Boolean?)
            }
            10 -> {
                val quickJs = captured as QuickJs
                QuickJs.d(quickJs, arg as Throwable?)
            }
            11 -> {
                val vector = captured as i1.e_2
                // Only the first h entries of f are visited, in index order, so slots beyond h are
                // never touched.
                val items = vector.f
                val size = vector.h
                for (index in 0 until size) {
                    (items[index] as w2.z0_2).d()
                }
                Unit
            }
            12 -> {
                val dialog = captured as e1.s1_2
                // The dialog is shown before the e1.c2_2 tagged 0 is built. Op 17 and the fallback
                // build the same type with tags 1 and 2.
                dialog.show()
                e1.c2_2(0, dialog)
            }
            13 -> {
                val styles = captured as j3.l0_2
                var range = arg as j3.e_2
                val annotation = range.a as j3.b_2
                // Only annotations whose b is null get the captured styles. A j3.m_2 returns its
                // rebuilt range at once. A j3.l is reassigned and falls through. Any other
                // annotation returns the range unchanged.
                if (annotation is j3.m_2 && annotation.b == null) {
                    return j3.e_2.a(range, j3.m_2(annotation.a, styles), 0, 14)
                }
                if (annotation is j3.l && annotation.b == null) {
                    range = j3.e_2.a(range, j3.l(annotation.a, styles), 0, 14)
                }
                range
            }
            14 -> {
                val holder = captured as eb.g_2
                val position = arg as Long
                val view = holder.g
                // A null holder.g makes this branch a no-op.
                if (view != null) {
                    (view as eb.c_2).a(position)
                }
                Unit
            }
            15 -> {
                val serializer = captured as eg.b0_2
                val builder = arg as cg.a_2
                @Suppress("UNCHECKED_CAST")
                val annotations = serializer.c as List<Annotation>
                builder.b = annotations
                Unit
            }
            16 -> {
                val serializer = captured as eg.u1_2
                val builder = arg as cg.a_2
                // Registers the descriptors of serializer.a, b and c under the names first, second
                // and third, in that order.
                cg.a_2.b(builder, "first", serializer.a.descriptor, 12)
                cg.a_2.b(builder, "second", serializer.b.descriptor, 12)
                cg.a_2.b(builder, "third", serializer.c.descriptor, 12)
                Unit
            }
            17 -> {
                val owner = captured as e1.k7_2
                e1.c2_2(1, owner)
            }
            18 -> {
                val list = captured as g0.l
                val index = arg as Int
                // The list's own i field goes along with the index to C0, whose result is
                // returned.
                list.C0(index, list.i)
            }
            19 -> {
                // Applies a scroll delta and returns the consumed amount.
                val state = captured as g0.a0_2
                // The delta is negated on entry and the consumed amount negated again on return,
                // so the caller sees its own sign. A negative delta proceeds only if state.c() is
                // true, and a positive one only if state.b() is true. A zero delta always
                // proceeds. When blocked, -0F is returned.
                var delta = -(arg as Float)
                var consumed = 0F
                if ((!(delta < 0F) || state.c()) && (!(delta > 0F) || state.b())) {
                    // A leftover above 0.5 at this point is reported through d0.b_2.c, but
                    // execution continues.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        d0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Accumulating into state.h lets remainders of 0.5 or less carry over to the
                    // next call.
                    state.h += delta
                    if (Math.abs(state.h) > 0.5F) {
                        val pending = state.h
                        // The pending sum is rounded to a whole step. For example, 2.6 becomes 3,
                        // while -0.4 never gets here.
                        val rounded = Math.round(pending)
                        val candidate = (state.f.value as g0.o_2).f(rounded, !state.b)
                        var measureResult: g0.o_2? = null
                        // A candidate is accepted only if state.c is null or can also be shifted
                        // by the same step. In that case state.c is replaced by its shifted copy.
                        if (candidate != null) {
                            val previous = state.c
                            if (previous != null) {
                                val shifted = previous.f(rounded, true)
                                if (shifted != null) {
                                    state.c = shifted
                                    measureResult = candidate
                                }
                            } else {
                                measureResult = candidate
                            }
                        }
                        if (measureResult != null) {
                            // After state.g applies the result, pending - state.h is how much that
                            // call removed from state.h. That amount goes to state.i together with
                            // the result.
                            state.g(measureResult, state.b, true)
                            state.w.value = Unit
                            state.i(pending - state.h, measureResult)
                        } else {
                            // When nothing fits, state.l (if present) gets k(). state.i then
                            // receives the change in state.h with the value of state.h().
                            state.l?.k()
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // A leftover above 0.5 counts as unconsumed and is dropped. For example, delta
                    // 10 with 1.2 left consumes 8.8 and resets state.h to 0.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        delta -= state.h
                        state.h = 0F
                    }
                    consumed = delta
                }
                -consumed
            }
            20 -> {
                val index = captured as Int
                val name = arg as String
                val state = ListEditor.b
                // The rename runs only for a non-null group, an index inside 0 until size and a
                // source whose a() is non-null. ListEditor.f() runs in every case.
                val group = (state.value as CollectionItemModel).k
                if (group != null) {
                    val sources = group.d()
                    if (index >= 0 && index < sources.size && (sources[index] as CollectionSource).a() != null) {
                        val updated = jb.p_2.d1(sources)
                        updated.set(index, CollectionSource.b(updated[index] as CollectionSource, name, null, 8175))
                        // The new model is built from the current state.value with
                        // CacheKeys.d(group, updated) and written back through state.j.
                        state.j(
                            null,
                            CollectionItemModel.a(
                                state.value as CollectionItemModel, null, null, false, null, false, null,
                                CacheKeys.d(group, updated), false, false, false, false, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, false, null, null, null,
                                null, null, null, -1025, 31,
                            ),
                        )
                    }
                }
                ListEditor.f()
                Unit
            }
            21 -> {
                val source = captured as CollectionCatalogSource
                val tab = arg as FolderTab
                // The title comes from df.d0_2.G given mb.i_2.f and a FilterParams built from the
                // source. The cast fails if G returns a non-String.
                val block = FilterParams(source, null, 8)
                val title = df.d0_2.G(mb.i_2.f, block) as String
                FolderTab.a(tab, false, null, false, false, null, title, 11775)
            }
            22 -> {
                val encoder = captured as gg.b0_2
                val node = arg as fg.n_2
                // M receives the node together with the value of jb.p_2.D0 on encoder.a. That
                // value must be a String or the cast throws.
                encoder.M(node, jb.p_2.D0(encoder.a) as String)
                Unit
            }
            23 -> {
                val provider = captured as h0.u_2
                val index = arg as Int
                provider.d(index)
            }
            24 -> {
                // Applies a scroll delta and returns the consumed amount.
                val state = captured as h0.w_2
                // Runs the same algorithm as op 19 on the h0.w_2 fields g, e, c, r and j. Rounding
                // goes through ac.a_2.N instead of Math.round, and no flag like state.d is set.
                var delta = -(arg as Float)
                var consumed = 0F
                if ((!(delta < 0F) || state.c()) && (!(delta > 0F) || state.b())) {
                    if (!(Math.abs(state.g) <= 0.5F)) {
                        d0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (Math.abs(state.g) > 0.5F) {
                        val pending = state.g
                        val rounded = ac.a_2.N(pending)
                        val candidate = (state.e.value as h0.n_2).f(rounded, !state.b)
                        var measureResult: h0.n_2? = null
                        if (candidate != null) {
                            val previous = state.c
                            if (previous != null) {
                                val shifted = previous.f(rounded, true)
                                if (shifted != null) {
                                    state.c = shifted
                                    measureResult = candidate
                                }
                            } else {
                                measureResult = candidate
                            }
                        }
                        if (measureResult != null) {
                            state.f(measureResult, state.b, true)
                            state.r.value = Unit
                            state.h(pending - state.g, measureResult)
                        } else {
                            state.j?.k()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(Math.abs(state.g) <= 0.5F)) {
                        delta -= state.g
                        state.g = 0F
                    }
                    consumed = delta
                }
                -consumed
            }
            25 -> {
                val owner = captured as h1.r_2
                // arg is forwarded without a cast.
                owner.y(arg)
                Unit
            }
            26 -> {
                val recomposer = captured as h1.b2_2
                val cause = arg as Throwable?
                val cancellation = df.d0_2.a(
                    "Recomposer effect job completed", cause,
                )
                // Both paths run under recomposer.c's lock, so the job check and the write to u
                // happen together. With a job present, the state becomes ShuttingDown, the job is
                // cancelled with the value built from the message and cause, r is cleared and
                // CaseLambda(recomposer, cause, 25) is handed to job.s. Without a job, that value
                // is kept in e and the state moves straight to ShutDown.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    if (job != null) {
                        recomposer.u.j(
                            null,
                            h1.y1_2.ShuttingDown,
                        )
                        job.cancel(cancellation)
                        recomposer.r = null
                        job.s(CaseLambda(recomposer, cause, 25))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.j(
                            null,
                            h1.y1_2.ShutDown,
                        )
                    }
                }
                Unit
            }
            27 -> {
                val manager = captured as h1.j2_2
                // The !! throws when k is null. k is then read again and compared, and h1.q1_2.b
                // is called if it differs.
                val subscription = manager.k!!
                if (manager.k != subscription) {
                    h1.q1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.j
                val soleWatched = manager.h
                // The first watched object sits alone in h. The second moves both objects into a
                // new s.l0_2 set in j and clears h. Later objects go straight into j, so adding A,
                // B and C leaves h null and j holding all three.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.h = arg
                    } else {
                        val set = s.l0_2()
                        set.a(soleWatched)
                        set.a(arg)
                        manager.j = set
                        manager.h = null
                    }
                } else {
                    if (soleWatched != null) {
                        h1.q1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.a(arg)
                }
                Unit
            }
            28 -> {
                val navigator = captured as h5.j0_2
                val backStackEntry = arg as h5.i_2
                val entryState = backStackEntry.m
                val destination = backStackEntry.g
                var result: Any? = null
                // A null destination, or a null result from navigator.c, yields null. The same
                // destination returns the entry itself. A different destination gets a new entry
                // from navigator.b().b, given navigated.a applied to entryState.a().
                if (destination != null) {
                    entryState.a()
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.b().b(navigated, navigated.a(entryState.a()))
                        }
                    }
                }
                result
            }
            else -> {
                val owner = captured as i0.i0_2
                // Every opId not matched above, including negative ones, lands here. The captured
                // value must be an i0.i0_2.
                e1.c2_2(2, owner)
            }
        }
    }
}
