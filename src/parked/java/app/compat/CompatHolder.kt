/*
 * Lets one object play many roles: each constructor stores an integer kind and a target, and each
 * interface method casts target to the type its role needs, such as a menu callback queue, a
 * scroll view, a text sink, a byte writer or a profile-install receiver. A holder must be built
 * with a target that fits the methods later called on it, or the cast fails with
 * ClassCastException. Several constructors choose an implementation by Build.VERSION.SDK_INT. Of
 * the members here, only toString reads kind, and the ClickHandler setters return this for
 * chaining.
 */
package app.compat

import android.content.ClipDescription
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import app.access.ModernAdapter
import app.access.ProfileWriter
import app.access.ScopeFragment
import app.annotations.MemberSet
import app.builders.SeasonBuilder
import app.checks.ValueChecks
import app.clip.ClipDataHolder
import app.clipcompat.LegacyClipData
import app.codec.ItemCodec
import app.descriptors.ClassDescriptor
import app.descriptors.ClickHandler
import app.descriptors.ItemTypeStrategies
import app.descriptors.MetacriticLogo
import app.descriptors.SeasonPayload
import app.descriptors.SupertypeProvider
import app.dispatch.SchedulerDefaults
import app.display.AudienceLogo
import app.display.ItemIds
import app.effects.ScreenEffect
import app.executor.RejectedHandler
import app.features.signature.SignatureHolder
import app.functions.BooleanState
import app.functions.ComposeEffect
import app.functions.ScreenSizeClass
import app.holder.VisibilityState
import app.init.ResolvedBoolean
import app.init.SyncController
import app.jobs.ByteWriter
import app.json.GestureAction
import app.json.JsonWriter
import app.menu.CallbackQueue
import app.menu.MenuCloseCallback
import app.menu.MenuItemCallback
import app.menu.MenuItemImpl
import app.menu.MenuItemNode
import app.menu.MenuNode
import app.menu.PendingEntry
import app.meta2.ClassMeta
import app.paging.AniSkipInterval
import app.reflect.util.Name
import app.resolution.SupertypeResolver
import app.results.ResultSink
import app.scheduler.SchedulerHolder
import app.serial.DeviceControls
import app.storage.LazyValues
import app.text.BufferWriter
import app.text.StringSink
import app.threading.ThreadGuard
import app.types.TypeRef
import app.ui3.MenuDispatcher
import app.ui3.MenuHolder
import app.ui3.MenuHoverListener
import app.ui3.ScrollCompat
import app.values.DetailsResponse
import app.viewcompat.Api26WindowCompat
import app.viewcompat.Api30WindowCompat
import app.viewcompat.BaseWindowCompat
import app.viewcompat.CompatCallbacks
import app.viewcompat.HoverRunnable
import app.viewcompat.UIntArrayBuilder
import app.viewcompat.ViewCompatHolder
import app.window.WindowHolder
import com.quatetix.app.MainActivity
import com.quatetix.app.R
import com.google.common.util.concurrent.t0_2
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// One holder serving several roles; [kind] selects the role and [target] is the object it works on.
class CompatHolder : JsonWriter, SupertypeProvider, ClickHandler, MenuHoverListener, ResultSink,
    MenuCloseCallback, MenuItemCallback, ScrollCompat, AniSkipInterval, CompatCallbacks {

    /**
     * Role code set by the constructors (3, 10, 11, 23 and 17 are fixed by their parameter types);
     * here it changes only what toString prints.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable and untyped; each method casts it to the type its role expects.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int, any: Any?) {
        // Takes the target as given, with no check that it suits kind.
        this.kind = kind
        this.target = any
    }

    /**
     * Stores a WeakReference rather than the holder itself, so code reading target gets the
     * reference and must call get(), which returns null once the holder has been collected.
     */
    constructor(holder: WindowHolder) {
        this.kind = 3
        this.target = WeakReference<WindowHolder>(holder)
    }

    /**
     * Below API 30 the inner object is a kind-9 CompatHolder whose target is the view itself,
     * which is the form hideKeyboard and requestFocusIfNeeded cast to View.
     */
    constructor(view: View) {
        this.kind = 10
        this.target =
            if (Build.VERSION.SDK_INT >= 30)
                ViewCompatHolder(9, view).also { i -> i.view = view }
            else CompatHolder(9, view)
    }

    /**
     * Wraps the view in a kind-10 holder, then picks the window helper by API level: 35 and up, 30
     * to 34, 26 to 29, or older. For example, API 33 gets Api30WindowCompat.
     */
    constructor(window: Window, view: View) {
        this.kind = 11
        val impl = CompatHolder(view)
        this.target = if (Build.VERSION.SDK_INT >= 35)
            UIntArrayBuilder(window, impl)
        else if(Build.VERSION.SDK_INT >= 30)
            Api30WindowCompat(window, impl)
        else if(Build.VERSION.SDK_INT >= 26)
            Api26WindowCompat(window, impl)
        else
            BaseWindowCompat(window, impl)
    }

    /**
     * From API 25 a ClipDataHolder is used; older versions get LegacyClipData with an extra
     * argument of 20.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) {
        this.kind = 23
        this.target = if (Build.VERSION.SDK_INT >= 25)
            ClipDataHolder(uri, description, linkUri)
        else
            LegacyClipData(uri, description, linkUri, 20)
    }

    /**
     * No core threads, no thread limit and idle threads dropped after 60 seconds; the
     * SynchronousQueue holds no tasks, so each task goes to an idle thread or a new one, and
     * rejected tasks go to the handler.
     */
    constructor(handler: RejectedHandler) {
        this.kind = 17
        this.target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            handler
        )
    }

    /**
     * Any kind not listed below, including 0, gets a SchedulerHolder with the default settings.
     */
    constructor(kind: Int)  {
        this.kind = kind
        target = when(kind) {
            14 -> {
                if(Build.VERSION.SDK_INT >= 28)
                    AudienceLogo()
                else
                    ItemIds(0)
            }
            28 -> null
            15 -> {
                if (Build.VERSION.SDK_INT >= 26)
                    // The adapter receives this holder while the constructor is still running,
                    // when kind is set but target is not yet assigned.
                    ModernAdapter(this)
                else
                    ProfileWriter(this)
            }
            25 -> LinkedHashSet<Any?>()
            else -> {
                SchedulerHolder(SchedulerDefaults.DEFAULT)
            }
        }

    }

    /**
     * Clears every pending callback (a null token matches all), then finds the entry whose menu is
     * the hovered one by identity. If none matches, nothing is scheduled. Otherwise the entry
     * after it, or null for the last one, goes into the runnable. With entries [A, B], hovering A
     * passes B and hovering B passes null.
     */
    override fun onMenuItemHover(menu: MenuNode, item: MenuItemNode) {
        val queue = target as CallbackQueue
        val handler = queue.handler
        handler.removeCallbacksAndMessages(null)
        val entries = queue.entries
        val size = entries.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (entries[index] as PendingEntry).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < entries.size) entries[index] as PendingEntry else null
        // Open the hovered submenu after a short delay; the menu is the token for cancelling it
        handler.postAtTime(HoverRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * These index and pointer callbacks do nothing in this role.
     */
    override fun onIndexChanged(index: Int) {
    }

    override fun onPointerScale(position: Int, dp: Float) {
    }

    override fun onIndexSelected(index: Int) {
    }

    /**
     * Negates the scroll view's vertical factor, so a positive factor becomes negative.
     */
    override val verticalScrollFactor: Float
        get() = -(target as NestedScrollView).getVerticalScrollFactorCompat()

    override fun stopScrolling() {
        (target as NestedScrollView).i.abortAnimation()
    }

    /**
     * A zero delta returns false and leaves any running animation alone. Otherwise the animation
     * is stopped and the delta is cut toward zero before use (12.7 becomes 12, -3.9 becomes -3);
     * true means the event was consumed.
     */
    override fun onScroll(pointerY: Float): Boolean {
        if (pointerY == 0f) return false
        stopScrolling()
        val nestedScrollView = (target as NestedScrollView)
        nestedScrollView.k(pointerY.toInt())
        return true
    }

    /**
     * Writes s as a quoted string. A character is escaped only when its code falls inside
     * GestureAction.escapeStrings and that slot is non-null; all other characters are copied in
     * unbroken runs.
     */
    override fun writeEscapedString(s: String) {
        val sink = target as StringSink

        // Opening quote
        BufferWriter.appendChar(sink, 34)
        val length = s.length
        var segmentStart = 0

        // Copy unescaped runs and replace each character that has an escape sequence
        for (i in 0 until length) {
            val c = s[i]
            val escapes = GestureAction.escapeStrings

            if (c.code >= escapes.size || escapes[c.code] == null) {
                continue
            }

            // Flushes the pending run [segmentStart, i) before the replacement, so characters stay
            // in order.
            BufferWriter.appendRange(sink, s, segmentStart, i)

            val replacement = escapes[c.code]!!
            BufferWriter.appendRange(sink, replacement, 0, replacement.length)

            // Starts the next run after the escaped character, so it is not also copied raw.
            segmentStart = i + 1
        }

        // Writes the tail after the last escape; when s has no escapes, the whole string goes in
        // this one call. An empty s yields just the two quotes.
        BufferWriter.appendRange(sink, s, segmentStart, s.length)
        BufferWriter.appendChar(sink, 34)
    }

    override fun writeChar(c: Char) {
        BufferWriter.appendChar(target as StringSink, c.code)
    }

    override fun writeString(s: String){
        BufferWriter.appendRange(target as StringSink, s, 0, s.length)
    }

    /**
     * Writes the decimal form, so -42 becomes the three characters -42.
     */
    override fun writeLong(value: Long) {
        this.writeString(value.toString())
    }

    /**
     * This and the setters that follow ignore their arguments and return this, so a chain of calls
     * keeps going on the same holder.
     */
    override fun setOwner(owner: ItemTypeStrategies): ClickHandler {
        return this
    }

    override fun setVisibility(value: VisibilityState): ClickHandler {
        return this
    }

    override fun toSelf(): ClickHandler {
        return this
    }

    override fun setParameters(parameters: List<*>?): ClickHandler {
        return this
    }

    /**
     * Unlike its neighbours, this setter passes the value to ValueChecks.requireValue under the
     * label "kind" before returning.
     */
    override fun setKind(value: Int): ClickHandler {
        ValueChecks.requireValue(value, "kind")
        return this
    }

    override fun markNested(): ClickHandler {
        return this
    }

    override fun setType(value: TypeRef): ClickHandler {
        return this
    }

    override fun getSelfAsTarget(): ClickHandler {
        return this
    }

    override fun markCopied(): ClickHandler {
        return this
    }

    override fun setName(value: Name): ClickHandler {
        return this
    }

    override fun markPreserved(): ClickHandler {
        return this
    }

    override fun markSynthetic(): ClickHandler {
        return this
    }

    override fun setAdditionalAnnotations(annotations: MemberSet): ClickHandler {
        return this
    }

    override fun setScreenEffect(effect: ScreenEffect?): ClickHandler {
        return this
    }

    override fun markHidden(): ClickHandler {
        return this
    }

    override fun setExtras(extras: MetacriticLogo?): ClickHandler {
        return this
    }

    /**
     * Returns the target itself, so this works only when the holder was built with a
     * SeasonBuilder.
     */
    override fun build(): SeasonPayload {
        val builder = this.target  as SeasonBuilder
        return builder
    }

    /**
     * For kind 7, prints the signature holder followed by the keys of its members map, read
     * through the first delegated property. Every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when(kind) {
            7 -> {
                val signatureHolder = target as SignatureHolder
                val map = LazyValues.getValue(
                    signatureHolder.membersValue,
                    SignatureHolder.delegatedProperties[0]
                ) as Map<*, *>
                "$signatureHolder: ${map.keys}"
            }

            else -> {
                super.toString()
            }
        }

    }

    /**
     * These session and fragment hooks do nothing: lookups return null and onCommand returns false
     * for every input.
     */
    fun onSessionChanged(
        position: Int,
        fragment: ScopeFragment?,
        fragmentTag: String?,
        state: Bundle?
    ){
    }

    fun getFragmentAt(position: Int): ScopeFragment? {
        return null
    }

    fun getFragmentOrNull(position: Int): ScopeFragment? {
        return null
    }

    fun onCommand(layoutTree: Int, recordCache: Int, state: Bundle?): Boolean {
        return false
    }

    /**
     * When ThreadGuard's load state is 1, returns an already resolved true. Otherwise it returns a
     * new state that starts false, after registering a SyncController that is given that state and
     * this holder.
     */
    fun getInitFuture() : BooleanState? {
        val bgQueue = ThreadGuard.get()
        if(bgQueue.loadState() == 1)
            return ResolvedBoolean(true)

        val async = ComposeEffect.stateOf(false)
        bgQueue.registerCallback(SyncController(async, this))
        return async
    }

    /**
     * A null target is skipped. "input_method" is the Context.INPUT_METHOD_SERVICE key, and flag 0
     * asks for no special hide behaviour.
     */
    fun hideKeyboard() {
        (target as View?)?.let { view ->
            val imm = view.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * Each attribute lookup writes into the same TypedValue, so only the last lookup's data is
     * present when outValue reaches applyPostSplashTheme. The animated icon drawable is loaded
     * only when its attribute resolves.
     */
    fun applySplashTheme() {
        val outValue = TypedValue()
        val activity = target  as MainActivity
        val theme = activity.theme

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true)

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            theme.getDrawable(outValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true)

        applyPostSplashTheme(theme, outValue)

    }

    /**
     * Reads the layout that writeBigInteger writes. With no type, it expects tag 2, then a length,
     * then the bytes. With a type, ordinal 0 reads length and bytes directly, ordinal 1 first
     * opens a length-bounded sub-reader that holds its own tag-2 item, and any other ordinal
     * throws.
     */
    fun decodeField(valueType: ClassMeta?): DeviceControls {
        val reader = target as ScreenSizeClass
        if (valueType == null){
            ItemCodec.requireTag(reader, 2)
            return DetailsResponse.fromBytes(reader.readLen(ItemCodec.readLength(reader)))
        }

        ItemCodec.requireTag(reader, ItemCodec.encodeType(valueType))

        val ordinal = valueType.type().ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw t0_2(0)
            }

            // The value is wrapped in a nested, length-prefixed item
            val new_source = reader.subReader(ItemCodec.readLength(reader))

            ItemCodec.requireTag(new_source, 2)

            return DetailsResponse.fromBytes(new_source.readLen(ItemCodec.readLength(new_source)))
        }

        return DetailsResponse.fromBytes(reader.readLen(ItemCodec.readLength(reader)))
    }

    fun applyPostSplashTheme(theme: Resources.Theme, outValue: TypedValue) {
        // The theme is switched only when the attribute resolves to a non-zero id, since 0 is
        // never a valid resource id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)) {
            val themeResId = outValue.resourceId
            if (themeResId != 0) {
                val activity = target as MainActivity
                activity.setTheme(themeResId)
            }
        }
    }

    /**
     * An editable or text-editor view takes focus itself. Otherwise the root's current focus is
     * used, falling back to the content view. The follow-up runnable is posted only when that view
     * has window focus.
     */
    fun requestFocusIfNeeded() {
        (target as View?)?.let { view ->
            var currentFocus: View? =
                if (view.isInEditMode || view.onCheckIsTextEditor()) {
                    view.requestFocus()
                    view
                } else view.rootView.findFocus()
            if (currentFocus == null) {
                currentFocus = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (currentFocus != null && currentFocus.hasWindowFocus()) {
                currentFocus.post(androidx.core.app.a_2(10, currentFocus))
            }
        }
    }

    /**
     * Writes the bytes of value.number. With no type this is tag 2, a length, then the bytes. With
     * a type, a type byte comes first; ordinal 0 then writes length and bytes inline, ordinal 1
     * builds the tag-2 item in a separate writer and embeds it through writeNested, and any other
     * ordinal throws.
     */
    fun writeBigInteger(valueType: ClassMeta?, value: DeviceControls) {
        val bytes = value.number
        val writer = target as ByteWriter

        if (valueType == null) {
            writer.writeByte(2)
            val bz = bytes.toByteArray()
            ItemCodec.writeLength(writer, bz.size)
            writer.put(bz)
            return
        }

        writer.writeByte(ItemCodec.encodeType(valueType))

        val ordinal = valueType.type().ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw t0_2(0)
            }
            // Write the value into a nested, length-prefixed item
            val nested = ByteWriter(10, 0.toByte())
            nested.writeByte(2)
            val bz = bytes.toByteArray()
            ItemCodec.writeLength(nested, bz.size)
            nested.put(bz)
            ItemCodec.writeNested(writer, nested)
            return
        }

        val bz = bytes.toByteArray()
        ItemCodec.writeLength(writer, bz.size)
        writer.put(bz)
    }

    /**
     * For a MenuItemImpl, its parent menu is closed first; then the stop callback, if set, gets
     * the same arguments.
     */
    override fun onCloseMenu(menu: MenuNode?, allMenusAreClosing: Boolean) {
        if (menu is MenuItemImpl) {
            menu.parentMenu.update().close(false)
        }
        val callback = (target as MenuHolder).stopCallback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Keeps the order of the supertypes, drops any whose classifier's original is null or not a
     * ClassDescriptor, and swaps each remaining one for the resolver's result when that result is
     * non-null.
     */
    override fun getSuperclasses(clazz: Any?): Iterable<Any?> {
        val resolver = target as SupertypeResolver
        val supertypes = (clazz as ClassDescriptor).typeHead().getSupertypes()
        return supertypes.map { type -> type.typeHead().classifier()?.original() }
            .filterIsInstance<ClassDescriptor>().map { original ->
                // Prefer the resolver's mapping of the supertype when it has one
                resolver.resolve(original) ?: original
            }
    }

    /**
     * Uses the menu as the token, which cancels only the delayed hover runnable that
     * onMenuItemHover posted for this menu.
     */
    override fun onMenuItemClick(menu: MenuNode, item: MenuItem) {
        (target as CallbackQueue).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * The collapse view is never handled here. With no stop callback the comparison sees null, so
     * the method returns false.
     */
    override fun onSubMenuSelected(menu: MenuNode): Boolean {
        val group = target as MenuHolder
        if (menu === group.collapseView) return false
        val cb = group.stopCallback
        return cb?.onSubMenuSelected(menu) == true
    }

    /**
     * Returns false in every case, even after notifying through the listener.
     */
    override fun onItemClicked(menu: MenuNode?, item: MenuItem?): Boolean {
        val listener = (target as ActionMenuView).E
        if (listener != null) {
            (listener as MenuDispatcher).parent.delegate.notifyChanged()
        }
        return false
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes outside the list, such as 9, leave the message empty. Codes 6, 7 and 8 are logged as
     * errors with value cast to a nullable Throwable; all others are logged at debug level. The
     * code then always reaches the receiver.
     */
    override fun onResultCode(code: Int, value: Any?) {
        var messages = ""

        when (code) {
            1  -> messages = "RESULT_INSTALL_SUCCESS"
            2  -> messages = "RESULT_ALREADY_INSTALLED"
            3  -> messages = "RESULT_UNSUPPORTED_ART_VERSION"
            4  -> messages = "RESULT_NOT_WRITABLE"
            5  -> messages = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6  -> messages = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7  -> messages = "RESULT_IO_EXCEPTION"
            8  -> messages = "RESULT_PARSE_EXCEPTION"
            10 -> messages = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> messages = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (code == 6
            || code == 7
            || code == 8
        ) {
            Log.e("ProfileInstaller", messages, value as Throwable?)
        } else {
            Log.d("ProfileInstaller", messages)
        }
        // Propagate the result code
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Forwards only when the view's dispatcher is non-null; otherwise the change is dropped.
     */
    override fun dispatchMenuChange(menu: MenuNode) {
        val dispatcher = (target as ActionMenuView).z
        dispatcher?.dispatchMenuChange(menu)
    }
}
