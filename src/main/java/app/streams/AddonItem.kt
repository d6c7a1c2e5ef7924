/*
 * Sealed item type whose addon variant wraps one AddonStreamGroup.
 */
package app.streams

sealed interface StreamGroupItem

data class AddonItem(val group: AddonStreamGroup) : StreamGroupItem {
    override fun toString(): String = "Addon(group=$group)"
}
