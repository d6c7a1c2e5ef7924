package app.strings

import app.generated.resources.Res
import app.generated.resources.base_bold
import app.generated.resources.base_regular
import app.generated.resources.base_semibold
import app.generated.resources.body
import app.generated.resources.display
import org.jetbrains.compose.resources.FontResource

/** The profile editor's faces: its body text's (primary), its captions' (display), and the fallbacks after them. */
object AppFonts {
    fun primary(): FontResource = Res.font.body
    fun display(): FontResource = Res.font.display
    fun secondaryRegular(): FontResource = Res.font.base_regular
    fun secondarySemiBold(): FontResource = Res.font.base_semibold
    fun secondaryBold(): FontResource = Res.font.base_bold
}
