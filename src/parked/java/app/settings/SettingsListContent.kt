/*
 * Builds the body of a settings screen as a three-argument composable lambda that takes a scope, a
 * composer and a changed-flags int, and picks one of two layouts by index. Each branch first tests
 * the changed flags and, if the test passes, emits the same chain: a spacer, a padded column node
 * with five slot writes, a section header, a second spacer, and four rows. The three constructor
 * callbacks go to the playback, appearance and notifications rows, and the downloads row never
 * gets a caller callback. The one piece of state shared across instances is the brush vector
 * cached in AppUtilsKt, which only index 0 reads or fills.
 */
package app.settings

import app.actions.PendingAction
import app.core.AppSupport
import app.cards.MetricsCard
import app.graphics.DownloadIcons
import app.icons.KeyFactory2
import app.settings.ItemContent
import app.lists.SectionedList
import app.strings.ConstantRegistry
import app.generated.resources.HeaderStrings
import app.strings.LazyRegistryB
import app.auth.StringResolver
import app.theme.ComposeStateHolder
import app.ui.ActionIcons
import app.storage.AppUtilsKt

/**
 * index picks one of two layouts. 0 shows ItemContent rows through SectionedList, and any other
 * value shows MetricsCard entries. Both open with the same header block.
 */
class SettingsListContent(
    val onPlaybackClick: Function0<Unit>,
    val onAppearanceClick: Function0<Unit>,
    val onNotificationsClick: Function0<Unit>,
    val index: Int,
) : Function3<g0.b_2, h1.m_2, Int, Unit> {
    /**
     * The when has no fall-through, because both branches end in return. changed is read only
     * through the two bit tests in each branch, and scope is never read.
     */
    override fun invoke(scope: g0.b_2, composer: h1.m_2, changed: Int) {
        // This one base modifier feeds both spacers and the column modifier, so the spacers and
        // the column all start from the same value.
        val modifier = x1.n_2.b
        when (index) {
            0 -> {
                // This cast throws ClassCastException if the composer is any other h1.m_2
                // implementation, and the else branch casts the same way.
                val composerImpl = composer as h1.k0_2
                // The second argument is true unless the 0x11 bits equal exactly 16. For example,
                // changed = 0x10 gives 0x10 and 0x11 = 16, which makes it false, while 0x11 gives
                // 17 and 0x01 gives 1, which both make it true. The low bit is passed on
                // separately as the first argument.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // themeState is read once and used only in this branch, where its four accent
                    // fields colour the four rows.
                    val themeState = ComposeStateHolder.colors(composer)
                    // Both branches use a 26 spacer before the header, 20 in the column modifier
                    // and a 14 spacer after the header. Change them together to keep the two
                    // layouts aligned.
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 26.0f))
                    // columnModifier reaches the node only as the result of x1.a_2.c below, which
                    // is written under y2.g_2.d.
                    val columnModifier = e0.b_2.C(modifier, 20.0f, 0.0f, 2)
                    val startY = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    // The key written under y2.g_2.g is the hash code of composerImpl.T at this
                    // moment, not a constant.
                    val currentKey = composerImpl.T.hashCode()
                    val compositionLocals = composerImpl.m()
                    val modifierResult = x1.a_2.c(composer, columnModifier)
                    val nKeyValue = y2.g_2.b
                    // emit the column node and apply its measure policy, locals, key and modifier
                    composerImpl.f0()
                    // nKeyValue is used only when S is true, and otherwise p0 is called with no
                    // value.
                    if (composerImpl.S) {
                        composerImpl.l(nKeyValue)
                    } else {
                        composerImpl.p0()
                    }
                    // These writes go in the order f, e, g, h, d, where h goes through D with no
                    // value. The other branch repeats the same order, so keep any change to one
                    // sequence mirrored in the other.
                    h1.s_2.H(composer, startY, y2.g_2.f)
                    h1.s_2.H(composer, compositionLocals, y2.g_2.e)
                    h1.s_2.H(composer, currentKey, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifierResult, y2.g_2.d)
                    // The header takes 3456 and 16 before the composer, then the title and
                    // subtitle resolved with flag 0, then three nulls. The else branch passes the
                    // same fixed values but draws its strings from HeaderStrings.
                    ActionIcons.SectionHeader(
                        3456,
                        16,
                        composer,
                        StringResolver.resolve(LazyRegistryB.sectionTitle.value, composer, 0),
                        StringResolver.resolve(ConstantRegistry.sectionSubtitle.value, composer, 0),
                        null,
                        null,
                        null,
                    )
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 14.0f))
                    // Playback is the only row whose icon comes from KeyFactory2, and that icon is
                    // shared with the playback entry of the other layout.
                    val item1 = ItemContent(
                        KeyFactory2.playbackIcon(),
                        themeState.playbackAccent,
                        StringResolver.resolve(LazyRegistryB.playbackTitle.value, composer, 0),
                        StringResolver.resolve(LazyRegistryB.playbackSummary.value, composer, 0),
                        onPlaybackClick,
                    )
                    // the brush icon is built once and cached
                    var paletteIcon = AppUtilsKt.cachedVector
                    // The field is assigned only after builder.e() returns, so an exception while
                    // the vector is built leaves the cache null and the next composition builds it
                    // again. Because the cache lives in AppUtilsKt, every instance reuses the
                    // first result.
                    if (paletteIcon == null) {
                        // The icon is named "Rounded.Brush" and uses 24 by 24 for both its size
                        // and its viewport, so the path coordinates below are in that 24-unit
                        // space.
                        val builder = l2.e_2("Rounded.Brush", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = e2.a1(e2.z_2.b)
                        val pathBuilder = a0.h0_2.d(7.0f, 14.0f)
                        pathBuilder.m(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        pathBuilder.m(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f)
                        pathBuilder.m(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f)
                        pathBuilder.m(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                        pathBuilder.m(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                        pathBuilder.k()
                        pathBuilder.r(20.71f, 4.63f)
                        pathBuilder.q(-1.34f, -1.34f)
                        pathBuilder.m(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        pathBuilder.p(9.0f, 12.25f)
                        pathBuilder.p(11.75f, 15.0f)
                        pathBuilder.q(8.96f, -8.96f)
                        pathBuilder.m(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        pathBuilder.k()
                        // The path from pathBuilder.b is attached to builder with fill before e()
                        // produces the vector, so every path call above must finish first.
                        l2.e_2.d(builder, pathBuilder.b, fill)
                        paletteIcon = builder.e()
                        AppUtilsKt.cachedVector = paletteIcon
                    }
                    val item2 = ItemContent(
                        paletteIcon,
                        themeState.appearanceAccent,
                        StringResolver.resolve(LazyRegistryB.appearanceTitle.value, composer, 0),
                        StringResolver.resolve(LazyRegistryB.appearanceSummary.value, composer, 0),
                        onAppearanceClick,
                    )
                    val downloadsIcon = DownloadIcons.downloadIcon()
                    val downloadsColor = themeState.downloadsAccent
                    val downloadsTitle = StringResolver.resolve(LazyRegistryB.downloadsTitle.value, composer, 0)
                    // The downloads row gets a cached PendingAction(1) instead of a handler from
                    // the caller. It is created only when the slot read returns h1.l.a.
                    var pendingClick: Any? = composerImpl.Q()
                    // If the slot already holds a value from an earlier composition, that value is
                    // reused. The cast when item3 is built throws ClassCastException if the value
                    // is not a Function0.
                    if (pendingClick === h1.l.a) {
                        pendingClick = PendingAction(1)
                        composerImpl.m0(pendingClick)
                    }
                    // The summary is the literal "Coming soon". It does not go through
                    // StringResolver like the other rows.
                    val item3 = ItemContent(
                        downloadsIcon,
                        downloadsColor,
                        downloadsTitle,
                        "Coming soon",
                        pendingClick as Function0<Unit>,
                    )
                    // The notifications icon here comes from AppUtilsKt, while the other layout
                    // takes it from ActionIcons, so the two layouts can show different icons for
                    // the same row.
                    val item4 = ItemContent(
                        AppUtilsKt.notificationsIcon(),
                        themeState.notificationsAccent,
                        StringResolver.resolve(LazyRegistryB.notificationsTitle.value, composer, 0),
                        StringResolver.resolve(LazyRegistryB.notificationsSummary.value, composer, 0),
                        onNotificationsClick,
                    )
                    // The display order here is Playback, Appearance, Downloads, Notifications.
                    // The other branch places Downloads last.
                    val sections = listOf(item1, item2, item3, item4)
                    // The list order decides the display order, and SectionedList receives null
                    // and 0 along with the composer.
                    SectionedList.Items(sections, null, composer, 0)
                    // q(true) comes only after all rows are emitted, so the header and the rows
                    // fall between the earlier f0 and this call.
                    composerImpl.q(true)
                } else {
                    // When the flag test fails, W is the only call made, and no strings, icons or
                    // callbacks are read.
                    composerImpl.W()
                }
                // Nothing follows the when, so this return only ends the method early.
                return
            }
            else -> {
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The 26 spacer, the 20 column value, the five slot writes and the 14 spacer
                    // below repeat index 0 step for step.
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 26.0f))
                    val sectionModifier = e0.b_2.C(modifier, 20.0f, 0.0f, 2)
                    val group = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0)
                    val groupKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val groupModifier = x1.a_2.c(composer, sectionModifier)
                    val value = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(value)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, group, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, groupKey, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, groupModifier, y2.g_2.d)
                    // The strings come from HeaderStrings rather than LazyRegistryB and
                    // ConstantRegistry, so this header can differ from the one in index 0.
                    ActionIcons.SectionHeader(
                        3456,
                        16,
                        composer,
                        StringResolver.resolve(HeaderStrings.title.value, composer, 0),
                        StringResolver.resolve(HeaderStrings.subtitle.value, composer, 0),
                        null,
                        null,
                        null,
                    )
                    e0.b_2.h(composer, e0.e2_2.e(modifier, 14.0f))
                    // Titles and summaries in this branch are fixed English literals rather than
                    // StringResolver lookups, so they do not follow the resource strings used by
                    // index 0.
                    MetricsCard.Entry(
                        "Playback",
                        "Quality · Audio · Gestures",
                        null,
                        KeyFactory2.playbackIcon(),
                        false,
                        onPlaybackClick,
                        false,
                        false,
                        null,
                        composer,
                        54,
                        940,
                    )
                    // The appearance icon comes from AppSupport, so this branch never reads or
                    // fills the cached brush vector.
                    MetricsCard.Entry(
                        "Appearance",
                        "Theme · Colors · Layout",
                        null,
                        AppSupport.appearanceIcon(),
                        false,
                        onAppearanceClick,
                        false,
                        false,
                        null,
                        composer,
                        54,
                        940,
                    )
                    // Notifications comes third here, and the first five arguments of each entry
                    // follow the same pattern of title, summary, optional text, icon and a false
                    // flag.
                    MetricsCard.Entry(
                        "Notifications",
                        "Alerts · Reminders",
                        null,
                        ActionIcons.notificationsIcon(),
                        false,
                        onNotificationsClick,
                        false,
                        false,
                        null,
                        composer,
                        54,
                        940,
                    )
                    // Downloads gets a null click handler and "Coming soon" as its third text. Its
                    // two trailing integers differ from the other three entries and must be kept
                    // in step with those arguments.
                    MetricsCard.Entry(
                        "Downloads",
                        "Offline content · Storage",
                        "Coming soon",
                        ActionIcons.downloadsIcon(),
                        false,
                        null,
                        false,
                        false,
                        null,
                        composer,
                        114822582,
                        544,
                    )
                    // As in index 0, this closing call follows the last entry and pairs with the
                    // f0 call before the slot writes.
                    composerImpl.q(true)
                } else {
                    // Only W runs on this path, so none of the four entries is emitted.
                    composerImpl.W()
                }
                // This return ends the method once the second layout has been emitted.
                return
            }
        }
    }
}
