/*
 * Picks one navigation destination per instance by screenIndex and composes it by hand through the
 * Composer passed in. It decodes route arguments from the back stack entry, caches callbacks in
 * the composer's remembered slots, and passes them to the screen for that index. Most callbacks
 * depend only on navHost and are rebuilt when navHost is a different instance. The player case
 * looks up a pending launch by its launch ID. It then shows either a fallback path when none
 * exists or PlayerScreen with the launch's fields.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import catalog.showDetailScreen
import collections.CollectionEditorScreen
import collections.CollectionListScreen
import kotlinx.coroutines.CoroutineScope
import player.PlayerCloseAction
import app.player.PlayerLaunch
import player.PlayerLaunchRequest
import app.player.PlayerRoute
import player.PlayerScreen
import app.settings.AboutScreen
import settings.AddonSettingsScreen
import settings.AdvancedSettingsScreen
import settings.AppearanceSettingsScreen
import settings.ContentScreen
import settings.GeneralSettingsScreen
import settings.PlaybackSettingsScreen
import settings.StreamSettingsScreen
import settings.SubtitleSettingsScreen
import update.LaunchStateEffect

/**
 * Composable content for the navigation graph's destinations; [screenIndex]
 * selects which destination this instance renders, and [navHost] is used
 * for the navigation callbacks.
 */
