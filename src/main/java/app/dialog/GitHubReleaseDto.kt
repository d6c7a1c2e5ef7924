package app.dialog

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A release of the app on GitHub, as the updater reads it: tag, name, notes, flags, page and assets. */
@Serializable(with = GitHubReleaseDtoSerializer::class)
internal data class GitHubReleaseDto(
    val tagName: String? = null,
    val name: String? = null,
    val body: String? = null,
    val draft: Boolean = false,
    val prerelease: Boolean = false,
    val htmlUrl: String? = null,
    val targetCommitish: String? = null,
    val assets: List<GitHubAssetDto> = emptyList(),
) {
    /** Built by [GitHubReleaseDtoSerializer]; bit n of [seen] is set when element n was read, the others keep their defaults. */
    constructor(
        seen: Int,
        tagName: String?,
        name: String?,
        body: String?,
        draft: Boolean,
        prerelease: Boolean,
        htmlUrl: String?,
        targetCommitish: String?,
        assets: List<GitHubAssetDto>?,
    ) : this(
        tagName,
        name,
        body,
        if ((seen and 8) == 0) false else draft,
        if ((seen and 16) == 0) false else prerelease,
        htmlUrl,
        targetCommitish,
        if ((seen and 128) == 0) emptyList() else assets!!,
    )

    companion object {
        /** The assets list's serializer at its descriptor index 7, created on first use; [GitHubReleaseDtoSerializer] reads it. */
        val lazySerializers: Array<Lazy<KSerializer<List<GitHubAssetDto>>>> =
            Array(8) { lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(GitHubAssetDtoSerializer) } }
    }
}
