/*
 * Function object that captures a screen's context: scope, launch settings, item id, repository,
 * three mutable state holders, query, language, region and player state. Each invocation forwards
 * that context to playStream together with the call's own arguments. This lets the whole setup be
 * passed around as a single four-argument callback.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.streams.StreamItem
import app.streams.StreamLaunch
import kotlinx.coroutines.CoroutineScope

public class PlayerStateUpdater(
    public val scope: CoroutineScope,
    public val settings: StreamLaunch,
    public val itemId: String,
    public val repository: h5.y_2,
    public val filterState: MutableState<Any?>,
    public val sortState: MutableState<Any?>,
    public val searchState: MutableState<Any?>,
    public val query: String,
    public val language: String,
    public val region: String,
    public val playerState: h1.r2_2
) : (StreamItem, Boolean, Long?, Float?) -> Unit {
    /**
     * Arguments are reordered for playStream: the stream item, then the Long and Float values,
     * then the Boolean passed twice, as given and inverted.
     */
    public override fun invoke(p1: StreamItem, p2: Boolean, p3: Long?, p4: Float?) {
        playStream(
            scope,
            settings,
            itemId,
            repository,
            filterState,
            sortState,
            searchState,
            query,
            language,
            region,
            playerState,
            p1,
            p3,
            p4,
            p2,
            p2.not()
        )
    }
}
