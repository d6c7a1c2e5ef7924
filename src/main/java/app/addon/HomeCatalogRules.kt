package app.addon

/** A catalog that takes the "skip" extra pages through its items on the home rows. */
fun isDefaultHomeCatalog(catalog: AddonCatalog): Boolean =
    catalog.extra.filterIsInstance<AddonExtraProperty>().any { it.name == "skip" }
