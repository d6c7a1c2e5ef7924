/*
 * Renders one titled section of episodes for a media item, using the Int key passed to invoke both
 * to pick the section label and to look up its episodes in entriesByKey. A section header comes
 * first. The episodes then go either to EpisodeList.horizontalEpisodeRow in one call, when
 * orientation is Horizontal, or to EpisodeList.episodeCard one by one inside a nested column. For
 * each card, the progress entry, duration and watched flag come from the maps given to the
 * constructor. The select and delete callbacks are stored through the composer and rebuilt under
 * the conditions described below.
 */
package app.ui.compose

import keys.ProgressKeys

import media.Episode
import media.EpisodeCallback
import app.meta.EpisodeCardStyle
import app.meta.MediaDetails

import app.watchprogress.WatchProgressEntry

import strings.Strings

import watched.WatchedKeys

/**
 * Every input is captured when the object is built, so invoke only needs the section key and the
 * composer: p2 must be an Int, p3 the composer, p1 is only cast and p4 is never read.
 */
class AnimatedListContent(
    val item: MediaDetails,
    val entries: List<*>,
    val entriesByKey: Map<Int, List<Episode>>,
    val orientation: EpisodeCardStyle,
    val spacing: Float,
    val watchedKeys: Set<Any?>,
    val statusByKey: Map<String, WatchProgressEntry>,
    val durations: Map<Pair<Int, Int>, Double>,
    val expanded: Boolean,
    val maxLines: Int?,
    val onSelect: (Episode) -> Unit,
    val onDelete: (Episode) -> Unit,
    val config: EpisodeLayoutConfig
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as u.o_2
        // targetKey is used twice: as the map key for the episodes and as the index tested in the
        // title condition.
        val targetKey = p2 as Int
        val targetIndex: Int = targetKey
        val composer = p3 as h1.m_2
        val media = item
        val type = media.type
        val id = media.id
        val poster = media.poster
        val background = media.background
        val title: String
        // Example: a non-series item with exactly one entry and key 0 gets the localized
        // single-list title; a series, more than one entry, or any key of 1 or more gets
        // EpisodeList.seasonLabel(key).
        if (type != "series" && entries.size == 1 && targetIndex <= 0) {
            val titleComposer = composer as h1.k0_2
            titleComposer.c0(1129832277)
            title = t7.a_2.r(Strings.singleListTitle.value as zg.c0_2, composer, 0)
            titleComposer.q(false)
        } else {
            val titleComposer = composer as h1.k0_2
            titleComposer.c0(1129918054)
            titleComposer.q(false)
            title = EpisodeList.seasonLabel(targetIndex)
        }
        // The 16f value and alignStart feed the outer column's policy, which is then set on the
        // node together with its locals, hash and modifier before the header is emitted.
        val columnArrangement = e0.i_2.g(16f)
        val alignStart = x1.b_2.r
        val columnPolicy = e0.w_2.a(columnArrangement, alignStart, composer, 6)
        val composerImpl = composer as h1.k0_2
        val applier = composerImpl.a
        val columnHash = java.lang.Long.hashCode(composerImpl.T)
        val columnLocals = composerImpl.m()
        val modifierCompanion = x1.n_2.b
        val columnModifier = x1.a_2.c(composer, modifierCompanion)
        val nodeFactory = y2.g_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setPolicy = y2.g_2.f
        h1.s_2.H(composer, columnPolicy, setPolicy)
        val setLocals = y2.g_2.e
        h1.s_2.H(composer, columnLocals, setLocals)
        val setHash = y2.g_2.g
        h1.s_2.H(composer, columnHash, setHash)
        val applyHash = y2.g_2.h
        h1.s_2.D(composer, applyHash)
        val setModifier = y2.g_2.d
        h1.s_2.H(composer, columnModifier, setModifier)
        DetailsComposables.sectionHeader(title, false, null, composer, 0, 6)
        // Whatever comes back for targetKey is cast to List<Episode> without a check, so
        // entriesByKey must hold such a list for that key.
        val episodes = h6.r_2.z(targetKey, entriesByKey) as List<Episode>
        val horizontal = EpisodeCardStyle.Horizontal
        val style = orientation
        val watchedKeys = this.watchedKeys
        val statusByKey = this.statusByKey
        val durations = this.durations
        val expanded = this.expanded
        val onSelect = this.onSelect
        val onDelete = this.onDelete
        if (style == horizontal) {
            composerImpl.c0(-412507256)
            val mediaId = media.id
            val mediaType = media.type
            val fallbackImage = background ?: poster
            // The horizontal path hands the whole list and every map to one row call, so the
            // per-episode progress, duration and watched logic below runs only for the other
            // styles.
            EpisodeList.horizontalEpisodeRow(episodes, spacing, mediaId, mediaType, watchedKeys, fallbackImage, statusByKey, durations, expanded, maxLines, onSelect, onDelete, composer, 0)
            composerImpl.q(false)
        } else {
            val iterable: Iterable<Episode> = episodes
            composerImpl.c0(-411624314)
            val layout = config
            // This inner list is spaced by config.spacing rather than the fixed 16f of the outer
            // column, so card spacing can be set apart from header spacing.
            val listPolicy = e0.w_2.a(e0.i_2.g(layout.spacing), alignStart, composer, 0)
            val listHash = java.lang.Long.hashCode(composerImpl.T)
            val listLocals = composerImpl.m()
            val listModifier = x1.a_2.c(composer, modifierCompanion)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, listPolicy, setPolicy)
            h1.s_2.H(composer, listLocals, setLocals)
            a0.h0_2.r(listHash, composer, setHash, composer, applyHash)
            h1.s_2.H(composer, listModifier, setModifier)
            composerImpl.c0(830682417)
            for (episode in iterable) {
                val season = episode.season
                val number = episode.number
                // The key combines season, number, the media id and the episode id, and the same
                // key is used for both the progress and the status lookups below.
                val progressKey = ProgressKeys.progressKey(season, number, id, episode.id)
                val fallbackImage = background ?: poster
                val progress = statusByKey[progressKey]
                var duration: Double? = null
                val seasonEpisode: Pair<Int, Int>?
                if (season != null && number != null) {
                    seasonEpisode = Pair(season, number)
                } else {
                    seasonEpisode = null
                }
                if (seasonEpisode != null) {
                    duration = durations[seasonEpisode]
                }
                val status = statusByKey[progressKey]
                // An episode counts as watched when its progress is finished or its key is in the watched set
                val watched: Boolean
                // Example: a finished status gives true without consulting watchedKeys; a null or
                // unfinished status falls back to the episodeKey built from season, number, media
                // type and id.
                if (status == null || !status.isFinished()) {
                    val metaType = media.type
                    watched = watchedKeys.contains(WatchedKeys.episodeKey(season, number, metaType, id))
                } else {
                    watched = true
                }
                // Both calls run on every pass because or does not short-circuit; a fresh
                // EpisodeCallback replaces the stored value when either returns true or the stored
                // value is the h1.l.a marker.
                val selectChanged = composerImpl.g(onSelect) or composerImpl.i(episode)
                var selectAction = composerImpl.Q()
                val empty = h1.l.a
                if (selectChanged || selectAction === empty) {
                    selectAction = EpisodeCallback(onSelect, episode, 1)
                    composerImpl.m0(selectAction)
                }
                val onEpisodeSelect = selectAction as () -> Unit
                // The delete callback follows the same store-and-reuse rule as the select
                // callback, keyed on onDelete and the same episode.
                val deleteChanged = composerImpl.g(onDelete) or composerImpl.i(episode)
                var deleteAction = composerImpl.Q()
                if (deleteChanged || deleteAction === empty) {
                    deleteAction = EpisodeCallback(onDelete, episode, 2)
                    composerImpl.m0(deleteAction)
                }
                EpisodeList.episodeCard(episode, fallbackImage, progress, duration, watched, expanded, layout, null, onEpisodeSelect, deleteAction as () -> Unit, composer, 0)
            }
            a0.h0_2.t(composerImpl, false, true, false)
        }
        composerImpl.q(true)
        return Unit
    }
}
