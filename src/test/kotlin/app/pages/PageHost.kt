package app.pages

import addons.AddonStore
import addonserver.AddonServer
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.addon.AddonsUiState
import app.addon.AppState
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.StringResolver
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import app.strings.StringTable
import com.quatetix.app.MainActivity
import kotlinx.coroutines.runBlocking
import navigation.AppGate
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.math.abs
import java.util.Collections
import org.junit.After
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Compose's main dispatcher lives as long as the sandbox, the main looper's queue and frame callbacks only as long as a
 * test: a dispatch that was still pending as the last test ended (a late answer from a server's thread) was cleared
 * with them, and left the dispatcher waiting for it, so that no composition's effects ran again. Called before a test
 * starts MainActivity, this schedules the dispatcher's queued work anew.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/** Installs the addon stand-in by its manifest URL through the app's own addon store, from an empty list. */
fun installStandInAddon() {
    AddonStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
    AppState.state.value = AddonsUiState()
    runBlocking { AppState.install(AddonServer.start()) }
}

/**
 * Shows a page of the media app in MainActivity (as ComposeResourcesTest does), with a server on this
 * machine for what the page fetches; frames come as the clock moves, as loading indicators animate.
 */
abstract class PageHost {
    protected val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    protected val base get() = "http://127.0.0.1:${server.address.port}"
    /** The paths (with their queries) that the page asked for, in order. */
    protected val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private var content: ComposeView? = null
    protected val watchProgress: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_watch_progress", Context.MODE_PRIVATE)

    /** A fresh start with one profile on the main screen, the cloud unreachable: the tests' usual start. */
    protected fun resetToMainScreen() {
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        AppGate.screen.value = "Main"
        SupabaseProvider.url = "http://127.0.0.1:9/cloud"
    }

    /** Keeps [entries] (watch progress entries' JSON) as the profile's watch progress, as the player leaves it. */
    protected fun keepWatchProgress(vararg entries: String) {
        watchProgress.edit().putString("watch_progress_payload_1", """{"entries":[${entries.joinToString(",")}]}""").commit()
    }

    @After
    fun stopHost() {
        watchProgress.edit().clear().commit()
        stopStarted()
        server.stop(0)
    }

    /** Ends the activities started so far with their content, as the end of their process does. */
    protected fun stopStarted() {
        content?.disposeComposition()
        started.onEach { it.pause().stop().destroy() }.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the requests under [path] with [body] of the request's path and query. */
    protected fun serve(path: String, body: (String) -> String) = server.createContext(path) { ex ->
        asked += ex.requestURI.toString()
        val bytes = body(ex.requestURI.toString()).toByteArray()
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    protected fun show(page: @Composable () -> Unit) {
        val activity = start()
        content = ComposeView(activity).also { it.setContent(page); activity.setContentView(it) }
    }

    /** Starts MainActivity (with [intent], as a link does) and keeps its own content, the app's start. */
    protected fun start(intent: Intent? = null): MainActivity {
        resumeComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }.get()
        content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return activity
    }

    /** Runs the main looper until every text of [wanted] is on screen, or for 30 s; fails with what is on screen. */
    protected fun waitFor(vararg wanted: String): List<String> = waitUntil("lacks ${wanted.toList()}") { it.containsAll(wanted.toList()) }

    /**
     * Runs the main looper until [done] holds of the texts on screen (or of what the app keeps), or for 30 s by the
     * clock, as servers answer from their own threads; fails with what is on screen.
     */
    protected fun waitUntil(what: String = "never met the condition", done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = texts(root())
            if (done(shown)) return shown
            Thread.sleep(20)
        }
        assertTrue("$shown $what; asked $asked", false)
        return shown
    }

    /** The text of the string tables' entry [key] in the language in use. */
    protected fun label(key: String): String = runBlocking { StringResolver.resolve(StringTable[key]) }

    /**
     * Taps what shows [label], or else what it describes (a logo), as a user's tap does: the clickable node under the [nth] text showing it, or
     * the nearest one in its column (a card's picture above its title).
     */
    protected fun click(label: String, nth: Int = 0) {
        val all = nodes(root())
        val text = all.filter { it.shows(label) }
            .ifEmpty { all.filter { it.describedAs(label) } }
            .getOrNull(nth) ?: error("no $label in ${texts(root())}")
        val at = text.boundsInRoot.center
        val column = all.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left <= at.x && at.x <= it.boundsInRoot.right }
        val distance = { node: SemanticsNode ->
            if (node.boundsInRoot.contains(at)) 0f else minOf(abs(node.boundsInRoot.bottom - at.y), abs(node.boundsInRoot.top - at.y))
        }
        val nearest = column.minOfOrNull(distance) ?: error("nothing to tap at $label")
        // The text's own clickable (a row or card around it): a page stacked over another keeps both in the tree, and
        // the one below may hold a smaller node at the same place. Else the innermost of the nearest.
        val target = generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: column.filter { distance(it) == nearest }.minBy { it.boundsInRoot.width * it.boundsInRoot.height }
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Waits for [text], taps the last that shows it (the labels are cut to their tables' room, so some read alike),
     * and lets the screen follow.
     */
    protected fun tap(text: String) {
        click(text, waitFor(text).count { it == text } - 1)
        waitFor()
    }

    /** Long-presses the card around the first text showing [label], as a user's long press does. */
    protected fun longPress(label: String) {
        val text = nodes(root()).first { it.shows(label) }
        generateSequence(text) { it.parent }.first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /** Taps the main screen's tab [index] (home, search, library), as MainScreenTest finds them. */
    protected fun clickTab(index: Int) {
        val labels = listOf("compose_nav_home", "compose_nav_search", "compose_nav_library").map { label(it) }
        nodes(root()).filter { SemanticsActions.OnClick in it.config && texts(it).size == 1 && texts(it)[0] in labels }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the page's [nth] text field, as the keyboard does. */
    protected fun type(text: String, nth: Int = 0) {
        val field = nodes(root()).filter { SemanticsActions.SetText in it.config }[nth]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Taps the page's [nth] button that shows and describes nothing (an icon's), and lets the screen follow. */
    protected fun tapIcon(nth: Int) {
        nodes(root()).filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && SemanticsProperties.ContentDescription !in it.config }[nth]
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor()
    }

    /** Scrolls the page's list down by far more than it holds, as a user's fling does. */
    protected fun scrollToEnd() {
        val list = nodes(root()).first { SemanticsActions.ScrollBy in it.config }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
    }

    /** Whether something on screen is described as [description] (an icon's content description). */
    protected fun describes(description: String) = nodes(root()).any { it.describedAs(description) }

    /** The page's nodes, or an open dialog's, which takes the taps over the page. */
    private fun root(): SemanticsNode =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { rootOf(it) } ?: rootOf(content!!)!!

    private fun rootOf(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.shows(label: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }

    private fun SemanticsNode.describedAs(description: String) =
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    protected fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
