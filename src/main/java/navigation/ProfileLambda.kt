package navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.downloads.DownloadUtils

/**
 * The app's root content, in place of the app gate (app/app/navigation/ScreenComposableRouter.kt,
 * variant 1), which stays parked with the profile and main screens it switches between. Of the
 * main graph only the downloads screen is in the build, so that is the screen shown; the
 * pending deep-link target (DeepLinks.pending) is left for the parked navigation graph.
 */
val profileLambda: @Composable () -> Unit = {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize(), color = Color(0xFF020404), contentColor = Color(0xFFF6F1E5)) {
            DownloadUtils.DownloadsScreen(onBack = {}, onOpenDownload = {})
        }
    }
}