class RouteContentDispatcher(
    val navHost: h5.y_2,
    val screenIndex: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The arguments arrive untyped: scope, back stack entry, composer, then an Int of flags. A
     * wrong argument type throws ClassCastException. Only branches 1 to 10 read p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        p2 as NavBackStackEntry
        p3 as Composer

        // Any index outside 0 to 11, for example 12 or -1, falls to the else branch and is treated
        // as the player route.
        when (screenIndex) {
            0 -> {
                val args = p2.toRoute<CatalogRoute>()
                val navChanged = p3.changedInstance(navHost)
                var onBack = p3.rememberedValue()
                // The callback is rebuilt when navHost is a different instance from the last
                // composition. It is also built when the slot is still Composer.Empty, which is
                // the case on first composition. Otherwise the cached one is reused.
                if (navChanged || onBack === Composer.Empty) {
                    onBack = h5.k_2(navHost, 5)
                    p3.updateRememberedValue(onBack)
                }
                val navChanged2 = p3.changedInstance(navHost)
                var onOpen = p3.rememberedValue()
                if (navChanged2 || onOpen === Composer.Empty) {
                    onOpen = NavigateAction(navHost, 1)
                    p3.updateRememberedValue(onOpen)
                }
                showDetailScreen(
                    args.title, args.subtitle, args.catalogId, args.type, args.genre,
                    args.supportsPagination, args.manifestUrl,
                    onBack as () -> Unit, onOpen as (Any?) -> Unit, e0.e2_2.c, p3,
                    805306368
                )
            }
            1 -> {
                // Each settings screen from here to index 9 gets a back action from
                // rememberBackAction. Only the bits of p4 kept by the 0x70 mask are forwarded.
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                GeneralSettingsScreen(ad, p3, 0)
            }
            2 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                AppearanceSettingsScreen(ad, p3, 0)
            }
            3 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                PlaybackSettingsScreen(ad, p3, 0)
            }
            4 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                SubtitleSettingsScreen(ad, p3, 0)
            }
            5 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                StreamSettingsScreen(ad, p3, 0)
            }
            6 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                AddonSettingsScreen(ad, p3, 0)
            }
            7 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                AdvancedSettingsScreen(ad, p3, 0)
            }
            8 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                AboutScreen(ad, p3, 0)
            }
            9 -> {
                val ad = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                ContentScreen(ad, p3, 0)
            }
            10 -> {
                val onBack = rememberBackAction(navHost, p2, p3, (p4 as Int) and 0x70)
                val navChanged = p3.changedInstance(navHost)
                var onOpen = p3.rememberedValue()
                if (navChanged || onOpen === Composer.Empty) {
                    // This uses the same caching rule as index 0. The open action is tied to
                    // navHost, while the back action comes from the shared helper.
                    onOpen = NavigateAction(navHost, 2)
                    p3.updateRememberedValue(onOpen)
                }
                CollectionListScreen(0, p3, onBack, onOpen as (Any?) -> Unit)
            }
            11 -> {
                // The collection ID comes from the route decoded from the back stack entry. If the
                // entry does not hold a CollectionEditorRoute, toRoute fails.
                val collectionId = p2.toRoute<CollectionEditorRoute>().collectionId
                val navChanged = p3.changedInstance(navHost)
                var onBack = p3.rememberedValue()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = h5.k_2(navHost, 6)
                    p3.updateRememberedValue(onBack)
                }
                CollectionEditorScreen(collectionId, onBack as () -> Unit, p3, 0)
            }
            else -> {
                val launchArgs = p2.toRoute<PlayerRoute>()
                val launchKey = launchArgs.launchId
                // changed compares by equality, so the launch map is read again only when the
                // launch ID differs or the slot is empty. A request added to the map later under
                // the same ID is not picked up.
                val launchChanged = p3.changed(launchKey)
                var remembered = p3.rememberedValue()
                if (launchChanged || remembered === Composer.Empty) {
                    remembered = PlayerLaunch.launches[launchKey]
                    p3.updateRememberedValue(remembered)
                }
                val state = remembered as PlayerLaunchRequest?
                if (state == null) {
                    // No pending launch for this key.
                    p3.startReplaceGroup(159998124)
                    // Inside this replace group the effect is cached against navHost and handed
                    // over together with the launch ID.
                    val navChanged = p3.changedInstance(navHost)
                    var effect = p3.rememberedValue()
                    if (navChanged || effect === Composer.Empty) {
                        effect = MissingLaunchEffect(navHost, 0)
                        p3.updateRememberedValue(effect)
                    }
                    h1.s_2.g(p3, launchKey, effect as suspend (CoroutineScope) -> Unit)
                    e0.q_2.a(e0.e2_2.c, p3, 6)
                    p3.endReplaceGroup()
                } else {
                    // This branch opens an empty group with its own key, so its remembered slots
                    // sit after that group rather than inside it.
                    p3.startReplaceGroup(160255672)
                    p3.endReplaceGroup()
                    // The effect is rebuilt only when a different request instance is found. Its
                    // key value is the request's poster.
                    val stateChanged = p3.changedInstance(state)
                    var effect = p3.rememberedValue()
                    if (stateChanged || effect === Composer.Empty) {
                        effect = LaunchStateEffect(state, 5)
                        p3.updateRememberedValue(effect)
                    }
                    h1.s_2.g(p3, state.poster, effect as suspend (CoroutineScope) -> Unit)
                    val modifier = e0.e2_2.c
                    // Both checks are combined with a plain or, so each one runs and the close
                    // action is rebuilt if either the route arguments changed by equality or
                    // navHost is a new instance.
                    val closeChanged = p3.changed(launchArgs) or p3.changedInstance(navHost)
                    var onClose = p3.rememberedValue()
                    if (closeChanged || onClose === Composer.Empty) {
                        onClose = PlayerCloseAction(launchArgs, navHost, 4)
                        p3.updateRememberedValue(onClose)
                    }
                    PlayerScreen(
                        state.title, state.sourceUrl, state.sourceHeaders,
                        state.sourceResponseHeaders, state.parentMetaId,
                        state.streamTitle, state.streamSubtitle,
                        state.bingeGroup, state.pauseDescription,
                        onClose as () -> Unit, modifier,
                        state.providerName, state.contentType, state.videoId,
                        state.seasonNumber, state.episodeNumber,
                        state.episodeTitle, state.episodeThumbnail,
                        state.logo, state.poster, state.background,
                        state.streamDescription, state.parentMetaType,
                        state.initialPositionMs, state.initialProgressFraction,
                        p3, 0
                    )
                }
            }
        }
        // Every branch composes its screen as a side effect, so the dispatcher always returns
        // Unit.
        return Unit
    }
}
