/*
 * Passes every DataSource call straight to the wrapped upstream source, except getResponseHeaders,
 * which merges the fixed extraHeaders map into what upstream reports.
 */
package app.player

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

/**
 * Wraps a [DataSource] and adds a fixed set of extra headers to the response headers it reports.
 */

@androidx.media3.common.util.UnstableApi
internal class HeaderInjectingDataSource(
    private val upstream: DataSource,
    private val extraHeaders: Map<String, String>
) : DataSource {

    override fun open(dataSpec: DataSpec): Long = upstream.open(dataSpec)

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = upstream.read(buffer, offset, length)

    override fun getUri(): Uri? = upstream.uri

    /**
     * Returns the upstream map unchanged when there is nothing to add. Otherwise it builds a new
     * map with upstream entries first and extra entries written over them, matched by exact key
     * including case. For example, base X to [a, b] plus extra X to c gives X to [c].
     */
    override fun getResponseHeaders(): Map<String, List<String>> {
        val base = upstream.responseHeaders
        if (extraHeaders.isEmpty()) return base
        // Sized for the case where no keys overlap.
        val merged = java.util.LinkedHashMap<String, List<String>>(base.size + extraHeaders.size)
        merged.putAll(base)
        for ((key, value) in extraHeaders) {
            merged[key] = listOf(value)
        }
        return merged
    }

    override fun close() = upstream.close()

    override fun addTransferListener(transferListener: TransferListener) = upstream.addTransferListener(transferListener)
}
