/*
 * Packs several no-argument actions into one class: the mode fixed at construction picks the
 * branch invoke runs, and two untyped captures plus a flag feed it. Each branch casts the captures
 * to the types it expects, so mode and captures must agree, and invoke returns Unit in every case.
 */
package app.ui

import app.common.CommonUtils
import app.meta.MediaDetails
import app.meta.MetaVideo
import app.watchprogress.WatchProgressStore
import app.scrobble.ScrobbleSync
import app.util.ListUtils
import app.watched.WatchedRepository

class ActionLambda2 : () -> Any {
    @JvmField val mode: Int
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val flag: Boolean

    /**
     * Builds the mode 1 action for one media item and video.
     */
    constructor(media: MediaDetails, video: MetaVideo, flag: Boolean) {
        mode = 1
        captured1 = media
        captured2 = video
        this.flag = flag
    }

    override fun invoke(): Any {
        when (mode) {
            // Mode 0 does nothing when flag is true; otherwise it runs primary, or fallback when
            // primary is null.
            0 -> {
                val primary = captured1 as (() -> Any?)?
                val fallback = captured2 as () -> Any?
                if (!flag) {
                    if (primary != null) {
                        primary.invoke()
                    } else {
                        fallback.invoke()
                    }
                }
            }

            1 -> {
                val media = captured1 as MediaDetails
                val video = captured2 as MetaVideo
                val entry = CommonUtils.watchedEntry(media, video)
                // flag true calls markUnwatched; flag false calls markWatched and also removes
                // stored progress for the video id; ScrobbleSync is notified in both cases.
                if (flag) {
                    WatchedRepository.markUnwatched(ListUtils.singleton(entry))
                } else {
                    WatchedRepository.markWatched(ListUtils.singleton(entry))
                    val videoId = CommonUtils.videoId(media, video)
                    WatchProgressStore.remove(ListUtils.singleton(videoId))
                }
                ScrobbleSync.notifyChanged(media)
            }

            2 -> {
                val current = captured1 as h1.b1
                val other = captured2 as h1.b1
                // flag true sets the first holder to null, flag false sets the second to true.
                if (flag) {
                    current.value = null
                } else {
                    other.value = true
                }
            }

            3 -> {
                val id = captured1 as String
                val state = captured2 as h1.b1
                // The id goes to one of two set helpers chosen by flag, and the result replaces
                // the holder's value.
                state.value = if (flag) {
                    jb.j0_2.M(state.value as Set<Any?>, id)
                } else {
                    jb.j0_2.P(state.value as Set<Any?>, id)
                }
            }

            else -> {
                val handler = captured1 as z2.q0_2
                val text = captured2 as String
                // Other modes pass the text to the handler only when flag is true.
                if (flag) {
                    handler.a(text)
                }
            }
        }
        return Unit
    }

    constructor(flag: Boolean, captured1: Any?, captured2: Any?, mode: Int) {
        this.mode = mode
        this.flag = flag
        this.captured1 = captured1
        this.captured2 = captured2
    }
}
