/*
 * Holds six optional lists of strings. Each defaults to null, so an absent key decodes as null.
 * @JvmField exposes each list as a plain public field on the JVM instead of through a getter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable
data class TraktImagesDto(
    @JvmField
    val fanart: List<String>? = null,
    @JvmField
    val poster: List<String>? = null,
    @JvmField
    val logo: List<String>? = null,
    @JvmField
    val clearart: List<String>? = null,
    @JvmField
    val banner: List<String>? = null,
    @JvmField
    val thumb: List<String>? = null
) {
    /**
     * Holds six serializers in property declaration order, from fanart at 0 to thumb at 5. Each is
     * a Lazy list-of-string serializer built by createStrategy with
     * LazyThreadSafetyMode.PUBLICATION.
     */
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StringSerializer) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StringSerializer) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StringSerializer) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StringSerializer) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StringSerializer) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StringSerializer) }
        )
    }
}
