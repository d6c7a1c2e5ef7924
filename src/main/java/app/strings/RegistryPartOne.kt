package app.strings

import org.jetbrains.compose.resources.StringResource

/** Strings that the catalog store reads outside composition. */
object RegistryPartOne {
    /** The message of a catalog load that failed without one of its own. */
    val errorGeneric: StringResource get() = StringTable["catalog_load_failed"]
}
