package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.generated.resources.Res
import app.generated.resources.display
import org.jetbrains.compose.resources.Font

/** The app's display font (as the sign-in screen names it), for text drawn in place of a logo. */
@Composable
fun appFontFamily(): FontFamily = FontFamily(Font(Res.font.display, FontWeight.Normal))
