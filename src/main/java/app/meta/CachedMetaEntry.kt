/*
 * Pairs a base media record with an optional screen record and the settings fingerprint that
 * screen record belongs to.
 */
package app.meta

internal data class CachedMetaEntry(
    val baseMeta: MediaDetails,
    val metaScreenMeta: MediaDetails?,
    val metaScreenSettingsFingerprint: String?
) {
    /**
     * Keeps baseMeta and replaces only the screen record and its fingerprint.
     */
    fun copyWith(
        metaScreenMeta: MediaDetails?,
        metaScreenSettingsFingerprint: String?
    ): CachedMetaEntry =
        CachedMetaEntry(
            baseMeta = baseMeta,
            metaScreenMeta = metaScreenMeta,
            metaScreenSettingsFingerprint = metaScreenSettingsFingerprint
        )
}
