/*
 * Holds an addon's identity, version, logo, declared resources, types, ID prefixes, catalogs,
 * behavior hints and transport URL.
 */
package app.addon

data class AddonManifest(
    val id: String,
    val name: String,
    val description: String,
    val version: String,
    val logoUrl: String?,
    val resources: List<Any?>,
    val types: List<String>,
    val idPrefixes: List<String>,
    val catalogs: List<Any?>,
    val behaviorHints: AddonBehaviorHints,
    val transportUrl: String,
)
