package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** A tab of the Trakt library: the watchlist or a personal list, with its list id and slug when it has them. */
@Serializable(with = TraktListTabSerializer::class)
data class TraktListTab(
    val key: String,
    val title: String,
    val type: TraktListType,
    val traktListId: Long? = null,
    val slug: String? = null,
    val description: String? = null,
) {
    /** Element serializers by descriptor index, created on first use; [TraktListTabSerializer] reads the type's. */
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { TraktListType.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Long.serializer().nullable },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
        )
    }
}
