/*
 * Sets up the single activity that hosts the Compose UI and relays platform callbacks into shared
 * singletons. On creation it installs the splash screen and edge-to-edge bars and applies the
 * saved language. It then gives each store its own private SharedPreferences file or the
 * application context, all before deep links are read and content is composed, so code reading
 * those singletons depends on onCreate having run. Links from the launch intent or onNewIntent go
 * through handleDeepLink, which forwards Trakt callbacks and publishes meta or downloads targets
 * on DeepLinks.pending. Picture-in-picture changes, leaving the app and the result for request
 * code 4607 are passed to PipController and EpisodeReleaseNotifications.
 */
package com.quatetix.app

import addons.AddonStore
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import appearance.AppLanguage
import appearance.ThemeSettings
import auth.AuthStore
import cards.PosterCardStyle
import collection.CollectionStore
import com.quatetix.app.features.plugins.PluginStorage
import common.ContextHolder
import continuewatching.ContinueWatchingPreferences
import bellebex.BellebexSettings
import deeplink.DeepLinks
import deeplink.DownloadsRoute
import app.meta3.TypedId
import dialog.DialogContext
import app.downloads.DownloadEnvironment
import app.downloads.DownloadUtils
import home.HomeCatalogSettings
import io.ktor.http.Url
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import legal.LegalAcceptance
import library.LibraryPreferences
import privavia.PrivaviaSettings
import meta.MetaScreenSettings
import navigation.profileLambda
import app.audio.EpisodeReleaseNotifications
import app.player.PictureInPictureHelper as PipController
import player.PlayerContext
import player.PlayerSettings
import profiles.ProfileCache
import progress.WatchProgressStore
import releases.ReleaseNotificationSettings
import search.SearchHistory
import streams.StreamLinkCache
import app.tmdb.TmdbSettingsStore
import app.trakt.CommentsPreferences
import trakt.TraktAuthManager
import traktauth.TraktAuthStore
import traktlibrary.TraktLibraryStore
import traktsettings.TraktSettingsStore
import upcoming.UpcomingEpisodes

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate().
        installSplashScreen()

        // The status bar stays transparent and follows the light or dark theme, while the
        // navigation bar always uses the dark style with the given color.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(0xFF020404.toInt())
        )
        // Apply the saved app language (English when none is saved) before the UI is created.
        ThemeSettings.prefs = applicationContext.getSharedPreferences("aurora_theme_settings", Context.MODE_PRIVATE)
        // savedLanguage depends on the prefs assigned just above, so that assignment must stay
        // first.
        ThemeSettings.applyLanguage(ThemeSettings.savedLanguage() ?: AppLanguage.ENGLISH.code)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(R.color.aurora_background)
        // Hand the shared preferences and the application context to the singletons that read them.
        AddonStore.prefs = applicationContext.getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        // Each store gets its own file name. getSharedPreferences creates a missing file, so
        // renaming one here leaves the old data behind and that store starts empty.
        AuthStore.prefs = applicationContext.getSharedPreferences("aurora_auth", Context.MODE_PRIVATE)
        LibraryPreferences.prefs = applicationContext.getSharedPreferences("aurora_library", Context.MODE_PRIVATE)
        p6.f_2.f = applicationContext.getSharedPreferences("aurora_watched", Context.MODE_PRIVATE)
        MetaScreenSettings.prefs = applicationContext.getSharedPreferences("aurora_meta_screen_settings", Context.MODE_PRIVATE)
        HomeCatalogSettings.prefs = applicationContext.getSharedPreferences("aurora_home_catalog_settings", Context.MODE_PRIVATE)
        PlayerSettings.prefs = applicationContext.getSharedPreferences("aurora_player_settings", Context.MODE_PRIVATE)
        // The application context, not the activity, is stored so singletons that outlive this
        // activity do not keep it alive.
        PlayerContext.appContext = applicationContext.applicationContext
        ProfileCache.profilePrefs = applicationContext.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE)
        ProfileCache.avatarPrefs = applicationContext.getSharedPreferences("aurora_avatar_cache", Context.MODE_PRIVATE)
        ProfileCache.pinPrefs = applicationContext.getSharedPreferences("aurora_profile_pin_cache", Context.MODE_PRIVATE)
        UpcomingEpisodes.prefs = applicationContext.getSharedPreferences("aurora_upcoming_episodes", Context.MODE_PRIVATE)
        SearchHistory.prefs = applicationContext.getSharedPreferences("aurora_search_history", Context.MODE_PRIVATE)
        // MetaScreenSettings also reads a second file, separate from the one assigned above.
        MetaScreenSettings.seasonViewModePrefs = applicationContext.getSharedPreferences("aurora_season_view_mode", Context.MODE_PRIVATE)
        PosterCardStyle.prefs = applicationContext.getSharedPreferences("aurora_poster_card_style", Context.MODE_PRIVATE)
        LegalAcceptance.prefs = applicationContext.getSharedPreferences("aurora_legal_acceptance", Context.MODE_PRIVATE)
        BellebexSettings.prefs = applicationContext.getSharedPreferences("aurora_bellebex_settings", Context.MODE_PRIVATE)
        TmdbSettingsStore.prefs = applicationContext.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE)
        PrivaviaSettings.prefs = applicationContext.getSharedPreferences("aurora_privavia_settings", Context.MODE_PRIVATE)
        TraktAuthStore.prefs = applicationContext.getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE)
        CommentsPreferences.preferences = applicationContext.getSharedPreferences("aurora_trakt_comments", Context.MODE_PRIVATE)
        TraktLibraryStore.prefs = applicationContext.getSharedPreferences("aurora_trakt_library", Context.MODE_PRIVATE)
        TraktSettingsStore.prefs = applicationContext.getSharedPreferences("aurora_trakt_settings", Context.MODE_PRIVATE)
        ContinueWatchingPreferences.prefs = applicationContext.getSharedPreferences("aurora_continue_watching_preferences", Context.MODE_PRIVATE)
        android.support.v4.media.session.b_2.h = applicationContext.getSharedPreferences("aurora_resume_prompt", Context.MODE_PRIVATE)
        a.a_2.h = applicationContext.getSharedPreferences("aurora_cw_enrichment", Context.MODE_PRIVATE)
        ReleaseNotificationSettings.prefs = applicationContext.getSharedPreferences("aurora_episode_release_notifications", Context.MODE_PRIVATE)
        WatchProgressStore.prefs = applicationContext.getSharedPreferences("aurora_watch_progress", Context.MODE_PRIVATE)
        StreamLinkCache.prefs = applicationContext.getSharedPreferences("aurora_stream_link_cache", Context.MODE_PRIVATE)
        PluginStorage.initialize(applicationContext)
        CollectionStore.mobileSettingsPrefs = applicationContext.getSharedPreferences("aurora_collection_mobile_settings", Context.MODE_PRIVATE)
        CollectionStore.collectionsPrefs = applicationContext.getSharedPreferences("aurora_collections", Context.MODE_PRIVATE)
        DownloadUtils.preferences = applicationContext.getSharedPreferences("aurora_downloads", Context.MODE_PRIVATE)
        DownloadUtils.appContext = applicationContext.applicationContext
        DownloadEnvironment.initialize(applicationContext)
        DialogContext.appContext = applicationContext.applicationContext
        ContextHolder.appContext = applicationContext.applicationContext
        EpisodeReleaseNotifications.appContext = applicationContext.applicationContext
        // This runs on every onCreate, including recreation. Because it uses lifecycleScope, it is
        // cancelled if this activity is destroyed before initialize finishes.
        lifecycleScope.launch { EpisodeReleaseNotifications.initialize() }
        // onDestroy clears this reference only while it still points at this instance.
        EpisodeReleaseNotifications.activity = this
        // The deep link is handled before content is set, so a pending target is already published
        // when the UI first composes. After a configuration change, the same intent is handled
        // again.
        handleDeepLink(intent)

        // Compose host: reuse an existing ComposeView or attach a new one with the view-tree owners set.
        val content = profileLambda
        val decorView = window.decorView
        val contentFrame = decorView.findViewById<ViewGroup>(android.R.id.content)
        val existing = contentFrame?.getChildAt(0)
        // When a ComposeView is already attached, the early return skips the view-tree owner setup
        // and setContentView, because that view already sits in the hierarchy.
        if (existing is ComposeView) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = ComposeView(this).apply {
            setParentCompositionContext(null)
            setContent(content)
        }
        val decor = window.decorView
        // Each owner is set only when missing, so owners already attached to the decor view are
        // kept rather than replaced.
        if (decor.findViewTreeLifecycleOwner() == null) {
            decor.setViewTreeLifecycleOwner(this)
        }
        if (decor.findViewTreeViewModelStoreOwner() == null) {
            decor.setViewTreeViewModelStoreOwner(this)
        }
        if (decor.findViewTreeSavedStateRegistryOwner() == null) {
            decor.setViewTreeSavedStateRegistryOwner(this)
        }
        setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onDestroy() {
        // Checking identity means a destroyed older instance cannot clear the reference that a
        // newer instance has already set.
        if (EpisodeReleaseNotifications.activity === this) {
            EpisodeReleaseNotifications.activity = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Handles the deep link of an intent. Trakt auth callbacks are passed to [TraktAuthManager];
         * aurora://meta?type=…&id=… and aurora://downloads links become the pending navigation target.
         */
        @JvmStatic
        fun handleDeepLink(intent: Intent?) {
            // A null intent, or one with no data, yields an empty string and returns here.
            val raw = intent?.getDataString()?.trim().orEmpty()
            if (raw.isBlank()) return
            val link = raw.trim()
            if (link.isBlank()) return
            // Runs for every non-blank link, not only Trakt callbacks.
            TraktAuthManager.ensureInitialized()
            if (link.startsWith("aurora://auth/trakt?", ignoreCase = true) ||
                link.equals("aurora://auth/trakt", ignoreCase = true)
            ) {
                // The callback is handled on TraktAuthManager.scope, so handleDeepLink returns
                // without waiting. The link still goes on to URL parsing, but its host "auth"
                // falls to the else branch, so no navigation target is set.
                TraktAuthManager.scope.launch { TraktAuthManager.handleCallback(link) }
            }
            // A string that Url cannot parse gives null, so no target is published.
            val url = runCatching { Url(link) }.getOrNull()
            val target = if (url != null && url.protocol.name.equals("aurora", ignoreCase = true)) {
                when (url.host.lowercase(Locale.ROOT)) {
                    "meta" -> {
                        val type = url.parameters["type"]?.trim().orEmpty()
                        val id = url.parameters["id"]?.trim().orEmpty()
                        if (!type.isBlank() && !id.isBlank()) TypedId(type, id) else null
                    }
                    "downloads" -> DownloadsRoute
                    else -> null
                }
            } else {
                null
            }
            // Only a found target is written, so an unrelated link does not clear a target that is
            // still pending.
            if (target != null) {
                DeepLinks.pending.value = target
            }
        }
    }

    // Deep links delivered to the running activity are handled the same way as on creation.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the stored intent means later getIntent calls, and onCreate after recreation,
        // see this link rather than the launch one.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The picture-in-picture callbacks handled here are only used from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // The previous state is read before it is overwritten, so an exit can be detected.
            val wasInPip = PipController.active
            PipController.active = isInPictureInPictureMode
            val pending = PipController.compat
            if (pending != null) {
                // Any exit that is still scheduled is cancelled on every change, so at most one is
                // pending. Re-entering within 250 ms drops the earlier exit.
                PipController.handler.removeCallbacks(pending)
            }
            PipController.compat = null
            // Leaving picture-in-picture is handled after a short delay.
            if (wasInPip && !isInPictureInPictureMode) {
                val exit = androidx.core.app.a_2(13, this)
                PipController.compat = exit
                // For example, leaving picture-in-picture at t=0 runs the exit at 250 ms on
                // PipController.handler, unless the mode changes again first.
                PipController.handler.postDelayed(exit, 250L)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Any other request code is left to the default handling.
        if (requestCode != 4607) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Resume the waiting permission request with whether the first permission was granted.
        val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        EpisodeReleaseNotifications.permissionContinuation?.resume(granted)
        // The continuation is cleared so a later result cannot resume it a second time, which a
        // Kotlin continuation does not allow.
        EpisodeReleaseNotifications.permissionContinuation = null
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // onUserLeaveHint runs when the user chooses to leave, such as pressing Home.
        // PipController decides whether to enter picture-in-picture.
        PipController.enterPictureInPicture(this)
    }
}
