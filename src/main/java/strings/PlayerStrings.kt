package strings

import app.strings.LazyInitP
import org.jetbrains.compose.resources.StringResource

/** The player's strings from the string table in the build (app.strings.LazyInitP). */
object PlayerStrings {
    val seekBackwardMessage: Lazy<StringResource> = lazy { LazyInitP(6).invoke() as StringResource }
    val seekForwardMessage: Lazy<StringResource> = lazy { LazyInitP(7).invoke() as StringResource }
}
