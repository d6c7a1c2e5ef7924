package app.player

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource

/**
 * Wraps a [DefaultDataSource.Factory] so that every created source reports additional response headers.
 */

@androidx.media3.common.util.UnstableApi
internal class HeaderInjectingDataSourceFactory(
    private val upstreamFactory: DefaultDataSource.Factory,
    private val extraHeaders: Map<String, String>
) : DataSource.Factory {

    /**
     * Each call wraps a new upstream source, and every wrapper shares the same extra-header map.
     */
    override fun createDataSource(): DataSource =
        HeaderInjectingDataSource(upstreamFactory.createDataSource(), extraHeaders)
}
