/*
 * An AniSkipInterval variant wrapping an AddonManifest, printed as Success(manifest=...).
 */
package app.addon

data class ManifestSuccessResult(val manifest: AddonManifest) : AniSkipInterval {
    override fun toString(): String = "Success(manifest=$manifest)"
}
