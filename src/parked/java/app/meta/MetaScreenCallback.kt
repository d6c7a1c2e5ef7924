/*
 * Function object that, when invoked, passes its stored meta, episodes and shouldRemove to
 * ScrobbleSync.scrobbleAll, for every value of kind.
 */
package app.meta

import app.scrobble.ScrobbleSync

class MetaScreenCallback(
    private val meta: ClickHandler,
    private val episodes: List<Stream>,
    private val shouldRemove: Boolean,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> ScrobbleSync.scrobbleAll(meta, episodes, shouldRemove)
            else -> ScrobbleSync.scrobbleAll(meta, episodes, shouldRemove)
        }
    }
}
