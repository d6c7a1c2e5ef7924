package app.strings

import app.generated.resources.Res
import app.generated.resources.season_episode_format
import org.jetbrains.compose.resources.StringResource

/** The "season_episode_format" string of the app's compose resources. */
fun seasonEpisodeFormat(): StringResource = Res.string.season_episode_format
