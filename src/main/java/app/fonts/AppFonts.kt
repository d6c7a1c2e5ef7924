package app.fonts

import app.generated.resources.Res
import app.generated.resources.base_regular
import app.generated.resources.base_semibold
import app.generated.resources.body
import app.generated.resources.display
import org.jetbrains.compose.resources.FontResource

/**
 * The app's two font faces and the fallbacks each family lists after them, under the names that the
 * PIN dialog reads: the same resources, in the same slots, as the sign-in screen's display and body families.
 */
object AppFonts {
    val primary: FontResource get() = Res.font.display
    val secondary: FontResource get() = Res.font.body
    val fallbackRegular: FontResource get() = Res.font.base_regular
    val fallbackMedium: FontResource get() = Res.font.base_regular
    val fallbackSemiBold: FontResource get() = Res.font.base_semibold
}
