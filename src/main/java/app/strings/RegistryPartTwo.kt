package app.strings

import org.jetbrains.compose.resources.StringResource

/** The meta screen's section titles and descriptions (MetaScreenSettings) and the test notification's texts, by their table keys. */
object RegistryPartTwo {
    val actionsSectionTitle: StringResource get() = StringTable["meta_section_actions_title"]
    val actionsSectionDescription: StringResource get() = StringTable["meta_section_actions_description"]
    val overviewSectionTitle: StringResource get() = StringTable["meta_section_overview_title"]
    val overviewSectionDescription: StringResource get() = StringTable["meta_section_overview_description"]
    val productionSectionTitle: StringResource get() = StringTable["meta_section_production_title"]
    val productionSectionDescription: StringResource get() = StringTable["meta_section_production_description"]
    val castSectionDescription: StringResource get() = StringTable["meta_section_cast_description"]
    val commentsSectionDescription: StringResource get() = StringTable["meta_section_comments_description"]
    val trailersSectionDescription: StringResource get() = StringTable["meta_section_trailers_description"]
    val episodesSectionDescription: StringResource get() = StringTable["meta_section_episodes_description"]
    val detailsSectionTitle: StringResource get() = StringTable["meta_section_details_title"]
    val detailsSectionDescription: StringResource get() = StringTable["meta_section_details_description"]
    val collectionSectionTitle: StringResource get() = StringTable["meta_section_collection_title"]
    val collectionSectionDescription: StringResource get() = StringTable["meta_section_collection_description"]
    val moreLikeThisSectionTitle: StringResource get() = StringTable["meta_section_more_like_this_title"]
    val moreLikeThisSectionDescription: StringResource get() = StringTable["meta_section_more_like_this_description"]
    val testNotificationBody = lazy { StringTable["notifications_test_preview_body"] }
    val testNotificationSentMessage = lazy { StringTable["notifications_test_sent_for"] }
    val testNotificationFailedMessage = lazy { StringTable["notifications_test_send_failed"] }
}

/**
 * The titles of the meta screen's sections that share the detail page's own headings, the profile editor's save label
 * and the test notification's errors.
 */
object LazyProvidersB {
    fun castTitle(): StringResource = StringTable["settings_meta_cast"]
    val commentsTitle: StringResource get() = StringTable["detail_comments_title"]
    val trailersTitle: StringResource get() = StringTable["detail_trailers_title"]
    fun episodesTitle(): StringResource = StringTable["settings_meta_episodes"]
    val saveLabel = lazy { StringTable["action_save"] }
    val noTestTargetMessage = lazy { StringTable["settings_notifications_test_requires_saved_show"] }
    val permissionDeniedMessage = lazy { StringTable["settings_notifications_permission_disabled"] }
}
