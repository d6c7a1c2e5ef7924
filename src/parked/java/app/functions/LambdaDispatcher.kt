/*
 * Bundles many unrelated two-argument functions into one class, and the kind value chosen at
 * construction decides which one invoke runs. Invoke branches on kind and casts p1 and p2 to the
 * types that branch expects; an argument of the wrong type throws ClassCastException. The branches
 * add one to a number, write navigation controller state into a Bundle, draw small UI pieces gated
 * by a change mask, forward to ktor helper functions, and read fields or pack them into lists for
 * saving. A kind above 28, or a negative one, reaches the else branch.
 */
package app.functions

import android.os.Bundle

import app.compose.x6_2

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.cio.ConnectionOptions
import io.ktor.http.cio.HttpParserKt
import io.ktor.http.cio.internals.AsciiCharTree
import io.ktor.http.cio.internals.CharsKt

class LambdaDispatcher(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // This constructor always selects case 7, whatever kind is passed.
    constructor(kind: Int) : this(7, 0)

    /**
     * Each branch uses only the arguments it needs; several ignore p1, and branch 7 ignores p2.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as y2.g0_2).m = true
                return Unit
            }
            1 -> {
                // For example, p1 = 4 returns 5.
                return p1 as Int + 1
            }
            2 -> {
                p2 as i0.i1_2
                // Returns null instead of an empty result, so callers see a single "nothing"
                // value.
                return p2.d().takeIf { it.isNotEmpty() }
            }
            3 -> {
                // Writes the navigation controller state into a Bundle, or returns null when there is nothing to save.
                val controller = p2 as h5.y_2
                val impl = controller.b
                val backStackStates = impl.m
                val backStack = impl.f
                val backStackMap = impl.l_2
                // savedState is created only when a section below has something to write, so a
                // controller with no entries and no deep-link flag yields null.
                var savedState: Bundle? = null
                val navigatorNames = ArrayList<String>()
                val navigatorState = sg.l.j(*emptyArray())
                // Each navigator is only checked for null; no navigator names are collected.
                for ((_, navigator) in jb.c0_2.a0(impl.s.a)) {
                    navigator.javaClass
                }
                if (navigatorNames.isNotEmpty()) {
                    savedState = sg.l.j(*emptyArray())
                    t5.g_2.s("android-support-nav:controller:navigatorState:names", navigatorState, navigatorNames)
                    t5.g_2.p(savedState, "android-support-nav:controller:navigatorState", navigatorState)
                }
                // Each back stack entry becomes its own Bundle, kept in back stack order.
                if (backStack.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = sg.l.j(*emptyArray())
                    }
                    val backStackList = ArrayList<Bundle>()
                    for (entry in backStack) {
                        val destinationId = entry.g.g.b
                        val id = entry.k
                        val entryState = entry.m
                        var args = entryState.a()
                        val entrySavedState = sg.l.j(*emptyArray())
                        entryState.h.m(entrySavedState)
                        val entryBundle = sg.l.j(*emptyArray())
                        t5.g_2.q(entryBundle, "nav-entry-state:id", id)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // A missing argument Bundle is replaced by an empty one, so the args key
                        // is always present in the entry Bundle.
                        if (args == null) {
                            args = sg.l.j(*emptyArray())
                        }
                        t5.g_2.p(entryBundle, "nav-entry-state:args", args)
                        t5.g_2.p(entryBundle, "nav-entry-state:saved-state", entrySavedState)
                        backStackList.add(entryBundle)
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStackList)
                }
                if (backStackMap.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = sg.l.j(*emptyArray())
                    }
                    val ints = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    // ints and backStackIds are filled in the same pass, so position i in each
                    // array belongs to the same map entry; a null id is stored as an empty string.
                    // For example, the entries 3 to "a" and 7 to null give [3, 7] and ["a", ""].
                    for ((destinationId, backStackId) in backStackMap) {
                        ints[index] = destinationId
                        index++
                        backStackIds.add(backStackId ?: "")
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", ints)
                    t5.g_2.s("android-support-nav:controller:backStackIds", savedState, backStackIds)
                }
                if (backStackStates.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = sg.l.j(*emptyArray())
                    }
                    val stateKeys = ArrayList<String>()
                    // Each key's list of states is stored under its own key, formed by adding the
                    // key to a fixed prefix.
                    for ((key, states) in backStackStates) {
                        stateKeys.add(key)
                        val stateList = ArrayList<Bundle>()
                        for (state in states) {
                            val entryState = state.a
                            val stateBundle = sg.l.j(*emptyArray())
                            t5.g_2.q(stateBundle, "nav-entry-state:id", entryState.a)
                            stateBundle.putInt("nav-entry-state:destination-id", entryState.b)
                            var args = entryState.c
                            if (args == null) {
                                args = sg.l.j(*emptyArray())
                            }
                            t5.g_2.p(stateBundle, "nav-entry-state:args", args)
                            t5.g_2.p(stateBundle, "nav-entry-state:saved-state", entryState.d)
                            stateList.add(stateBundle)
                        }
                        val stateKey = "android-support-nav:controller:backStackStates:" + key
                        savedState.putParcelableArrayList(stateKey, stateList)
                    }
                    // The list of keys is written after the loop, so a reader can find every
                    // per-key list saved above.
                    t5.g_2.s("android-support-nav:controller:backStackStates", savedState, stateKeys)
                }
                // The flag is written only when it is true; an absent key therefore stands for
                // false.
                if (controller.e) {
                    if (savedState == null) {
                        savedState = sg.l.j(*emptyArray())
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                return savedState
            }
            4 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                // The low two bits of changed decide whether to draw. For example, changed = 2
                // gives shouldCompose false, and changed = 3 gives shouldCompose true with force
                // 1.
                val shouldCompose = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as k0_2
                // When T returns false, the else branch calls W and nothing is drawn.
                if (composerImpl.T(force, shouldCompose)) {
                    val modifier = x1.n_2.b
                    val paddedModifier = e0.b_2.B(modifier, 22, 12)
                    val arrangement = e0.i_2.a
                    val rowPolicy = e0.y1_2.a(e0.i_2.h(10, x1.b_2.s), x1.b_2.p, composer, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = x1.a_2.c(composer, paddedModifier)
                    val nodeFactory = y2.g_2.b
                    // A node is opened here and closed by q(true) below. The calls between them
                    // attach the row policy, the local map, the key hash and the modifier to that
                    // node, so they must stay within this pair.
                    composerImpl.f0()
                    // S selects between creating the node from nodeFactory and calling p0.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    s_2.H(composer, rowPolicy, y2.g_2.f)
                    s_2.H(composer, localMap, y2.g_2.e)
                    s_2.H(composer, keyHash, y2.g_2.g)
                    s_2.D(composer, y2.g_2.h)
                    s_2.H(composer, materialized, y2.g_2.d)
                    val icon = a.a_2.k()
                    // The icon tint and the text colour use the same colour value.
                    val tint = e2.g0_2.d(4278585099L)
                    e1.z0_2.b(icon, null, e0.e2_2.i(modifier, 16), tint, composer, 3504, 0)
                    val text = t7.a_2.r(t6.x0_2.b0.value, composer, 0)
                    val localStyles = e1.i1_2.a
                    val textStyle = (composerImpl.k(localStyles) as e1.d1_2).b.i
                    x6_2.b(text, null, e2.g0_2.d(4278585099L), 0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 1573248, 0, 131002)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as k0_2
                // Draws one icon with a text label. The style is read from the current composer,
                // so it follows the surrounding theme.
                if (composerImpl.T(force, shouldCompose)) {
                    e1.z0_2.b(a.a_2.k(), t7.a_2.r(t6.h_2.c(), composer, 0), null,
                            (composerImpl.k(e1.i1_2.a) as e1.d1_2).a.q, composer, 0, 4)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as k0_2
                // Has the same body as branch 5.
                if (composerImpl.T(force, shouldCompose)) {
                    e1.z0_2.b(a.a_2.k(), t7.a_2.r(t6.h_2.c(), composer, 0), null,
                            (composerImpl.k(e1.i1_2.a) as e1.d1_2).a.q, composer, 0, 4)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            7 -> {
                // Only p1 is used, together with a fixed argument of 1.
                i8.a_2.e(s_2.J(1), p1 as m_2)
                return Unit
            }
            8 -> {
                // Branches 8 to 17 only cast the arguments and return the ktor function's result
                // without changing it.
                return HttpRequestRetryConfig.g(p1 as HttpRetryModifyRequestContext, p2 as HttpRequestBuilder)
            }
            9 -> {
                return BuildersKt.b(p1 as URLBuilder, p2 as URLBuilder)
            }
            10 -> {
                return BuildersKt.q(p1 as URLBuilder, p2 as URLBuilder)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                return ConnectionOptions.a(p1 as ib.k_2<String, ConnectionOptions>, p2 as Int)
            }
            12 -> {
                return ConnectionOptions.Companion.b(p1 as Char, p2 as Int)
            }
            13 -> {
                return ConnectionOptions.Companion.a(p1 as Char, p2 as Int)
            }
            14 -> {
                return HttpParserKt.a(p1 as Char, p2 as Int)
            }
            15 -> {
                return HttpParserKt.b(p1 as Char, p2 as Int)
            }
            16 -> {
                return AsciiCharTree.Companion.b(p1 as CharSequence, p2 as Int)
            }
            17 -> {
                return CharsKt.a(p1 as HttpMethod, p2 as Int)
            }
            18 -> {
                p2 as j0.b_2
                // The second value is passed to ue.f_2.r together with the bounds -0.5 and 0.5
                // before it is packed.
                return g6.b0_2.J(p2.d.b.f(), ue.f_2.r(p2.d.c.f(), -0.5f, 0.5f), p2.l())
            }
            19 -> {
                p1 as u1.a_2
                p2 as j3.g_2
                // The field f is converted through a saver using p1, while g is stored as it is.
                return g6.b0_2.d(p2.g, j3.d0_2.a(p2.f, j3.d0_2.a, p1))
            }
            20 -> {
                p2 as u3.l
                return p2.a
            }
            21 -> {
                p2 as u3.p_2
                return g6.b0_2.d(p2.a, p2.b)
            }
            22 -> {
                p1 as u1.a_2
                p2 as u3.q_2
                val unitSaver = j3.d0_2.v
                // Both fields are wrapped in the same way and converted through the same saver, so
                // they are restored symmetrically.
                return g6.b0_2.d(j3.d0_2.a(v3.o_2(p2.a), unitSaver, p1), j3.d0_2.a(v3.o_2(p2.b), unitSaver, p1))
            }
            23 -> {
                p2 as n3.v_2
                return p2.f
            }
            24 -> {
                p1 as u1.a_2
                p2 as j3.m_2
                return g6.b0_2.d(p2.a, j3.d0_2.a(p2.b, j3.d0_2.i, p1))
            }
            25 -> {
                p2 as u3.a_2
                return p2.a
            }
            26 -> {
                p1 as u1.a_2
                val list = p2 as List<*>
                val saved = ArrayList<Any?>(list.size)
                val size = list.size
                for (index in 0 until size) {
                    // The saved list keeps the input's order and size; an element that is not a
                    // j3.e_2 throws.
                    saved.add(j3.d0_2.a(list[index] as j3.e_2, j3.d0_2.b, p1))
                }
                return saved
            }
            27 -> {
                p2 as j3.n0_2
                // Splits the 64-bit value into its high and low 32-bit halves. For example,
                // 0x0000000500000003 gives 5 and 3.
                return g6.b0_2.d((p2.a shr 32).toInt(), ((p2.a and 4294967295L).toInt()))
            }
            28 -> {
                p1 as u1.a_2
                p2 as e2.x0_2
                // The first two fields are wrapped and saved through different savers, and c is
                // kept as it is.
                return g6.b0_2.d(j3.d0_2.a(e2.z_2(p2.a), j3.d0_2.p, p1), j3.d0_2.a(d2.b_2(p2.b), j3.d0_2.x, p1), p2.c)
            }
            else -> {
                // Any kind not listed above reads field a from p2, so p2 must be a u3.k_2.
                p2 as u3.k_2
                return p2.a
            }
        }
    }
}
