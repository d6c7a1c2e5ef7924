/*
 * Holds a nullable id and an int state with value equality: two instances are equal when both
 * fields match, and toString shows the state through StateLabels instead of as a raw number.
 */
package app.core2

import ordinals.OrdinalHashing
import statelabels.StateLabels

class IdAndState {
    @JvmField
    var id: String? = null

    @JvmField
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        // Two null ids count as equal here.
        if (id != other.id) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, matching equals, which accepts null ids.
        var result = id?.hashCode() ?: 0
        result = 31 * result + OrdinalHashing.hashOf(state)
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=${StateLabels.nameOf(state)})"
    }
}
