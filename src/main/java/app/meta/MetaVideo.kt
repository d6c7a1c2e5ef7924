/*
 * Describes one video entry: its display text and images, optional season and episode numbers,
 * runtime, and its stream items.
 */
package app.meta

import app.streams.StreamItem

data class MetaVideo(
    val id: String,
    val title: String,
    val released: String?,
    val thumbnail: String?,
    val seasonPoster: String?,
    val season: Int?,
    val episode: Int?,
    val overview: String?,
    val runtime: Int?,
    val streams: List<StreamItem>,
)
