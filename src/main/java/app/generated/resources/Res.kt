@file:OptIn(InternalResourceApi::class)

package app.generated.resources

import app.strings.StringTable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Accessors of the app's compose resources, as the resources plugin would generate them. A string
 * accessor is the string table's entry whose key it names (app.strings.StringTable).
 */
object Res {
    object string
    object font
    object drawable
}

// Accessors whose key no table holds keep a keyed resource of their own; the default string file
// holds their records after the tables' ones, in this order.
private val own: Map<String, StringResource> by lazy {
    StringTable.appended(listOf(
        "catalog_error_message", "catalog_error_title", "check_error_label", "check_status_failure",
        "check_status_label", "check_status_success", "check_status_unknown", "check_title", "collection_results_count",
        "collection_source_count_catalogs_format", "collection_source_count_collections_format", "confirm",
        "copy_link_failure", "episode_detail", "episode_subtitle", "episode_untitled", "exclude_folders_title",
        "extra_action", "folder_fallback_serie", "folder_label_format", "folder_name", "genres", "include_list_entry",
        "loading", "loading_ellipsis", "meta_literal_4", "nav_discover", "no_addons_title", "no_streams_found_title",
        "panel_title", "play_next", "player_header_label", "player_header_range", "playlist_add", "playlist_added",
        "plugins_addon_url", "plugins_builtin", "plugins_builtin_badge", "plugins_error_action", "plugins_named_action",
        "plugins_named_message", "plugins_named_title", "plugins_success_action", "primary_action_disabled",
        "primary_action_enabled", "profiles_manage_eyebrow", "remove_include_list", "season_episode_format",
        "select_all_active", "select_all_inactive", "settings_group_title", "stream_details", "stream_size_format",
        "streams_loading_from", "streams_title", "tablet_episode_format", "tmdb_network_fallback", "trailers_other",
        "trailers_season", "untitled",
    ))
}

// The fonts and drawables that no table names: each names its file under the resources' own folders.
private fun fontResource(name: String) =
    FontResource("font:$name", setOf(ResourceItem(emptySet(), "composeResources/app.generated.resources/font/$name.ttf", -1, -1)))

private fun drawableResource(name: String) =
    DrawableResource("drawable:$name", setOf(ResourceItem(emptySet(), "composeResources/app.generated.resources/drawable/$name.png", -1, -1)))

val Res.font.base_bold: FontResource by lazy { fontResource("base_bold") }
val Res.font.base_regular: FontResource by lazy { fontResource("base_regular") }
val Res.font.base_semibold: FontResource by lazy { fontResource("base_semibold") }
val Res.font.body: FontResource by lazy { fontResource("body") }
val Res.font.display: FontResource by lazy { fontResource("display") }

val Res.drawable.ic_audience: DrawableResource by lazy { drawableResource("ic_audience") }
val Res.drawable.ic_imdb: DrawableResource by lazy { drawableResource("ic_imdb") }
val Res.drawable.ic_letterboxd: DrawableResource by lazy { drawableResource("ic_letterboxd") }
val Res.drawable.ic_nav_library: DrawableResource by lazy { drawableResource("ic_nav_library") }
val Res.drawable.ic_nav_search: DrawableResource by lazy { drawableResource("ic_nav_search") }
val Res.drawable.ic_metacritic: DrawableResource by lazy { drawableResource("ic_metacritic") }
val Res.drawable.ic_rotten_tomatoes: DrawableResource by lazy { drawableResource("ic_rotten_tomatoes") }
val Res.drawable.ic_tmdb: DrawableResource by lazy { drawableResource("ic_tmdb") }
val Res.drawable.ic_trakt: DrawableResource by lazy { drawableResource("ic_trakt") }

