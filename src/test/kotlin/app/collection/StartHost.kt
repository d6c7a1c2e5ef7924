package app.collection

import app.pages.installStandInAddon
import app.pages.resumeComposeDispatcher
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import com.quatetix.app.MainActivity
import navigation.AppGate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The media app from MainActivity with the addon stand-in installed, driven by taps on what it shows. */
abstract class StartHost {
    protected val context = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<MainActivity>>()
    protected val main: ActivityController<MainActivity> get() = started.last()

    @Before
    fun setUpStart() {
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        AppGate.screen.value = "Main"
        SupabaseProvider.url = "http://127.0.0.1:9/cloud"
        SupabaseProvider.anonKey = "anon"
        installStandInAddon()
    }

    @After
    fun tearDownStart() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun start() {
        resumeComposeDispatcher()
        started += Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    protected fun onScreen(): List<SemanticsNode> {
        val root = (main.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        return nodes(root.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
    }

    protected fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    protected fun texts() = onScreen().flatMap { it.texts() }

    protected fun waitUntil(what: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(what(), condition())
    }

    protected fun waitFor(vararg wanted: String) = waitUntil({ "missing ${wanted.toList() - texts().toSet()} in ${texts()}" }) { texts().containsAll(wanted.toList()) }

    protected fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    protected fun click(text: String) = tap(onScreen().first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null })

    /** The navigation back stack as the activity saves it (its routes' arguments included). */
    protected fun savedState(): String {
        fun flat(value: Any?): String = when (value) {
            is Bundle -> value.keySet().joinToString(",", "{", "}") { it + "=" + flat(@Suppress("DEPRECATION") value.get(it)) }
            is Iterable<*> -> value.joinToString(",", "[", "]") { flat(it) }
            is Array<*> -> value.joinToString(",", "[", "]") { flat(it) }
            else -> value.toString()
        }
        return flat(Bundle().also { main.saveInstanceState(it) })
    }
}
