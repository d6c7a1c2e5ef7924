package app.profiles

import android.content.Context
import app.pages.PageHost
import app.strings.NavStrings
import app.supabase.SupabaseProvider
import cloudserver.CloudServer
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import navigation.AppGate
import session.AuthSession

/**
 * The profile editor and the kids' PIN from the media app's start: a profile made with a PIN at the profile choice,
 * asked for its PIN when chosen, renamed and deleted on the settings' profile manage page; a signed-in start,
 * whose profiles and PIN check come from the cloud account stand-in; and the editor's saves, once signed up, kept by it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ProfileEditorTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
        context.getSharedPreferences("aurora_profile_pin_cache", Context.MODE_PRIVATE).edit().clear().commit()
        context.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun tearDown() {
        SyncRegistry.state.value = ProfileState()
        ProfileEditor.open.value = false
        ProfileEditor.pinProfile.value = null
        // The cloud's avatar catalog, kept by a signed-in start, would draw the profiles' cards without their initials.
        profiles.ProfileCatalog.entries.value = emptyList()
        context.getSharedPreferences("aurora_avatar_cache", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun pin(digits: String) = digits.forEach { tap(it.toString()) }

    private val settingsTab get() = label((NavStrings.settingsTab.value as StringResource).key)

    @Test
    fun aProfileMadeWithAPinAsksForItAndIsRenamedAndDeletedInTheSettings() {
        // One profile kept on the device: the main screen opens with it.
        context.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).edit()
            .putString("profiles_payload", """{"userId":"u1","profiles":[{"id":"p1","profile_index":1,"name":"Dana"}]}""").commit()
        start()
        tap(settingsTab)
        tap(label("compose_settings_root_switch_profile_description"))
        // The choice's add action: a new profile with a name and a PIN.
        tap(label("whos_watching_action_add_profile"))
        waitFor(label("profile_create_profile"))
        type("Kid")
        tap(label("profile_pin_lock_label"))
        pin("1234")
        waitFor(label("profile_pin_status_enabled"))
        tap(label("profile_create_profile"))
        waitFor("Dana", "Kid")
        // Chosen, it asks for its PIN: a wrong one is refused and keeps the choice, the right one opens the main screen.
        tap("Kid")
        click("K")
        pin("0000")
        waitFor("Incorrect PIN")
        assertEquals("Dana", SyncRegistry.state.value.activeProfile?.name)
        pin("1234")
        waitFor(settingsTab)
        assertEquals("Kid", SyncRegistry.state.value.activeProfile?.name)
        // The settings' profile manage page: renamed, then deleted.
        tap(settingsTab)
        tap(label("profile_manage_profiles"))
        // The page takes the settings tab's place once the route's transition ends.
        val settingsRoot = label("compose_settings_root_downloads_description")
        var frames = 0
        while (settingsRoot in waitFor("Kid") && frames++ < 100) continue
        tap("Kid")
        type("Kiddo")
        tap(label("action_save"))
        tap("Kiddo")
        tap(label("profile_delete_title"))
        tap(label("action_ok"))
        assertFalse("Kiddo" in waitFor("Dana", label("compose_profile_add_profile")))
        assertEquals(listOf("Dana"), SyncRegistry.state.value.profiles.map { it.name })
        assertFalse("Kid" in context.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).getString("profiles_payload", "")!!)
    }

    @Test
    fun aSignedInStartShowsTheCloudsProfilesAndTheCloudChecksTheirPin() {
        SupabaseProvider.url = CloudServer.start()
        runBlocking { AuthSession.submit(true, "kim@example.com", "secret-1") }
        CloudServer.addProfile("kim@example.com", "Kim", null)
        CloudServer.addProfile("kim@example.com", "Kids", "2468")
        start()
        tap("Kids")
        click("K")
        pin("1357")
        waitFor("Incorrect PIN")
        pin("2468")
        waitFor(settingsTab)
        assertEquals("Kids", SyncRegistry.state.value.activeProfile?.name)
    }

    @Test
    fun theEditorsSavesOnceSignedUpAreTheAccountsProfilesOnTheNextStart() {
        // One profile kept on the device while signed out, then an account made on the settings' account page.
        context.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).edit()
            .putString("profiles_payload", """{"userId":"u1","profiles":[{"id":"p1","profile_index":1,"name":"Dana"}]}""").commit()
        SupabaseProvider.url = CloudServer.start()
        val activity = start()
        tap(settingsTab)
        tap(label("compose_settings_root_account_description"))
        // The account page takes the settings tab's place (and its search field's) once the route's transition ends.
        val settingsRoot = label("compose_settings_root_downloads_description")
        waitUntil { settingsRoot !in it }
        tap("Create account")
        waitFor("NAME")
        listOf("Ana", "ana@example.com", "secret-1").forEachIndexed { nth, value -> type(value, nth) }
        tap("CREATE ACCOUNT")
        waitUntil { context.getSharedPreferences("aurora_auth", Context.MODE_PRIVATE).getString("session", null) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        // Two profiles made at the profile choice, the first with a PIN.
        tap(label("compose_settings_root_switch_profile_description"))
        for (name in listOf("Kid", "Guest")) {
            tap(label("whos_watching_action_add_profile"))
            waitFor(label("profile_create_profile"))
            type(name)
            if (name == "Kid") {
                tap(label("profile_pin_lock_label"))
                pin("1234")
                waitFor(label("profile_pin_status_enabled"))
            }
            tap(label("profile_create_profile"))
        }
        tap("Dana")
        click("D")
        // On the settings' profile manage page the one with the PIN is renamed, the other deleted.
        tap(settingsTab)
        tap(label("profile_manage_profiles"))
        var frames = 0
        while (settingsRoot in waitFor("Kid", "Guest") && frames++ < 100) continue
        tap("Kid")
        type("Kiddo")
        tap(label("action_save"))
        tap("Guest")
        tap(label("profile_delete_title"))
        tap(label("action_ok"))
        assertFalse("Guest" in waitFor("Dana", "Kiddo"))
        // A new start, with nothing kept on the device but the session: the account's profiles and its PIN check.
        context.getSharedPreferences("aurora_profile_pin_cache", Context.MODE_PRIVATE).edit().clear().commit()
        context.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).edit().clear().commit()
        SupabaseProvider.url = SupabaseProvider.url
        SyncRegistry.state.value = ProfileState()
        AppGate.screen.value = "Main"
        start()
        assertFalse("Guest" in waitFor("Dana", "Kiddo"))
        tap("Kiddo")
        // Made while signed in, it took the cloud's first avatar in place of its initial.
        click("Fox")
        pin("0000")
        waitFor("Incorrect PIN")
        pin("1234")
        waitFor(settingsTab)
        assertEquals("Kiddo", SyncRegistry.state.value.activeProfile?.name)
    }
}
