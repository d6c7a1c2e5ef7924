/*
 * Runs one of many small routines, chosen by caseId, on a single argument, using target and
 * context as that routine's captured values. Most cases turn p into an int index, take that
 * element of the context list, and pass it, sometimes with the index as well, to target. Cases 8,
 * 10 and 12 resolve a name through several lookups and return null when nothing matches. Case 11
 * removes a job from a list while holding a lock, 21 and the last branch return booleans, and 22
 * reads a slot with fallback defaults.
 */
package app.ui

import app.compat.CompatHolder
import app.coroutines2.DispatchFunction as CoroutineDispatch
import app.collection.ActionDispatcher
import app.home2.DispatchLambda
import app.trakt.FunctionAdapter
import app.ui.compose.DispatchFunction
import app.ui.compose.SwitchLambda

/** Several small lambdas sharing one class; [caseId] selects the one that [invoke] runs. */
class MultiCaseFunction(
    @JvmField val target: Any?,
    @JvmField val context: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * In the indexed cases, an index outside the list throws, and a target or context of the wrong
     * type fails at the cast.
     */
    override fun invoke(p: Any?): Any? = when (caseId) {
        0 -> { val i = (p as Number).toInt(); (target as FunctionAdapter).invoke((context as ArrayList<*>)[i]) }
        1 -> { val i = (p as Number).toInt(); (target as FunctionAdapter).invoke((context as List<*>)[i]) }
        // Case 2 always returns Unit, passing 0L and r.f() along with the u_2 and context's a
        // field.
        2 -> { val r = p as g2.d_2; ca.e_2.e(r, target as ca.u_2, (context as ca.j0_2).a, 0L, r.f()); Unit }
        3 -> { val i = (p as Number).toInt(); (target as e0.q2_2).invoke((context as ArrayList<*>)[i]) }
        4 -> { val i = (p as Number).toInt(); (target as CompatHolder).invoke(i, (context as List<*>)[i]) }
        5 -> { val i = (p as Number).toInt(); (target as CompatHolder).invoke(i, (context as List<*>)[i]) }
        6 -> { val i = (p as Number).toInt(); (target as ActionDispatcher).invoke((context as ArrayList<*>)[i]) }
        7 -> { val i = (p as Number).toInt(); (target as ActionDispatcher).invoke((context as ArrayList<*>)[i]) }
        8 -> {
            // Checks r's set, then s's set, then t's map, in that order. The first source that
            // knows the name is the only one tried, so a failed load there yields null even if a
            // later source might match.
            val thisOwner = target as gd.n_2
            val holder = context as p6.i_2
            val name = p as sd.h_2
            val nested = thisOwner.r
            val o = thisOwner.n
            var hit: oc.e_2? = null
            if ((nested.invoke() as Set<*>).contains(name)) {
                val loader = (holder.g as fd.a_2).b
                // The !! throws if f(o) returns null.
                val descriptor = zd.d_2.f(o)!!.d(name)
                val classId = descriptor.a
                val kotlinName = we.w_2.B(descriptor.b.a.a, '.', '$')
                // The name is prefixed with the package and a dot, except when the package's c()
                // is true, in which case it is used alone.
                val fqn = if (!classId.a.c()) classId.a.a + "." + kotlinName else kotlinName
                val cls = sd.g_2.s(loader.a, fqn)
                val found = if (cls != null) uc.n_2(cls) else null
                if (found != null) {
                    hit = gd.i_2(holder, o, found, null)
                }
            } else if ((thisOwner.s.invoke() as Set<*>).contains(name)) {
                val result = g6.b0_2.n()
                val matching = g6.b0_2.f(result)
                // No match leaves null, one match is returned, and more than one throws with the
                // list in the message.
                when (matching.a()) {
                    0 -> { }
                    1 -> hit = jb.p_2.O0(matching) as oc.e_2
                    else -> throw IllegalStateException("Multiple classes with same name are generated: $matching")
                }
            } else {
                // A name missing from the map gives null.
                val value = (thisOwner.t.invoke() as Map<*, *>)[name] as uc.t_2?
                if (value != null) {
                    val loader = holder.g as fd.a_2
                    val storage = loader.a
                    val inner = gd.k_2(thisOwner, 2)
                    val f1 = ie.i_2(storage as ie.k_2, inner)
                    hit = rc.q_2.r0(loader.a, thisOwner.n, name, f1, h7.g_2.D(holder, value), loader.j.b(value))
                }
            }
            hit
        }
        9 -> { val accessor: rc.m_2 = target as rc.k0_2; val t = context as gd.n_2; val an = p as sd.h_2; if (accessor.getName() == an) g6.b0_2.I(accessor) else jb.p_2.L0(t.N(an), t.O(an)) }
        10 -> {
            val base = target as gd.u_2
            val outer = base.b
            val holder = context as p6.i_2
            val loader = holder.g as fd.a_2
            val rd = p as gd.q_2
            val fragment = base.o
            // Built from fragment.j and rd.a; used for the direct lookup and for the fallback name
            // below.
            val childClassId = sd.c_2(fragment.j, rd.a)
            var nom = rd.b
            val found: ig.a_2?
            if (nom != null) {
                val finder = loader.c
                (outer.g as fd.a_2).d.c()
                val fqName = nom.c()
                found = if (fqName != null) {
                    val binaryName = fqName.a.a
                    if (binaryName != null) {
                        val cls = sd.g_2.s(finder.a, binaryName)
                        if (cls != null) {
                            val header = sd.l.m(cls)
                            if (header != null) ig.a_2(6, header) else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                val finder = loader.c
                (outer.g as fd.a_2).d.c()
                found = finder.a(childClassId, pd.e_2.g)
            }
            val kotlinClass = found?.g as tc.c_2?
            val kotlinClassId = if (kotlinClass != null) uc.c_2.a(kotlinClass.a) else null
            var hit: oc.e_2? = null
            // Resolution continues only when there is no class id, or the id is neither g() nor c;
            // otherwise the result is null.
            if (kotlinClassId == null || !kotlinClassId.g() && !kotlinClassId.c) {
                var lookup: c6.a_2 = gd.s_2.h
                if (kotlinClass != null) {
                    // Only CLASS kinds try to build a descriptor; other kinds pick t_2, which
                    // leads to null.
                    if (kotlinClass.b.c as md.a_2 == md.a_2.CLASS) {
                        val resolver = (outer.g as fd.a_2).d
                        val classData = resolver.g(kotlinClass)
                        val descriptor = if (classData == null) null else resolver.c().t.a(uc.c_2.a(kotlinClass.a), classData)
                        if (descriptor != null) {
                            lookup = gd.r_2(descriptor)
                        }
                    } else {
                        lookup = gd.t_2.h
                    }
                }
                // r_2 yields its own h, t_2 yields null, s_2 falls back to loading by name, and
                // any other type throws.
                if (lookup is gd.r_2) {
                    hit = lookup.h
                } else if (lookup !is gd.t_2) {
                    if (lookup !is gd.s_2) {
                        throw com.google.common.util.concurrent.t0_2(0)
                    }
                    if (nom == null) {
                        val classFinder = loader.b
                        val packageName = childClassId.a
                        val kotlinName = we.w_2.B(childClassId.b.a.a, '.', '$')
                        val fqn = if (!packageName.a.c()) packageName.a.a + "." + kotlinName else kotlinName
                        val cls = sd.g_2.s(classFinder.a, fqn)
                        nom = if (cls != null) uc.n_2(cls) else null
                    }
                    val fqName = nom?.c()
                    // A fallback hit is accepted only when its package is not root and its b()
                    // equals fragment.j.
                    if (fqName != null && !fqName.a.c() && fqName.b() == fragment.j) {
                        hit = gd.i_2(holder, fragment, nom, null)
                    }
                }
            }
            hit
        }
        11 -> {
            val holder = target as bb.b_2
            val lock = holder.b
            val job = context as df.l
            // The lock keeps the remove from overlapping other users of holder.b; a job that is
            // not in the list leaves it unchanged.
            synchronized(lock) { (holder.c as ArrayList<Any?>).remove(job) }
            Unit
        }
        12 -> {
            val m = target as p6.i_2
            val provider = context as he.i_2
            val d2 = provider.q
            val name = p as sd.h_2
            // A name absent from m.g's map yields null.
            val w = (m.g as LinkedHashMap<*, *>)[name] as nd.w_2?
            if (w != null) rc.q_2.r0(
                d2.a.a,
                provider,
                name,
                m.i as ie.i_2,
                he.a_2(d2.a.a, TmdbServices(provider, w, 9)),
                oc.n0_2.d,
            ) else null
        }
        13 -> { val i = (p as Number).toInt(); (target as DispatchFunction).invoke(i, (context as List<*>)[i]) }
        14 -> { val i = (p as Number).toInt(); (target as ListItemMapper).invoke((context as ArrayList<*>)[i]) }
        15 -> { val i = (p as Number).toInt(); (target as DispatchFunction).invoke(i, (context as List<*>)[i]) }
        16 -> { val i = (p as Number).toInt(); (target as DispatchFunction).invoke(i, (context as List<*>)[i]) }
        17 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as List<*>)[i]) }
        18 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as ArrayList<*>)[i]) }
        19 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as ArrayList<*>)[i]) }
        20 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as List<*>)[i]) }
        21 -> {
            val o = target as kd.r_2
            val t = context as kd.c_2
            val data = t.a
            val h = p as pc.b_2
            // A gd.f_2 whose g is set, or any h when o.e is TYPE_PARAMETER_BOUNDS, returns true
            // without checking annotations.
            if (h is gd.f_2 && (h.g || o.e as cd.a_2 == cd.a_2.TYPE_PARAMETER_BOUNDS)) {
                true
            } else {
                var hit = false
                if (data != null) {
                    val w = data as je.w_2
                    val classifier = w.t0().e()
                    if (classifier != null && lc.i_2.r(classifier) != null) {
                        val targetAnnotation = cd.b_2.c(h, lc.o_2.t)
                        if (targetAnnotation != null) {
                            val aNames = cd.b_2.a(targetAnnotation, false)
                            if (!aNames.isEmpty()) {
                                val iterator = aNames.iterator()
                                while (iterator.hasNext()) {
                                    // Only an annotation target name exactly equal to "TYPE"
                                    // counts; null data, no classifier or no target annotation all
                                    // give false.
                                    if (iterator.next() as String == "TYPE") {
                                        hit = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                hit
            }
        }
        22 -> {
            val thisSlots = target as kd.t_2?
            val defaults = context as Array<kd.f_2>
            val i = (p as Number).toInt()
            // A non-null entry in thisSlots.a[i] wins. Otherwise defaults[i] is used if i is in
            // range, else kd.f_2.e; with thisSlots null, two defaults and i = 5, the result is
            // kd.f_2.e.
            if (thisSlots != null) {
                val arr = thisSlots.a
                (arr[i] as kd.f_2?)
            } else {
                null
            } ?: if (i in defaults.indices) defaults[i] else kd.f_2.e
        }
        23 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as List<*>)[i]) }
        24 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as List<*>)[i]) }
        25 -> { val i = (p as Number).toInt(); (target as SwitchLambda).invoke((context as List<*>)[i]) }
        26 -> { val i = (p as Number).toInt(); (target as DispatchFunction).invoke(i, (context as List<*>)[i]) }
        27 -> { val i = (p as Number).toInt(); (target as CoroutineDispatch).invoke((context as List<*>)[i]) }
        28 -> { val i = (p as Number).toInt(); (target as DispatchLambda).invoke((context as List<*>)[i]) }
        else -> {
            val keyEvent = (p as q2.b_2).a
            // Returns true only when the mode is Selection, keyCode is 4 and c(keyEvent) returns
            // 1; only then is g(null) called on the state.
            if ((target as o0.o0_2).a() == o0.e0_2.Selection) {
                if (keyEvent.keyCode == 4) {
                    if (q2.d_2.c(keyEvent) == 1) {
                        val state = context as z0.p0_2
                        state.g(null)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
    }
}
