/*
 * Converts MobileProfileSettingsFeatures to and from a kotlinx.serialization format through a
 * hand-written GeneratedSerializer. The descriptor fixes twelve elements, and their positions 0 to
 * 11 are the indexes shared by childSerializers, deserialize and serialize, so all three must
 * change together. deserialize collects each element into a nullable local and substitutes the
 * class default for every key the input lacks. serialize writes an element only when it differs
 * from that default or the encoder asks for defaults, and it hands nested notifications data to
 * NotificationsSettingsPayloadSerializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sync

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonObject

/**
 * Because this is an object, one shared instance serves every call; it keeps no state between
 * calls, since all decoding state lives in locals.
 */
@OptIn(InternalSerializationApi::class)
internal object MobileProfileSettingsFeaturesSerializer :
    GeneratedSerializer<MobileProfileSettingsFeatures> {
    /**
     * Element order here defines each key's index, so reordering or inserting an element shifts
     * every index used below and in the positional constructor call. Every element is optional,
     * matching the defaults that deserialize supplies for absent keys.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quatetix.app.core.sync.MobileProfileSettingsFeatures"
    ) {
        element("theme_settings", JsonObject.serializer().descriptor, isOptional = true)
        element("poster_card_style_settings_payload", String.serializer().descriptor, isOptional = true)
        element("player_settings", JsonObject.serializer().descriptor, isOptional = true)
        element("bellebex_settings", JsonObject.serializer().descriptor, isOptional = true)
        element("tmdb_settings", JsonObject.serializer().descriptor, isOptional = true)
        element("privavia_settings", JsonObject.serializer().descriptor, isOptional = true)
        element("meta_screen_settings_payload", String.serializer().descriptor, isOptional = true)
        element("collection_mobile_settings_payload", String.serializer().descriptor, isOptional = true)
        element("continue_watching_settings_payload", String.serializer().descriptor, isOptional = true)
        element("trakt_settings_payload", String.serializer().descriptor, isOptional = true)
        element("trakt_comments_settings", JsonObject.serializer().descriptor, isOptional = true)
        element("notifications_settings", NotificationsSettingsPayloadSerializer.descriptor, isOptional = true)
    }

    /**
     * Returns one serializer per element in descriptor order. Position n must be the serializer
     * that deserialize and serialize use for index n, so entry 11 is the nested notifications
     * serializer and the rest are JsonObject or String serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val jsonObjectSerializer = JsonObject.serializer()
        return arrayOf(
            jsonObjectSerializer,
            String.serializer(),
            jsonObjectSerializer,
            jsonObjectSerializer,
            jsonObjectSerializer,
            jsonObjectSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            jsonObjectSerializer,
            NotificationsSettingsPayloadSerializer
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, then builds the
     * instance positionally. A key that appears twice is decoded twice, and the second result
     * replaces the first. For input {"tmdb_settings":{"a":1}} only index 4 is read, so
     * tmdbSettings becomes that object and the other eleven properties take their defaults.
     */
    override fun deserialize(decoder: Decoder): MobileProfileSettingsFeatures {
        val descriptor = this.descriptor
        // Must be matched by the endStructure call after the loop, and the same descriptor is
        // passed to both.
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Every local starts as null, so null means the key was absent rather than present with an
        // empty value.
        var traktCommentsSettings: JsonObject? = null
        var notificationsSettings: NotificationsSettingsPayload? = null
        var themeSettings: JsonObject? = null
        var posterCardStyleSettingsPayload: String? = null
        var playerSettings: JsonObject? = null
        var bellebexSettings: JsonObject? = null
        var tmdbSettings: JsonObject? = null
        var privaViaSettings: JsonObject? = null
        var metaScreenSettingsPayload: String? = null
        var collectionMobileSettingsPayload: String? = null
        var continueWatchingSettingsPayload: String? = null
        var traktSettingsPayload: String? = null
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // Indexes 0 to 11 map to properties in descriptor order; any other value except
            // DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The current local is passed as the previous value, and whatever the call
                    // returns is stored.
                    themeSettings = composite.decodeSerializableElement(descriptor, 0, JsonObject.serializer(), themeSettings)
                }
                1 -> {
                    // String elements are read with decodeStringElement rather than a serializer;
                    // an empty string from the input ends up equal to the default.
                    posterCardStyleSettingsPayload = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    playerSettings = composite.decodeSerializableElement(descriptor, 2, JsonObject.serializer(), playerSettings)
                }
                3 -> {
                    bellebexSettings = composite.decodeSerializableElement(descriptor, 3, JsonObject.serializer(), bellebexSettings)
                }
                4 -> {
                    tmdbSettings = composite.decodeSerializableElement(descriptor, 4, JsonObject.serializer(), tmdbSettings)
                }
                5 -> {
                    privaViaSettings = composite.decodeSerializableElement(descriptor, 5, JsonObject.serializer(), privaViaSettings)
                }
                6 -> {
                    metaScreenSettingsPayload = composite.decodeStringElement(descriptor, 6)
                }
                7 -> {
                    collectionMobileSettingsPayload = composite.decodeStringElement(descriptor, 7)
                }
                8 -> {
                    continueWatchingSettingsPayload = composite.decodeStringElement(descriptor, 8)
                }
                9 -> {
                    traktSettingsPayload = composite.decodeStringElement(descriptor, 9)
                }
                10 -> {
                    traktCommentsSettings = composite.decodeSerializableElement(descriptor, 10, JsonObject.serializer(), traktCommentsSettings)
                }
                11 -> {
                    notificationsSettings = composite.decodeSerializableElement(descriptor, 11, NotificationsSettingsPayloadSerializer, notificationsSettings)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE, so the whole structure has been consumed before the
        // instance is built.
        composite.endStructure(descriptor)
        // Fields missing from the input take the class defaults.
        return MobileProfileSettingsFeatures(
            themeSettings ?: JsonObject(emptyMap()),
            posterCardStyleSettingsPayload ?: "",
            playerSettings ?: JsonObject(emptyMap()),
            bellebexSettings ?: JsonObject(emptyMap()),
            tmdbSettings ?: JsonObject(emptyMap()),
            privaViaSettings ?: JsonObject(emptyMap()),
            metaScreenSettingsPayload ?: "",
            collectionMobileSettingsPayload ?: "",
            continueWatchingSettingsPayload ?: "",
            traktSettingsPayload ?: "",
            traktCommentsSettings ?: JsonObject(emptyMap()),
            notificationsSettings ?: NotificationsSettingsPayload(false)
        )
    }

    /**
     * Writes each element only if shouldEncodeElementDefault is true for its index or its value
     * differs from the class default. With a Json encoder not set to encode defaults, a value
     * whose only non-default property is traktSettingsPayload = "x" is written as
     * {"trakt_settings_payload":"x"}.
     */
    override fun serialize(
        encoder: Encoder,
        value: MobileProfileSettingsFeatures
    ) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // One JsonObject serializer instance is reused for all six JsonObject elements.
        val jsonObjectSerializer = JsonObject.serializer()
        // Defaults are compared by equality, so a theme object holding any entry is written, while
        // an empty one is skipped unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.themeSettings != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(descriptor, 0, jsonObjectSerializer, value.themeSettings)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.posterCardStyleSettingsPayload != "") {
            composite.encodeStringElement(descriptor, 1, value.posterCardStyleSettingsPayload)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.playerSettings != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(descriptor, 2, jsonObjectSerializer, value.playerSettings)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.bellebexSettings != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(descriptor, 3, jsonObjectSerializer, value.bellebexSettings)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.tmdbSettings != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(descriptor, 4, jsonObjectSerializer, value.tmdbSettings)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.privaViaSettings != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(descriptor, 5, jsonObjectSerializer, value.privaViaSettings)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.metaScreenSettingsPayload != "") {
            composite.encodeStringElement(descriptor, 6, value.metaScreenSettingsPayload)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.collectionMobileSettingsPayload != "") {
            composite.encodeStringElement(descriptor, 7, value.collectionMobileSettingsPayload)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.continueWatchingSettingsPayload != "") {
            composite.encodeStringElement(descriptor, 8, value.continueWatchingSettingsPayload)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.traktSettingsPayload != "") {
            composite.encodeStringElement(descriptor, 9, value.traktSettingsPayload)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.traktCommentsSettings != JsonObject(emptyMap())) {
            composite.encodeSerializableElement(descriptor, 10, jsonObjectSerializer, value.traktCommentsSettings)
        }
        // Data class equality against NotificationsSettingsPayload(false) means the nested
        // notifications element is omitted exactly when alerts are disabled and defaults are not
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.notificationsSettings != NotificationsSettingsPayload(false)) {
            composite.encodeSerializableElement(descriptor, 11, NotificationsSettingsPayloadSerializer, value.notificationsSettings)
        }
        composite.endStructure(descriptor)
    }
}
