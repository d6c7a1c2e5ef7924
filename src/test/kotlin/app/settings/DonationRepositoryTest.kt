package app.settings

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The supporters page's data: top donors and donations read from a server on this machine. */
class DonationRepositoryTest {
    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private var status = 200

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            requests += "${ex.requestMethod} ${ex.requestURI}"
            val answer = if (ex.requestURI.path == "/top") {
                """{"contributors":[{"name":"bo","total":5,"avatar":" "},{"name":"Al","total":5,"profile":"p"},
                   {"name":" ","total":9},{"name":"cy","total":0},{"name":"dee","total":7,"extra":1}]}"""
            } else {
                """{"donations":[{"name":"Ann","date":"2024-01-02","message":" "},{"name":"bob","date":"2024-03-01T10:00","message":"hi"},
                   {"name":"","date":"2024-05-05"},{"name":"ann","date":"2024-01-02","message":"again"}]}"""
            }
            val bytes = answer.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        DonationRepository.topDonorsUrl = " $base/top "
        DonationRepository.donationsBaseUrl = "$base/"
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun topDonorsAreKeptRankedAndDonationsKeyedNewestFirst() = runBlocking {
        val donors = DonationRepository.fetchTopDonors().getOrThrow()
        assertEquals(
            listOf(
                CommunityContributor("dee", null, null, 7),
                CommunityContributor("Al", null, "p", 5),
                CommunityContributor("bo", null, null, 5),
            ),
            donors,
        )
        val donations = DonationRepository.fetchDonations(3).getOrThrow()
        assertEquals(listOf("bob-2024-03-01T10:00#0", "ann-2024-01-02#1", "ann-2024-01-02#2"), donations.map { it.key })
        assertEquals(listOf("hi", null, "again"), donations.map { it.message })
        assertEquals(20240301L, donations[0].sortTimestamp)
        assertEquals(listOf("GET /top", "GET /api/donations?limit=3"), requests)
    }

    @Test
    fun aFailedOrUnsetServerGivesAFailure() = runBlocking {
        status = 500
        assertTrue(DonationRepository.fetchTopDonors().isFailure)
        assertTrue(DonationRepository.fetchDonations(3).isFailure)
        DonationRepository.donationsBaseUrl = " / "
        assertTrue(DonationRepository.fetchDonations(3).isFailure)
        assertEquals(listOf("GET /top", "GET /api/donations?limit=3"), requests)
    }

    @Test
    fun theCommunityPageLoadsTopDonorsFirstAndShowsAFailedRetry() = runBlocking {
        val state = mutableStateOf(CommunityUiState(CommunityTab.Contributors, false, false, emptyList(), null, false, false, emptyList(), null))
        coroutineScope {
            TierVisibilityJob(this, state, "failed", null).invokeSuspend(Unit)
            TierVisibilityJob(state, this, "failed", null).invokeSuspend(Unit)
        }
        assertEquals(listOf("dee", "Al", "bo"), state.value.topDonors.map { it.login })
        assertFalse(state.value.donationsLoaded)
        status = 500
        coroutineScope { ClickAction(this, state, "failed", 1).invoke() }
        assertEquals(emptyList<CommunityContributor>(), state.value.topDonors)
        assertTrue(state.value.topDonorsError!!.isNotBlank() && !state.value.topDonorsLoading)
        assertEquals(listOf("GET /top", "GET /top"), requests)
    }
}
