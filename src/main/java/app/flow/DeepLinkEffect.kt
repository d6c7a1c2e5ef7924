package app.flow

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.meta3.TypedId as ContentDeepLink
import kotlin.Any as DeepLink
import deeplink.DeepLinks as DeepLinkStore
import deeplink.DownloadsRoute as SettingsDeepLink
import app.navigation.DetailsRoute
import app.navigation.MainTab
import deeplink.DownloadsRoute as SettingsRoute

// Moved out of the parked ActionSuspendLambda.kt, whose other effects wait on classes in no file.
// A deep link's pending target (MainActivity.handleDeepLink): a title ("aurora://meta") or the
// downloads screen ("aurora://downloads"), which the settings tab lists.

internal fun deepLinkEffect(
    navController: NavController,
    selectedTab: MutableState<MainTab>
): suspend (DeepLink?) -> Unit = { deepLink ->
    when (deepLink) {
        is ContentDeepLink -> {
            selectedTab.value = MainTab.Home
            navController.navigate(DetailsRoute(deepLink.type, deepLink.id)) { launchSingleTop = true }
            // Only clears the link just handled; a different link stored meanwhile stays pending.
            if (DeepLinkStore.pending.value == deepLink) {
                DeepLinkStore.pending.value = null
            }
        }
        SettingsDeepLink -> {
            selectedTab.value = MainTab.Settings
            navController.navigate(SettingsRoute) { launchSingleTop = true }
            if (DeepLinkStore.pending.value == deepLink) {
                DeepLinkStore.pending.value = null
            }
        }
        null -> Unit
    }
}
