package app.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/** The "season_episode_format" string of the app's compose resources. */
@OptIn(InternalResourceApi::class)
fun seasonEpisodeFormat(): StringResource = StringResource("string:season_episode_format", "season_episode_format", emptySet())
