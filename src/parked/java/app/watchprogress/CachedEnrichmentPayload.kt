/*
 * Serializable pair of Stream lists, nextUp and inProgress, both empty by default and encoded
 * through CachedEnrichmentPayloadSerializer.
 */
package app.watchprogress

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CachedEnrichmentPayloadSerializer::class)
data class CachedEnrichmentPayload(
    val nextUp: List<Stream> = emptyList(),
    val inProgress: List<Stream> = emptyList()
) {
    // Used by the serializer; elements missing from the input keep their defaults
    constructor(seen: Int, nextUp: List<Stream>?, inProgress: List<Stream>?) : this(
        if ((seen and 1) == 0) emptyList() else nextUp!!,
        if ((seen and 2) == 0) emptyList() else inProgress!!
    )

    companion object {
        // Holds one lazily built list serializer per descriptor index, 0 for nextUp and 1 for
        // inProgress. In PUBLICATION mode, concurrent first reads may each run the initializer,
        // but they all get the first published value.
        val lazySerializers: Array<Lazy<KSerializer<List<Stream>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Stream.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Stream.serializer()) }
        )
    }
}
