/*
 * Builds list keys of the form section:streamIndex:index:id. The id is the stream URL, else its
 * info hash, else the client-resolve hash, else its network key.
 */
package app.addon

import app.streams.StreamItem

private fun StreamKeyFunction(sectionKey: String, streamIndex: Int): (Int, StreamItem) -> String {
    return { index, stream ->
        buildString {
            append(sectionKey)
            append(':')
            append(streamIndex)
            append(':')
            append(index)
            append(':')
            // For example, section "s", streamIndex 2, index 0 and url "u" give "s:2:0:u".
            append(stream.url ?: stream.infoHash ?: stream.clientResolve?.infoHash ?: stream.networkKey())
        }
    }
}
