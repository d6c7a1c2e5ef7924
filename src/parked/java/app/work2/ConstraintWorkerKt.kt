package app.work2

public val TAG: String = g6.u_2.g("ConstraintTrkngWrkr")

public suspend fun runWork(constraints: bh.b_2, item: p6.o_2): Int {
    val match = constraints.v(item)
    val source = gf.s_2(match, d9.n_2(item, null, 3))
    val flow = gf.k_2(3, source)
    val result = gf.r0_2.n(flow)
    // Throws ClassCastException if the collected result is not an l6.b_2.
    return (result as l6.b_2).a
}
