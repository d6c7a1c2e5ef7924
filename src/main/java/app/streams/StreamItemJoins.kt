package app.streams

// What the streams screen and the loader read of a stream, from its addon's fields.

/** The address the app's player can open: the addon's url, unless it is a magnet link. */
val StreamItem.playableUrl: String? get() = url?.takeIf { it.isNotBlank() && !it.trim().startsWith("magnet:", ignoreCase = true) }

val StreamItem.isTorrent: Boolean get() = isMagnet()

val StreamItem.hasExternalUrl: Boolean get() = !externalUrl.isNullOrBlank()

/** The card's first line: the stream's name, else its title. */
val StreamItem.displayTitle: String get() = name?.takeIf { it.isNotBlank() } ?: title?.takeIf { it.isNotBlank() } ?: getDisplayName()

/** Merged plugin results come first when playable here, then debrid, then torrents, then the rest. */
val StreamItem.sortTier: Int
    get() = when {
        playableUrl != null -> 0
        isBellebex() -> 1
        isTorrent -> 2
        else -> 3
    }

/** The resolution the stream's texts name, best first: 2160p/4K, 1080p, 720p, 480p, then unknown. */
val StreamItem.qualityRank: Int
    get() {
        val text = listOfNotNull(name, title, description).joinToString(" ").lowercase()
        return listOf(listOf("2160p", "4k"), listOf("1080p"), listOf("720p"), listOf("480p"))
            .indexOfFirst { marks -> marks.any { it in text } }.let { if (it < 0) 4 else it }
    }

val StreamItem.sizeBytes: Long? get() = behaviorHints.videoSize

/**
 * The loader's autoplay choice among [streams] ([ProfileListItem.build]): none when autoplay is manual;
 * else the first playable stream of the sources [preference] allows (all; installed addons named in
 * [enabledNames]; or enabled plugins), the first of them (RETURN_NAME) or the first whose texts match
 * [pattern] as a regular expression (REGEX_MATCH, any when blank). Each filter, when it lists any, narrows its
 * own kind in the scopes where the playback page shows it: the addons' but in installed addons only, the
 * plugins' but in enabled plugins only (so, as each scope leaves out the other kind, in all sources).
 */
object ProfileListItem {
    fun build(
        streams: List<StreamItem>,
        pattern: AniSkipResultCompanion,
        preference: SourceScope,
        mode: SyncParams,
        enabledNames: Set<String>,
        addonFilter: Set<String>,
        pluginFilter: Set<String>,
        episodeTitle: String?,
        filterByEpisode: Boolean,
    ): StreamItem? {
        if (mode == SyncParams.MANUAL) return null
        val regex = pattern.trim().takeIf { it.isNotBlank() }?.let { runCatching { Regex(it, RegexOption.IGNORE_CASE) }.getOrNull() }
        return streams.firstOrNull { stream ->
            val plugin = stream.addonId.startsWith("plugin:")
            val sourceAllowed = when (preference) {
                SourceScope.ALL_SOURCES -> (if (plugin) pluginFilter else addonFilter).let { it.isEmpty() || stream.addonName in it }
                SourceScope.INSTALLED_ADDONS_ONLY -> !plugin && stream.addonName in enabledNames
                SourceScope.ENABLED_PLUGINS_ONLY -> plugin
            }
            val texts = listOfNotNull(stream.name, stream.title, stream.description).joinToString("\n")
            val matches = mode == SyncParams.RETURN_NAME || regex == null || regex.containsMatchIn(texts)
            val episodeMatches = !filterByEpisode || episodeTitle == null || texts.contains(episodeTitle, ignoreCase = true)
            sourceAllowed && matches && episodeMatches && (stream.playableUrl != null || stream.isBellebex())
        }
    }
}
