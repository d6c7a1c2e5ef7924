package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quatetix.app.R

/** The app's colours as the screens read them. */
data class AppColors(val background: Color)

/** The background is the app's window background (R.color.aurora_background). */
@Composable
fun appColors(): AppColors = AppColors(background = colorResource(R.color.aurora_background))
