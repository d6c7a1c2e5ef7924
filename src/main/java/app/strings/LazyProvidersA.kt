package app.strings

/** The profile editor's strings (app/profiles/ScreenComposables.kt), by their table keys. */
object LazyProvidersA {
    val deleteProfile = lazy { StringTable["profile_delete_title"] }
    val deleteProfileConfirm = lazy { StringTable["profile_delete_confirm_message"] }
    val kidsModeTitle = lazy { StringTable["profile_edit_make_kids_profile"] }
    val kidsModeDescription = lazy { StringTable["profile_edit_kids_profile_explainer"] }
    val lockSectionTitle = lazy { StringTable["profile_security"] }
    val lockLabel = lazy { StringTable["profile_pin_lock_label"] }
    val lockOffLabel = lazy { StringTable["profile_pin_status_off"] }
    val lockOnLabel = lazy { StringTable["profile_pin_status_enabled"] }
    val changeCodeLabel = lazy { StringTable["profile_security_change_pin"] }
    val removeLockLabel = lazy { StringTable["profile_security_remove_pin"] }
    val removeLockConfirm = lazy { StringTable["profile_remove_pin_for"] }
    val newCodeTitle = lazy { StringTable["profile_enter_new_pin"] }
    val currentCodeTitle = lazy { StringTable["profile_enter_current_pin"] }
    val namePlaceholder = lazy { StringTable["profile_name_placeholder"] }
    val avatarSectionTitle = lazy { StringTable["profile_choose_avatar"] }
    val avatarsEmpty = lazy { StringTable["profile_avatar_options_pending"] }
    val avatarNotSelected = lazy { StringTable["profile_choose_avatar_below"] }
    val detailSectionTitle = lazy { StringTable["profile_primary_addons_title"] }
    val detailSectionDescription = lazy { StringTable["profile_primary_addons_description"] }
    val savingLabel = lazy { StringTable["profile_saving"] }
    val createProfileLabel = lazy { StringTable["profile_create_profile"] }
}
