/*
 * Implements a one-argument function whose behaviour is chosen by an integer kind, with target as
 * the fixed first operand and the invoke argument as the second. Each branch casts target and arg
 * to the types it expects, so pairing a kind with the wrong objects fails with ClassCastException
 * only when invoked. Branches range from restoring navigation state out of a Bundle and forwarding
 * to Ktor and Supabase helpers, to rendering strings for collections, maps and type projections,
 * caching a keyed entry, and drawing or configuring UI objects.
 */
package app.coroutines2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.collection.Collection2
import app.collection.CollectionFolder
import io.github.jan.supabase.auth.AndroidKt
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CodecsKt
import io.ktor.http.ContentType
import io.ktor.http.MimesKt
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import io.ktor.network.sockets.SocketBase
import io.ktor.util.cio.FileChannelsKt
import io.ktor.websocket.PingPongKt
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * kind and target are fixed at construction, and every call dispatches on kind alone.
 */
class DispatchFunction(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * Always selects kind 16 with state as target, matching the cast in that branch.
     */
    constructor(state: j0.g0_2, other: a0.s3) : this(16, state)

    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val cont = target as SubtitleSuspendContinuation
            e1.c2_2(4, cont)
        }

        1 -> {
            val evaluator = target as u1.e_2?
            if (evaluator != null) evaluator.c(arg) else true
        }

        2 -> {
            val ctx = target as Context
            val savedInstanceState = arg as Bundle?
            val navController = sg.l.t(ctx)
            // The bundle's class loader is set before any read so parcelable entries in it are
            // unmarshalled with the loader taken from navController.a.
            savedInstanceState?.classLoader = navController.a.classLoader
            val impl = navController.b
            // Restore the navigator and back stack state saved in the bundle
            val backStackMap = impl.m
            if (savedInstanceState != null) {
                impl.d = if (savedInstanceState.containsKey("android-support-nav:controller:navigatorState")) {
                    t5.b_2.m("android-support-nav:controller:navigatorState", savedInstanceState)
                } else {
                    null
                }
                impl.e = if (savedInstanceState.containsKey("android-support-nav:controller:backStack")) {
                    t5.b_2.n("android-support-nav:controller:backStack", savedInstanceState).toTypedArray()
                } else {
                    null
                }
                // Both maps are cleared before refilling so entries from an earlier state do not
                // survive the restore; this happens only when a bundle is present.
                backStackMap.clear()
                impl.l_2.clear()
                if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds") &&
                    savedInstanceState.containsKey("android-support-nav:controller:backStackIds")) {
                    val numbers = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds")
                        ?: t5.c_2.g("android-support-nav:controller:backStackDestIds")
                    val ids = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds")
                        ?: t5.c_2.g("android-support-nav:controller:backStackIds")
                    // Pairs each destination number with the id at the same index, and an id
                    // stored as an empty string is recorded as null. For example numbers [5, 9]
                    // with ids ["a", ""] map 5 to "a" and 9 to null.
                    numbers.withIndex().forEach { indexed ->
                        val number = indexed.value
                        impl.l_2[number] = if (ids[indexed.index].equals("")) null else ids.get(indexed.index)
                    }
                }
                if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                    val backStackNames = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?: t5.c_2.g("android-support-nav:controller:backStackStates")
                    // Each listed name has its own key, formed by appending ":" and the name;
                    // names whose key is absent are skipped, and present ones become a deque built
                    // in list order.
                    for (name in backStackNames) {
                        val lstKey = "android-support-nav:controller:backStackStates:$name"
                        if (savedInstanceState.containsKey(lstKey)) {
                            val lst = t5.b_2.n(
                                "android-support-nav:controller:backStackStates:$name",
                                savedInstanceState
                            )
                            val size = lst.size
                            val states = ArrayDeque<h5.j_2>(size)
                            for (act in lst) {
                                states.addLast(h5.j_2(act))
                            }
                            backStackMap[name] = states
                        }
                    }
                }
            }
            // Without a bundle, navController.e keeps its prior value; with one, a missing key
            // reads as false.
            if (savedInstanceState != null) {
                navController.e = savedInstanceState.getBoolean(
                    "android-support-nav:controller:deepLinkHandled",
                    false
                )
            }
            navController
        }

        // Kinds 3 to 15 pass target and arg unchanged to a library helper and return its result.
        3 -> AndroidKt.c(target as Uri, arg as String?)

        4 -> RestRequestExecutor.a(target as PostgrestRequest, arg as HttpRequestBuilder)

        5 -> HttpClient.h(target as HttpClient, arg as Throwable?)

        6 -> HttpClientConfig.e(target as HttpClientPlugin, arg as HttpClient)

        7 -> HttpClientKt.a(target as HttpClientEngine, arg as Throwable?)

        8 -> DefaultClientSSESession.a(target as DefaultClientSSESession, arg as Throwable?)

        9 -> CodecsKt.b(target as StringBuilder, arg as Byte)

        10 -> MimesKt.a(target as ContentType, arg as String?)

        11 -> CIOHeaders.a(target as CIOHeaders, arg as Int)

        12 -> MultipartEvent.MultipartPart.a(target as MultipartEvent.MultipartPart, arg as Throwable?)

        13 -> SocketBase.h(target as SocketBase, arg as Throwable?)

        14 -> FileChannelsKt.a(target as ib.p_2, arg as Throwable?)

        15 -> PingPongKt.a(target as df.j1_2, arg as Throwable?)

        16 -> {
            val state = target as j0.g0_2
            val newFloat = arg as Float
            val wm = state.b
            // Divides by wm.n() only when it is non-zero and falls back to 0 otherwise; for
            // example newFloat 30 with n() 10 passes 3.0 to ac.a_2.N. The converted amount is
            // added to wm.d.b.f() and mapped through wm.j to the index handed to wm.q.g.
            val newVal = ac.a_2.N(if (wm.n() != 0) newFloat / wm.n() else 0.0f)
            val index = wm.j(wm.d.b.f() + newVal)
            wm.q.g(index)
            Unit
        }

        17 -> {
            val collection = target as AbstractCollection<*>
            // The identity check makes a collection that contains itself print a marker instead of
            // recursing into its own toString.
            if (arg === collection) "(this Collection)" else arg.toString()
        }

        18 -> {
            val map = target as AbstractMap<*, *>
            val entry = arg as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value
            "${if (key === map) "(this Map)" else key.toString()}=${if (value !== map) value.toString() else "(this Map)"}"
        }

        19 -> {
            // Renders a type projection as "*", "T", "in T" or "out T"
            val argument = arg as KTypeProjection
            val variance = argument.variance
            val type = argument.type
            if (variance == null) {
                "*"
            } else {
                // c(true) is used when the type is an n0_2, and toString otherwise; for example
                // OUT with type text "String" yields "out String".
                val typeString = (type as? kotlin.jvm.internal.n0_2)?.c(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }

        20 -> {
            val id = target as Collection2
            val col = arg as CollectionFolder
            "col_${id.id}_${col.id}"
        }

        // Kinds 21, 23, 24 and 25 ignore arg and return a new la.b_2 on each call.
        21 -> la.b_2()

        22 -> {
            val state = (target as la.a_2).a
            val result = la.b_2()
            // Looks up the cached AESCMAC entry, creating it if absent
            val cache = state.c as ConcurrentHashMap<String, Any>
            var cached: Any? = cache["AESCMAC"]
            if (cached == null) {
                val created = ka.g_2(ic.a2_2("AESCMAC", 3))
                // putIfAbsent keeps whichever value reached the map first. If another thread
                // stored one between the get and this call, created is dropped and the stored
                // value is used.
                cached = cache.putIfAbsent("AESCMAC", created) ?: created
            }
            // The cast throws if the cached value is not a ka.j_2. Either way, this branch returns
            // result, not the cached entry.
            cached as ka.j_2
            result
        }

        23 -> la.b_2()

        24 -> la.b_2()

        25 -> la.b_2()

        26 -> {
            // Draws an upward chevron across the canvas
            val vec = target as m8.m_2
            val scope = arg as g2.d_2
            // scope.f() packs two float bit patterns into one Long, with the high 32 bits giving w
            // and the low 32 bits giving h.
            val w = Float.fromBits((scope.f() shr 32).toInt())
            val h = Float.fromBits((scope.f() and 0xffffffffL).toInt())
            val s = e2.o_2.a()
            // With w 100 and h 100 the path runs from (23, 78) up to (50, 21) and back down to
            // (77, 78).
            val bottom = 0.78f * h
            s.f(0.23f * w, bottom)
            s.e(0.5f * w, h * 0.21f)
            s.e(w * 0.77f, bottom)
            val paint = vec.m
            // The first argument to g2.h_2 is 14 percent of d2.e_2.c applied to the same packed
            // size.
            val size2 = d2.e_2.c(scope.f()) * 0.14f
            g2.d_2.d0(scope, s, paint, 0.0f, g2.h_2(size2, 0.0f, 1, 1, null, 18), null, 0, 52)
            Unit
        }

        27 -> {
            val vec = target as n0.r_2
            val prop = arg as e2.v0_2
            // Eleven values from the d1 result are copied one-to-one onto prop through its
            // setters.
            val props = n0.r_2.d1(vec, 4)
            prop.c(props.P)
            prop.n(props.Q)
            prop.o(props.R)
            prop.B(props.S)
            prop.D(props.T)
            prop.j(props.U)
            prop.l(props.V)
            prop.m(props.W)
            prop.u(props.X)
            prop.e(props.N)
            prop.s(props.O)
            Unit
        }

        28 -> {
            val vec = target as n3.k_2
            val curve = arg as n3.e0_2
            // Builds a copy of curve with the first field set to null and fields b to e kept, then
            // returns the value of vec.a applied to that copy.
            vec.a(n3.e0_2(null, curve.b, curve.c, curve.d, curve.e)).value
        }

        else -> {
            val vec = target as z0.i_2
            val writer = arg as g3.y_2
            val key = z0.d0_2.c
            val handle = o0.d0_2.Cursor
            val position = vec.a()
            val anchor = z0.b0_2.Middle
            // Records, under key z0.d0_2.c, an entry combining the Cursor handle, the position
            // from vec.a(), the Middle anchor and true.
            writer.a(key, z0.c0_2(handle, position, anchor, true))
            Unit
        }
    }
}
