package app.dratavo

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The skip-segment answers parsed by the first commit's serializers. */
class SkipResponseParsingTest {
    @Test
    fun graphqlEpisodesWithTimestampsAndAMissingData() {
        val body = """{"data":{"findEpisodesByShowId":[{"season":"1","number":"3",
            "timestamps":[{"at":90.5,"type":{"name":"Intro"}},{"at":1320.0,"type":{"name":"Credits"}}]}]}}"""
        val episode = Json.decodeFromString(DrataVoGraphqlResponseSerializer, body).data!!.findEpisodesByShowId!!.single()
        assertEquals("3", episode.number)
        assertEquals(listOf(90.5 to "Intro", 1320.0 to "Credits"), episode.timestamps!!.map { it.at to it.type.name })
        assertNull(Json.decodeFromString(DrataVoGraphqlResponseSerializer, "{}").data)
    }

    @Test(expected = MissingFieldException::class)
    fun aniSkipIntervalWithoutItsEndIsRefused() {
        val ok = Json.decodeFromString(AniSkipResultSerializer, """{"interval":{"startTime":10.0,"endTime":95.0},"skipType":"op"}""")
        assertEquals(95.0, ok.interval.endTime, 0.0)
        Json.decodeFromString(AniSkipResponse.serializer(), """{"found":true,"results":[{"startTime":10.0}]}""")
    }
}
