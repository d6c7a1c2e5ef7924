/*
 * Holds one release asset's name, download URL, and optional size and content type, read and
 * written by GitHubAssetDtoSerializer.
 */
package app.dialog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = GitHubAssetDtoSerializer::class)
internal data class GitHubAssetDto(
    val name: String,
    @SerialName("browser_download_url")
    val browserDownloadUrl: String,
    val size: Long? = null,
    @SerialName("content_type")
    val contentType: String? = null,
)
