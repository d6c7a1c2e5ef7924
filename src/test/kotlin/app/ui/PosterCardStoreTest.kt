package app.ui

import android.content.Context
import app.profiles.SyncRegistry
import cards.PosterCardStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The poster card style, kept per profile in the preferences that MainActivity hands to PosterCardStyle. */
@RunWith(RobolectricTestRunner::class)
class PosterCardStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_poster_card_style", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        SyncRegistry.profileId = 1
    }

    @Test
    fun theStyleIsSavedPerProfileAndBadValuesFallBack() {
        PosterCardStyle.prefs = prefs
        SyncRegistry.profileId = 2
        PosterCardStore.stateFlow.value = PosterCardStyleUiState(140, 210, 8, true, false)
        PosterCardStore.save()
        PosterCardStore.stateFlow.value = PosterCardStyleUiState()
        PosterCardStore.load()
        assertEquals(PosterCardStyleUiState(140, 210, 8, true, false), PosterCardStore.stateFlow.value)

        // Another profile has its own payload: a missing height follows the width, a negative radius is 0.
        SyncRegistry.profileId = 3
        prefs.edit().putString("poster_card_style_payload_3", """{"widthDp":101,"heightDp":0,"cornerRadiusDp":-4,"extra":1}""").commit()
        PosterCardStore.load()
        assertEquals(PosterCardStyleUiState(101, 151, 0, false, false), PosterCardStore.stateFlow.value)

        prefs.edit().putString("poster_card_style_payload_3", "not json").commit()
        PosterCardStore.load()
        assertEquals(PosterCardStyleUiState(), PosterCardStore.stateFlow.value)
    }
}
