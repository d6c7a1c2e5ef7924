package app.generated.resources

import app.strings.StringTable
import org.jetbrains.compose.resources.StringResource

/** A season's label, formatted with its number (the string table's episodes_season). */
fun seasonNumberResource(): StringResource = StringTable["episodes_season"]

/** The label of episodes outside a numbered season (the string table's episodes_specials). */
fun noSeasonResource(): StringResource = StringTable["episodes_specials"]
