@file:OptIn(InternalResourceApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * One key index over the built tables: every entry that a table builds, and each string entry by
 * its key, for the Res accessors and the code that names a key.
 */
object StringTable {
    private val tables: List<(Int) -> Function0<*>> = listOf(
        ::CollectionStringSupplier, ::ComposeStringResource, ::ComposeStringSupplier, ::LazyInitP,
        ::LocalizedStringSupplier, ::PlaybackStringResource, ::PlaybackStringSupplier, ::ResourceEntryProvider,
        ::ResourceEntrySupplier, ::ResourceStringSupplier, ::ResourceStringSupplier2, ::SettingsStringProvider,
        ::SettingsStringSupplier, ::StringEntrySupplier, ::StringResourceFactory, ::StringResourceFactory2,
        ::StringResourceLoader, ::StringResourceProvider, ::StringResourceProvider2, ::StringResourceProvider3,
        ::StringResourceProvider4, ::StringResourceProvider5, ::StringResourceProvider6, ::StringResourceProvider7,
        ::StringResourceProvider8, ::StringResourceProvider9, ::StringResourceProvider10, ::StringResourceProvider11,
        ::StringResourceProvider12, ::StringResourceProvider13, ::StringResourceProvider14, ::StringResourceSource,
        ::StringResourceSupplier, ::StringResourceSupplier2, ::StringResourceSupplier3, ::StringResourceSupplier4,
        ::StringResourceSupplier5, ::StringResourceSupplier6, ::StringResourceSupplier7, ::StringResourceSupplier8,
        ::StringResourceSupplier9, ::StringResourceSupplier10, ::StringResourceSupplier12, ::StringResourceSupplier13,
        ::StringResourceSupplier14, ::StringResourceSupplier15, ::StringResourceSupplier16, ::TmdbStringSupplier,
        ::TmdbStringSupplier2,
    )

    /** Every entry of the tables (strings, fonts, drawables); an index past a table's cases gives its default one again. */
    val resources: List<Resource> by lazy {
        tables.flatMap { table -> (0..31).mapNotNull { table(it).invoke() as? Resource } }.distinct()
    }

    private val strings: Map<String, StringResource> by lazy {
        resources.filterIsInstance<StringResource>().associateBy { it.key }
    }

    /** The table's entry for [key]. */
    operator fun get(key: String): StringResource = strings.getValue(key)

    /**
     * Entries for keys that no table holds: one record each in the default string file, after the
     * tables' records and in the order given, sized for the key's words.
     */
    fun appended(keys: List<String>): Map<String, StringResource> {
        val defaults = strings.values.flatMap { it.items }.filter { it.qualifiers.isEmpty() }
        var offset = defaults.maxOf { it.offset + it.size } + 1
        return keys.associateWith { key ->
            val size = "string|$key|".length + (key.length + 2) / 3 * 4L
            StringResource("string:$key", key, setOf(ResourceItem(emptySet(), defaults.first().path, offset, size)))
                .also { offset += size + 1 }
        }
    }
}
