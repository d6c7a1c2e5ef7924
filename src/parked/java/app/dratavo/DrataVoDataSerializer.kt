/*
 * Serializable holder for two optional lists, of shows and of episodes, each defaulting to null;
 * its serial name is pinned rather than taken from this package.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.dratavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.player.skip.DrataVoData")
internal class DrataVoData(val findShowsByExternalId: List<DrataVoShow>? = null, val findEpisodesByShowId: List<DrataVoEpisode>? = null)
