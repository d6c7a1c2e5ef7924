package app.streams

data class BellebexItem(val group: AddonStreamGroup) : StreamGroupItem {
    /**
     * Same payload as AddonItem; only the type and the Bellebex label differ.
     */
    override fun toString(): String = "Bellebex(group=$group)"
}
