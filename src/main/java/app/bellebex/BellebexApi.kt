package app.bellebex

/** The debrid providers the app can resolve streams with. */
object BellebexApi {
    val torbox = BellebexProvider("torbox", "TorBox", "TB", true)
    val realBellebex = BellebexProvider("realdebrid", "Real Bellebex", "RB", true)
    val providers = listOf(torbox, realBellebex)

    @JvmStatic
    fun findProvider(id: String?): BellebexProvider? = providers.firstOrNull { it.id.equals(id, ignoreCase = true) }

    /** The provider a stream's client resolve names by its service id. */
    fun findByService(service: String?): BellebexProvider? = findProvider(service?.trim())

    fun displayName(id: String): String = findProvider(id)?.displayName ?: id

    fun label(id: String): String = findProvider(id)?.shortName ?: id
}
