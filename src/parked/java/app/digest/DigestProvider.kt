/*
 * Answers algorithm-id lookups through b, passing one shared ProviderState to the objects that
 * need it and keeping every built object in a ConcurrentHashMap keyed by id. Most hash ids are
 * paired with a standard digest name such as "SHA-256" or "SHA3-512"; the remaining ids use other
 * constructors.
 */
package app.digest

import app.crypto.ProviderState
import java.util.concurrent.ConcurrentHashMap
import la.l

/**
 * Creates an implementation for each supported algorithm id and caches it; unsupported ids give null.
 */
class DigestProvider : da.b_2() {

    val state = ProviderState(1)
    val digestCache = ConcurrentHashMap<a.a_2, Any>()

    override fun b(algorithm: a.a_2): da.a_2? {
        val state = state
        // A cache hit returns at once without touching the when below.
        val cached = digestCache[algorithm]
        if (cached != null) {
            return cached as da.a_2
        }
        val created = when (algorithm) {
            ea.a_2.z -> la.c_2(state, "MD5", algorithm)
            ea.a_2.G -> la.c_2(state, "SHA-1", algorithm)
            ea.a_2.H -> la.c_2(state, "SHA-224", algorithm)
            ea.a_2.I -> la.c_2(state, "SHA-256", algorithm)
            ea.a_2.J -> la.c_2(state, "SHA-384", algorithm)
            ea.a_2.O -> la.c_2(state, "SHA-512", algorithm)
            ea.a_2.K -> la.c_2(state, "SHA3-224", algorithm)
            ea.a_2.L -> la.c_2(state, "SHA3-256", algorithm)
            ea.a_2.M -> la.c_2(state, "SHA3-384", algorithm)
            ea.a_2.N -> la.c_2(state, "SHA3-512", algorithm)
            ea.a_2.B -> la.c_2(state, "RIPEMD160", algorithm)
            ea.a_2.y -> la.k_2()
            ea.a_2.q -> la.a_2(state, 0)
            ea.a_2.r -> la.a_2(state, 1)
            ea.a_2.s -> la.a_2(state, 2)
            ea.a_2.t -> la.a_2(state, 3)
            ea.a_2.u -> la.a_2(state, 4)
            ea.a_2.C -> la.c_2()
            ea.a_2.E -> la.c_2()
            ea.a_2.D -> l(state)
            ea.a_2.F -> la.c_2()
            ea.a_2.w -> la.j_2(state)
            ea.a_2.v -> la.h_2(state)
            ea.a_2.A -> la.c_2()
            // The x case also calls a with y and casts the result before returning its own object.
            ea.a_2.x -> {
                val created = la.c_2()
                a(ea.a_2.y) as la.k_2
                created
            }
            else -> null
        } ?: return null
        // If two threads miss together, both may build an object, but putIfAbsent keeps the first
        // stored one and returns it, so every caller gets the same instance for an id.
        return (digestCache.putIfAbsent(algorithm, created) ?: created) as da.a_2
    }
}
