package app.addon

import app.pages.resumeComposeDispatcher
import addons.AddonStore
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quatetix.app.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The addons manager, shown by MainActivity: a user installs addons by URL, reorders and removes them. */
@RunWith(RobolectricTestRunner::class)
class AddonsScreenTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        for (name in listOf("a", "b")) createContext("/$name/manifest.json") { ex ->
            val body = """{"id":"org.$name","name":"Addon $name","version":"1","types":["movie"],"resources":["stream"],"catalogs":[]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val activity = Robolectric.buildActivity(MainActivity::class.java).also { resumeComposeDispatcher() }

    private lateinit var content: ComposeView

    @After
    fun tearDown() {
        content.disposeComposition()
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        AppState.state.value = AddonsUiState()
        server.stop(0)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.let { all(it) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The screen's nodes, and the open dialog's after them. */
    private fun onScreen() = nodes(activity.get().window.decorView) +
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { nodes(it) } ?: emptyList())

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = onScreen().flatMap { it.texts() }

    /** A label from the string files: the key's words, cut to the text's room. */
    private fun shown(label: String) = texts().any { it.startsWith(label) }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), condition())
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun click(label: String) = click(onScreen().first { it.texts().any { t -> t.startsWith(label) } && SemanticsActions.OnClick in it.config })

    /** Types [url] into the URL field and taps install. */
    private fun install(url: String) {
        onScreen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(url))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click("addons install")
    }

    @Test
    fun installReorderAndRemoveByTaps() {
        AddonStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        AddonStore.prefs!!.edit().putString("installed_addons", "[]").commit()
        AppState.state.value = AddonsUiState()
        content = ComposeView(activity.setup().get()).apply { setContent { PluginsScreen(Modifier) } }
        activity.get().setContentView(content)
        waitFor { shown("addons empty") }

        // A URL that is no URL: the repository's own message under the field.
        install("not a url")
        waitFor { "Invalid addon URL: https://not a url/manifest.json" in texts() }
        // A manifest that can't be loaded: the error dialog with the fetch's reason.
        install("$base/missing")
        waitFor { shown("addons modal f") }
        assertTrue(texts().toString(), texts().any { "404" in it })
        click("plugins error")

        install("$base/a")
        waitFor { shown("addons modal s") }
        click("plugins success")
        install("$base/b/")
        waitFor { "$base/b/manifest.json" in texts() }
        click("plugins success")
        assertEquals(listOf("$base/a/manifest.json", "$base/b/manifest.json"), AppState.state.value.addons.map { it.manifestUrl })

        // The icon buttons of each row: the first row's move down, refresh, remove; the second's move up, ...
        fun icons() = onScreen().filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
        click(icons()[0])
        assertEquals(listOf("$base/b/manifest.json", "$base/a/manifest.json"), AppState.state.value.addons.map { it.manifestUrl })
        click(icons()[2])
        waitFor { "$base/b/manifest.json" !in texts() }
        assertEquals(listOf("$base/a/manifest.json"), AppState.state.value.addons.map { it.manifestUrl })
        assertTrue(AddonStore.prefs!!.getString("installed_addons", "")!!.contains("$base/a/manifest.json"))
    }
}
