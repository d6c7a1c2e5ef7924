/*
 * Maps an integer kind to a value that is built again on each invoke. Kinds 0 to 18 pass a fixed
 * literal to h1.s_2.z, except kind 3, which uses eg.d_2. Kinds 19 to 23 build descriptors named
 * after the kotlinx.datetime unit types. Kinds 24 to 28 return null, w6 fields or a new Ass, and
 * any other kind yields false.
 */
package app.settings

import io.github.peerless2012.ass.Ass

/**
 * kind is fixed at construction, so one instance always answers the same way, and it is never
 * range-checked.
 */
internal class DefaultValueProvider(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> h1.s_2.z(false)
            1 -> h1.s_2.z(null)
            2 -> h1.s_2.z(false)
            3 -> eg.d_2(ItemSerializer, 0)
            4 -> h1.s_2.z("")
            5 -> h1.s_2.z(false)
            6 -> h1.s_2.z(false)
            7 -> h1.s_2.z("All")
            8 -> h1.s_2.z("")
            9 -> h1.s_2.z(false)
            10 -> h1.s_2.z(false)
            11 -> h1.s_2.z("All")
            12 -> h1.s_2.z("Root")
            13 -> h1.s_2.z("General")
            14 -> h1.s_2.z(false)
            15 -> h1.s_2.z(false)
            16 -> h1.s_2.z(false)
            17 -> h1.s_2.z(null)
            18 -> h1.s_2.z(false)
            // The class array and the value array line up by index: two pairs here, and three for
            // kind 20, which adds pf.i_2 with vf.i_2.a.
            19 -> ag.i_2(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                pf.c_2::class,
                arrayOf(pf.e_2::class, pf.g_2::class),
                arrayOf(vf.c_2.a, vf.h_2.a)
            )

            20 -> ag.i_2(
                "kotlinx.datetime.DateTimeUnit",
                pf.j_2::class,
                arrayOf(pf.e_2::class, pf.g_2::class, pf.i_2::class),
                arrayOf(vf.c_2.a, vf.h_2.a, vf.i_2.a)
            )

            21 -> {
                val typeParameters = arrayOf<cg.g_2>()
                // The name is a constant, so this throw is reached only if we.p_2.a0 returns true
                // for that literal; kinds 22 and 23 repeat the same check.
                if (we.p_2.a0("kotlinx.datetime.DayBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                val builder = cg.a_2("kotlinx.datetime.DayBased")
                // builder.c.size is read only after builder.a runs; kinds 22 and 23 differ only in
                // the element name and the eg object passed.
                builder.a("days", eg.n0_2.b, false)
                cg.h_2(
                    "kotlinx.datetime.DayBased",
                    cg.m_2.q,
                    builder.c.size,
                    jb.m_2.a1(typeParameters),
                    builder
                )
            }

            22 -> {
                val typeParameters = arrayOf<cg.g_2>()
                if (we.p_2.a0("kotlinx.datetime.MonthBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                val builder = cg.a_2("kotlinx.datetime.MonthBased")
                builder.a("months", eg.n0_2.b, false)
                cg.h_2(
                    "kotlinx.datetime.MonthBased",
                    cg.m_2.q,
                    builder.c.size,
                    jb.m_2.a1(typeParameters),
                    builder
                )
            }

            23 -> {
                val typeParameters = arrayOf<cg.g_2>()
                if (we.p_2.a0("kotlinx.datetime.TimeBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                val builder = cg.a_2("kotlinx.datetime.TimeBased")
                builder.a("nanoseconds", eg.s0_2.b, false)
                cg.h_2(
                    "kotlinx.datetime.TimeBased",
                    cg.m_2.q,
                    builder.c.size,
                    jb.m_2.a1(typeParameters),
                    builder
                )
            }

            // Kinds 24 and 25 give null, whereas any kind not listed returns false.
            24 -> null
            25 -> null
            26 -> w6.b_2.a
            27 -> w6.m_2.a
            // Kind 28 creates a new Ass on every call, unlike the field reads for kinds 26 and 27.
            28 -> Ass()
            else -> false
        }
    }
}
