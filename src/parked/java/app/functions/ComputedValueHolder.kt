/*
 * Wraps a function so that calling a(localMap) runs it.
 */
package app.functions

data class ComputedValueHolder(val compute: (p1_2) -> Any?) : w2_2 {
    override fun a(localMap: p1_2): Any? {
        return this.compute.invoke(localMap)
    }
}
