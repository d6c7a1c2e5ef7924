/*
 * Reads state's value on each call and converts it by variant. A null state gives a default in
 * variants 1 to 5, but variants 0 and 6 upward throw on it.
 */
package app.compose

import app.trakt.ShowPayload

class StateValueGetter(val state: h1.r2_2?, val variant: Int) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> (state!!.value as Number).toFloat()
            1 -> ((state?.let { (it.value as Number).toFloat() } ?: 0.0f) > 0.0f)
            2 -> state?.let { (it.value as Number).toFloat() } ?: 1.0f
            3 -> state?.let { (it.value as Number).toFloat() } ?: 0.0f
            4 -> state?.let { (it.value as Number).toFloat() } ?: 0.0f
            5 -> ((state?.let { (it.value as Number).toFloat() } ?: 0.0f) > 0.0f)
            6 -> {
                val list = ArrayList<Any?>()
                for (next in (state!!.value as List<*>)) {
                    // Keeps, in their original order, only the elements whose g.f equals
                    // "composable".
                    if (((next as h5.i_2).g.f == "composable")) {
                        list.add(next)
                    }
                }
                list
            }
            7 -> h1.s_2.z((state!!.value as ShowPayload).title)
            // The else branch returns the same result as variant 8.
            8 -> d2.b_2((state!!.value as d2.b_2).a)
            else -> {
                val spec: v.m_2 = z0.e0_2.a
                d2.b_2((state!!.value as d2.b_2).a)
            }
        }
    }
}