val Res.string.add_to_library: StringResource by lazy { StringTable["hero_add_to_library"] }
val Res.string.all_sources: StringResource by lazy { StringTable["settings_playback_source_scope_all_sources"] }
val Res.string.app_language: StringResource by lazy { StringTable["settings_appearance_app_language"] }
val Res.string.audience: StringResource by lazy { StringTable["source_audience_score"] }
val Res.string.back_label: StringResource by lazy { StringTable["action_back"] }
val Res.string.cast: StringResource by lazy { StringTable["settings_meta_cast"] }
val Res.string.catalog_error_message: StringResource by lazy { own.getValue("catalog_error_message") }
val Res.string.catalog_error_title: StringResource by lazy { own.getValue("catalog_error_title") }
val Res.string.check_error_label: StringResource by lazy { own.getValue("check_error_label") }
val Res.string.check_status_failure: StringResource by lazy { own.getValue("check_status_failure") }
val Res.string.check_status_label: StringResource by lazy { own.getValue("check_status_label") }
val Res.string.check_status_success: StringResource by lazy { own.getValue("check_status_success") }
val Res.string.check_status_unknown: StringResource by lazy { own.getValue("check_status_unknown") }
val Res.string.check_title: StringResource by lazy { own.getValue("check_title") }
val Res.string.close_label: StringResource by lazy { StringTable["action_close"] }
val Res.string.collection_results_count: StringResource by lazy { own.getValue("collection_results_count") }
val Res.string.collection_source_count_catalogs_format: StringResource by lazy { own.getValue("collection_source_count_catalogs_format") }
val Res.string.collection_source_count_collections_format: StringResource by lazy { own.getValue("collection_source_count_collections_format") }
val Res.string.collection_title: StringResource by lazy { StringTable["meta_section_collection_title"] }
val Res.string.collections_summary: StringResource by lazy { StringTable["collections_count_summary"] }
val Res.string.comment_spoiler: StringResource by lazy { StringTable["detail_comments_badge_spoiler"] }
val Res.string.comments_empty: StringResource by lazy { StringTable["detail_comments_empty"] }
val Res.string.confirm: StringResource by lazy { own.getValue("confirm") }
val Res.string.copy_link_failure: StringResource by lazy { own.getValue("copy_link_failure") }
val Res.string.copy_link_success: StringResource by lazy { StringTable["streams_link_copied"] }
val Res.string.details_country: StringResource by lazy { StringTable["details_origin_country"] }
val Res.string.details_language: StringResource by lazy { StringTable["details_original_language"] }
val Res.string.details_movie: StringResource by lazy { StringTable["media_movie"] }
val Res.string.details_network: StringResource by lazy { StringTable["details_networks"] }
val Res.string.details_released: StringResource by lazy { StringTable["details_release_info"] }
val Res.string.details_runtime: StringResource by lazy { StringTable["details_runtime"] }
val Res.string.details_series: StringResource by lazy { StringTable["media_series"] }
val Res.string.details_status: StringResource by lazy { StringTable["details_status"] }
val Res.string.discover_request_failed: StringResource by lazy { StringTable["discover_empty_load_failed_message"] }
val Res.string.episode_detail: StringResource by lazy { own.getValue("episode_detail") }
val Res.string.episode_subtitle: StringResource by lazy { own.getValue("episode_subtitle") }
val Res.string.episode_thumbnail: StringResource by lazy { StringTable["player_next_episode_thumbnail"] }
val Res.string.episode_untitled: StringResource by lazy { own.getValue("episode_untitled") }
val Res.string.error_unknown: StringResource by lazy { StringTable["generic_unknown"] }
val Res.string.exclude_folders_title: StringResource by lazy { own.getValue("exclude_folders_title") }
val Res.string.extra_action: StringResource by lazy { own.getValue("extra_action") }
val Res.string.filter_all: StringResource by lazy { StringTable["settings_filter_all"] }
val Res.string.folder_empty: StringResource by lazy { StringTable["collections_folder_empty_items"] }
val Res.string.folder_fallback_serie: StringResource by lazy { own.getValue("folder_fallback_serie") }
val Res.string.folder_label_format: StringResource by lazy { own.getValue("folder_label_format") }
val Res.string.folder_name: StringResource by lazy { own.getValue("folder_name") }
val Res.string.folder_not_found: StringResource by lazy { StringTable["collections_folder_not_found"] }
val Res.string.folder_tab_count: StringResource by lazy { StringTable["collections_folder_count"] }
val Res.string.footer_link: StringResource by lazy { StringTable["auth_forgot_password"] }
val Res.string.genres: StringResource by lazy { own.getValue("genres") }
val Res.string.hero_logo_content_description: StringResource by lazy { StringTable["detail_logo_content_description"] }
val Res.string.include_list_entry: StringResource by lazy { own.getValue("include_list_entry") }
val Res.string.loading: StringResource by lazy { own.getValue("loading") }
val Res.string.loading_ellipsis: StringResource by lazy { own.getValue("loading_ellipsis") }
val Res.string.meta_literal_4: StringResource by lazy { own.getValue("meta_literal_4") }
val Res.string.nav_discover: StringResource by lazy { own.getValue("nav_discover") }
val Res.string.nav_movies: StringResource by lazy { StringTable["media_movies"] }
val Res.string.nav_search: StringResource by lazy { StringTable["compose_nav_search"] }
val Res.string.nav_tv: StringResource by lazy { StringTable["media_tv"] }
val Res.string.networks: StringResource by lazy { StringTable["details_networks"] }
val Res.string.next_episode: StringResource by lazy { StringTable["player_next_episode"] }
val Res.string.no_addons_message: StringResource by lazy { StringTable["streams_empty_no_addons_message"] }
val Res.string.no_addons_title: StringResource by lazy { own.getValue("no_addons_title") }
val Res.string.no_stream_addons_message: StringResource by lazy { StringTable["streams_empty_no_stream_addon_message"] }
val Res.string.no_stream_addons_title: StringResource by lazy { StringTable["streams_empty_no_stream_addon_title"] }
val Res.string.no_streams: StringResource by lazy { StringTable["compose_player_no_streams_found"] }
val Res.string.no_streams_found_message: StringResource by lazy { StringTable["streams_empty_no_streams_message"] }
val Res.string.no_streams_found_title: StringResource by lazy { own.getValue("no_streams_found_title") }
val Res.string.other: StringResource by lazy { StringTable["library_other"] }
val Res.string.panel_title: StringResource by lazy { own.getValue("panel_title") }
val Res.string.play_next: StringResource by lazy { own.getValue("play_next") }
val Res.string.player_header_label: StringResource by lazy { own.getValue("player_header_label") }
val Res.string.player_header_range: StringResource by lazy { own.getValue("player_header_range") }
val Res.string.player_seek_backward_gesture: StringResource by lazy { StringTable["compose_player_seek_feedback_backward"] }
val Res.string.player_seek_forward_gesture: StringResource by lazy { StringTable["compose_player_seek_feedback_forward"] }
val Res.string.player_track_number: StringResource by lazy { StringTable["compose_player_track_number"] }
val Res.string.player_tracks_title: StringResource by lazy { StringTable["compose_player_audio_tracks"] }
val Res.string.playlist_add: StringResource by lazy { own.getValue("playlist_add") }
val Res.string.playlist_added: StringResource by lazy { own.getValue("playlist_added") }
val Res.string.plugin_scraper_error: StringResource by lazy { StringTable["streams_failed_to_load_scraper"] }
val Res.string.plugins_add_addon: StringResource by lazy { StringTable["addons_section_add_addon"] }
val Res.string.plugins_addon_url: StringResource by lazy { own.getValue("plugins_addon_url") }
val Res.string.plugins_builtin: StringResource by lazy { own.getValue("plugins_builtin") }
val Res.string.plugins_builtin_badge: StringResource by lazy { own.getValue("plugins_builtin_badge") }
val Res.string.plugins_empty: StringResource by lazy { StringTable["addons_empty_title"] }
val Res.string.plugins_error_action: StringResource by lazy { own.getValue("plugins_error_action") }
val Res.string.plugins_error_title: StringResource by lazy { StringTable["addons_modal_failure_title"] }
val Res.string.plugins_install: StringResource by lazy { StringTable["addons_install_button"] }
val Res.string.plugins_installed: StringResource by lazy { StringTable["addons_section_installed"] }
val Res.string.plugins_invalid_url: StringResource by lazy { StringTable["addon_invalid_url"] }
val Res.string.plugins_named_action: StringResource by lazy { own.getValue("plugins_named_action") }
val Res.string.plugins_named_message: StringResource by lazy { own.getValue("plugins_named_message") }
val Res.string.plugins_named_title: StringResource by lazy { own.getValue("plugins_named_title") }
val Res.string.plugins_overview: StringResource by lazy { StringTable["addons_section_overview"] }
val Res.string.plugins_stat_catalogs: StringResource by lazy { StringTable["addons_overview_catalogs"] }
val Res.string.plugins_stat_loaded: StringResource by lazy { StringTable["addons_overview_active"] }
val Res.string.plugins_stat_total: StringResource by lazy { StringTable["addons_overview_addons"] }
val Res.string.plugins_success_action: StringResource by lazy { own.getValue("plugins_success_action") }
val Res.string.plugins_success_message: StringResource by lazy { StringTable["addons_modal_success_message"] }
val Res.string.plugins_success_title: StringResource by lazy { StringTable["addons_modal_success_title"] }
val Res.string.primary_action_disabled: StringResource by lazy { own.getValue("primary_action_disabled") }
val Res.string.primary_action_enabled: StringResource by lazy { own.getValue("primary_action_enabled") }
val Res.string.production_companies: StringResource by lazy { StringTable["meta_section_production_title"] }
val Res.string.profiles_manage_eyebrow: StringResource by lazy { own.getValue("profiles_manage_eyebrow") }
val Res.string.profiles_manage_title: StringResource by lazy { StringTable["profile_manage_profiles"] }
val Res.string.profiles_primary_action: StringResource by lazy { StringTable["whos_watching_action_manage"] }
val Res.string.profiles_secondary_action: StringResource by lazy { StringTable["whos_watching_action_add_profile"] }
val Res.string.profiles_select_eyebrow: StringResource by lazy { StringTable["whos_watching_eyebrow_returning"] }
val Res.string.profiles_select_title_accent: StringResource by lazy { StringTable["whos_watching_heading_returning_accent"] }
val Res.string.profiles_select_title_end: StringResource by lazy { StringTable["whos_watching_heading_returning_suffix"] }
val Res.string.profiles_select_title_start: StringResource by lazy { StringTable["whos_watching_heading_returning_lead"] }
val Res.string.remove_from_library: StringResource by lazy { StringTable["hero_remove_from_library"] }
val Res.string.remove_include_list: StringResource by lazy { own.getValue("remove_include_list") }
val Res.string.resume_from_time: StringResource by lazy { StringTable["streams_resume_from_time"] }
val Res.string.resume_progress_percent: StringResource by lazy { StringTable["streams_resume_from_percent"] }
val Res.string.season_episode_format: StringResource by lazy { own.getValue("season_episode_format") }
val Res.string.seasons_title: StringResource by lazy { StringTable["details_seasons"] }
val Res.string.select_all_active: StringResource by lazy { own.getValue("select_all_active") }
val Res.string.select_all_inactive: StringResource by lazy { own.getValue("select_all_inactive") }
val Res.string.settings_group_title: StringResource by lazy { own.getValue("settings_group_title") }
val Res.string.show_less: StringResource by lazy { StringTable["details_show_less"] }
val Res.string.show_more: StringResource by lazy { StringTable["details_show_more"] }
val Res.string.skip_intro: StringResource by lazy { StringTable["player_skip_intro"] }
val Res.string.skip_outro: StringResource by lazy { StringTable["player_skip_outro"] }
val Res.string.skip_recap: StringResource by lazy { StringTable["player_skip_recap"] }
val Res.string.skip_segment: StringResource by lazy { StringTable["player_skip"] }
val Res.string.stream_details: StringResource by lazy { own.getValue("stream_details") }
val Res.string.stream_fetch_failed_message: StringResource by lazy { StringTable["streams_empty_load_failed_message"] }
val Res.string.stream_fetch_failed_title: StringResource by lazy { StringTable["streams_empty_load_failed_title"] }
val Res.string.stream_size_format: StringResource by lazy { own.getValue("stream_size_format") }
val Res.string.streams_loading: StringResource by lazy { StringTable["streams_finding_streams"] }
val Res.string.streams_loading_from: StringResource by lazy { own.getValue("streams_loading_from") }
val Res.string.streams_loading_more: StringResource by lazy { StringTable["streams_checking_more_addons"] }
val Res.string.streams_title: StringResource by lazy { own.getValue("streams_title") }
val Res.string.tablet_episode_format: StringResource by lazy { own.getValue("tablet_episode_format") }
val Res.string.tagline: StringResource by lazy { StringTable["compose_auth_tagline"] }
val Res.string.tmdb_company_fallback: StringResource by lazy { StringTable["collections_editor_tmdb_company_fallback"] }
val Res.string.tmdb_network_fallback: StringResource by lazy { own.getValue("tmdb_network_fallback") }
val Res.string.trailers_other: StringResource by lazy { own.getValue("trailers_other") }
val Res.string.trailers_season: StringResource by lazy { own.getValue("trailers_season") }
val Res.string.untitled: StringResource by lazy { own.getValue("untitled") }
val Res.string.up_next: StringResource by lazy { StringTable["continue_watching_up_next"] }
