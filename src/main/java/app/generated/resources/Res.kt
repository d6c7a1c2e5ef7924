@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Accessors of the app's compose string resources, as the resources plugin would generate them.
 * The string tables themselves are not part of the tree, so these have no values and a lookup
 * fails; the callers fall back or give up as they do for any missing resource.
 */
object Res {
    object string
    object font
}

private fun stringResource(key: String) = StringResource("string:$key", key, emptySet())

// The sign-in screen's fonts are not in the tree either: each names its file under the resources' font folder.
private fun fontResource(name: String) =
    FontResource("font:$name", setOf(ResourceItem(emptySet(), "composeResources/app.generated.resources/font/$name.ttf", -1, -1)))

val Res.font.base_bold: FontResource by lazy { fontResource("base_bold") }
val Res.font.base_regular: FontResource by lazy { fontResource("base_regular") }
val Res.font.base_semibold: FontResource by lazy { fontResource("base_semibold") }
val Res.font.body: FontResource by lazy { fontResource("body") }
val Res.font.display: FontResource by lazy { fontResource("display") }

val Res.string.collection_source_count_catalogs_format: StringResource by lazy { stringResource("collection_source_count_catalogs_format") }
val Res.string.collection_source_count_collections_format: StringResource by lazy { stringResource("collection_source_count_collections_format") }
val Res.string.footer_link: StringResource by lazy { stringResource("footer_link") }
val Res.string.folder_label_format: StringResource by lazy { stringResource("folder_label_format") }
val Res.string.folder_tab_count: StringResource by lazy { stringResource("folder_tab_count") }
val Res.string.nav_discover: StringResource by lazy { stringResource("nav_discover") }
val Res.string.nav_movies: StringResource by lazy { stringResource("nav_movies") }
val Res.string.nav_search: StringResource by lazy { stringResource("nav_search") }
val Res.string.nav_tv: StringResource by lazy { stringResource("nav_tv") }
// The string table in the build holds this key with its language files (app.strings.LazyInitP, case 19).
val Res.string.player_track_number: StringResource by lazy { app.strings.LazyInitP(19).invoke() as StringResource }
// The audio-track card's title: the string table's audio-tracks entry (app.strings.LazyInitP, case 9).
val Res.string.player_tracks_title: StringResource by lazy { app.strings.LazyInitP(9).invoke() as StringResource }
val Res.string.tmdb_company_fallback: StringResource by lazy { stringResource("tmdb_company_fallback") }
val Res.string.tmdb_network_fallback: StringResource by lazy { stringResource("tmdb_network_fallback") }
val Res.string.trailers_other: StringResource by lazy { stringResource("trailers_other") }
val Res.string.trailers_season: StringResource by lazy { stringResource("trailers_season") }
val Res.string.tagline: StringResource by lazy { stringResource("tagline") }
