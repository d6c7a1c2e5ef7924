/*
 * Bundles many small two-argument function bodies into one class, with the constructor's variant
 * choosing which body invoke runs. Most variants are composable bodies: the Composer comes as the
 * first argument and change flags as the second, and each either draws one icon, text or screen or
 * skips its group. Other variants act as comparators, key selectors, a saver for registry state,
 * an identity and a playlist reorder. Variant 1 is the navigation gate. It starts startup and
 * background effects, collects navigation, profile, catalog and settings state, and keeps a saved
 * route and auto-select flag, handing them to SearchStateUpdater and RouteContent.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import background.BackgroundTask
import branding.brandIcon
import catalog.CatalogItem
import catalog.ConfigSyncEffect
import compat.collectState
import compat.themedIcon
import composables.rememberLambda
import effects.LifecycleObserverEffect
import effects.StartupEffect
import glyphs.compactIcon
import graphics.withAlpha
import home.HomeColors
import home.HomeScreen
import i18n.LocalizedScreen
import icons.actionIcon
import icons.statusIcon
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import layout.withSize
import lifecycle.LocalLifecycle
import lists.SavedValueHolder
import meta.SectionItem
import playlist.PlaylistEntry
import playlist.PlaylistStore
import profiles.Profile
import profiles.ProfileCatalog
import profiles.ProfileColors
import profiles.ProfilesScreen
import app.profiles.SyncRegistry
import reorder.ListReorder
import app.generated.resources.ActionStrings
import app.generated.resources.DetailStrings
import app.generated.resources.MessageStrings
import app.generated.resources.PrimaryStrings
import app.generated.resources.StatusStrings
import router.NamedScreen
import router.NavigationController
import router.resolveString
import saveable.SavedStateStore
import saveable.rememberSaved
import settings.SettingsState
import settings.SettingsStore
import storage.SortItem
import symbols.dimmedIcon
import tasks.ProfileWatcher
import tasks.RouteCallback
import tasks.ScreenWatcher
import tasks.StateFactory
import transitions.animatedSwitch
import ui.Decoration
import widgets.IconElement
import widgets.LocalTheme
import widgets.TextElement

// Several small lambda bodies, the one to run is picked by [variant]
class ScreenComposableRouter(
    val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Accepts and discards a leading Int so callers can pass an extra argument; only variant is
     * kept.
     */
    constructor(ignored: Int, variant: Int) : this(variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Variants 4, 5, 8, 9, 21, 23 and 24 return a computed value; every other variant returns
        // Unit.
        return when (variant) {
            0 -> {
                // Ignores second and calls NavigationScreen with the composer taken from first.
                NavigationScreen(updateChangedFlags(1), first as Composer)
                Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // With changed = 2, the low two bits equal 2 and false is passed, which lets
                // shouldExecute choose to skip. With changed = 3, 3 and 3 is 3, so true is passed
                // and the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val empty = Composer.Empty
                    // Each rememberedValue call reads the next remembered slot and yields
                    // Composer.Empty on first composition. These remember blocks must therefore
                    // keep the same order and count on every pass, or later slots read the wrong
                    // objects.
                    var startupEffect = composer.rememberedValue()
                    if (startupEffect === empty) {
                        startupEffect = StartupEffect(2, null, 9)
                        composer.updateRememberedValue(startupEffect)
                    }
                    // Keyed on Unit, so the startup effect launches once when this group enters
                    // composition and is not restarted by recomposition.
                    LaunchedEffect(composer, Unit, startupEffect as Function2<*, *, *>)
                    var backgroundTask = composer.rememberedValue()
                    if (backgroundTask === empty) {
                        backgroundTask = BackgroundTask(2, null, 19)
                        composer.updateRememberedValue(backgroundTask)
                    }
                    LaunchedEffect(composer, Unit, backgroundTask as Function2<*, *, *>)
                    // Each collectState turns a flow into state read during composition, so
                    // changes to navigation, profiles or catalog entries recompose this body.
                    val screenState = collectState(NavigationController.screenState, composer)
                    val profileState = collectState(SyncRegistry.state, composer)
                    val catalogEntries = collectState(ProfileCatalog.entries, composer)
                    var settingsFlow = composer.rememberedValue()
                    if (settingsFlow === empty) {
                        // The settings flow is remembered once, so later compositions collect the
                        // same flow instance.
                        settingsFlow = SettingsStore.state
                        composer.updateRememberedValue(settingsFlow)
                    }
                    val settings = collectState(settingsFlow as StateFlow<SettingsState>, composer)
                    val profileIndex = profileState.value.activeProfile?.profileIndex
                    val profileName = profileState.value.activeProfile?.name
                    val profileAvatar = profileState.value.activeProfile?.avatar
                    val profileBackground = profileState.value.activeProfile?.background
                    // The profile watcher relaunches whenever any of these differs: active profile
                    // index, name, avatar, background, language or the catalog entries. With no
                    // active profile, the first five are null.
                    val effectKeys = arrayOf<Any?>(
                        profileIndex,
                        profileName,
                        profileAvatar,
                        profileBackground,
                        profileState.value.activeProfile?.language,
                        catalogEntries.value,
                    )
                    // Uses the non-short-circuit or, so both changed calls run on every pass and
                    // slot reads stay in order.
                    val profileKeysChanged = composer.changed(profileState) or composer.changed(catalogEntries)
                    var profileWatcher = composer.rememberedValue()
                    // A new watcher is built when either state object changes, so the effect holds
                    // the current state objects.
                    if (profileKeysChanged || profileWatcher === empty) {
                        profileWatcher = ProfileWatcher(profileState, catalogEntries, null, 2)
                        composer.updateRememberedValue(profileWatcher)
                    }
                    LaunchedEffect(effectKeys, profileWatcher as Function2<*, *, *>, composer)
                    var routeFactory = composer.rememberedValue()
                    if (routeFactory === empty) {
                        routeFactory = StateFactory(17)
                        composer.updateRememberedValue(routeFactory)
                    }
                    // The route survives saved-state restore through rememberSaved. The casts
                    // further down expect it to hold a String.
                    val route = rememberSaved(arrayOf(), routeFactory as Function0<*>, composer, 48) as MutableState<*>
                    var selection = composer.rememberedValue()
                    if (selection === empty) {
                        selection = mutableStateOf<Any?>(null)
                        composer.updateRememberedValue(selection)
                    }
                    // Selection and toggled are plain remembered states, so unlike route and
                    // autoSelect they are not kept through saved-state restore.
                    val selectionState = selection as MutableState<*>
                    var toggled = composer.rememberedValue()
                    if (toggled === empty) {
                        toggled = mutableStateOf(false)
                        composer.updateRememberedValue(toggled)
                    }
                    val toggledState = toggled as MutableState<*>
                    var autoSelectFactory = composer.rememberedValue()
                    if (autoSelectFactory === empty) {
                        autoSelectFactory = StateFactory(18)
                        composer.updateRememberedValue(autoSelectFactory)
                    }
                    // autoSelect is read below as a Boolean and serves as the trigger flag for the
                    // single-profile shortcut.
                    val autoSelect =
                        rememberSaved(arrayOf(), autoSelectFactory as Function0<*>, composer, 48) as MutableState<*>
                    val lifecycleOwner = composer.consume(LocalLifecycle)
                    val observerKeysChanged = composer.changed(route) or composer.changed(autoSelect) or
                        composer.changedInstance(lifecycleOwner)
                    var lifecycleObserver = composer.rememberedValue()
                    // The observer is rebuilt when route, autoSelect or the lifecycle owner
                    // change, while the DisposableEffect itself is keyed only on the owner.
                    if (observerKeysChanged || lifecycleObserver === empty) {
                        lifecycleObserver = LifecycleObserverEffect(lifecycleOwner, route, autoSelect, 21)
                        composer.updateRememberedValue(lifecycleObserver)
                    }
                    DisposableEffect(lifecycleOwner, lifecycleObserver as Function1<*, *>, composer)
                    val screen = screenState.value
                    val config = settings.value.config
                    val profiles = profileState.value.profiles
                    val screenChanged = composer.changed(screenState)
                    var configSync = composer.rememberedValue()
                    if (screenChanged || configSync === empty) {
                        configSync = ConfigSyncEffect(screenState, null, 2)
                        composer.updateRememberedValue(configSync)
                    }
                    // Config sync relaunches when the current screen, the settings config or the
                    // profile list changes. It is rebuilt when the screen state object itself
                    // changes.
                    LaunchedEffect(screen, config, profiles, configSync as Function2<*, *, *>, composer)
                    val currentScreen = screenState.value
                    // targetName is null for any screen that is not a NamedScreen, so the watcher
                    // relaunches only when the name changes, including to or from null.
                    val namedScreen = if (currentScreen is NamedScreen) currentScreen else null
                    val targetName = namedScreen?.name
                    val currentScreenChanged = composer.changed(screenState)
                    var screenWatcher = composer.rememberedValue()
                    if (currentScreenChanged || screenWatcher === empty) {
                        screenWatcher = ScreenWatcher(screenState, null, 5)
                        composer.updateRememberedValue(screenWatcher)
                    }
                    LaunchedEffect(composer, targetName, screenWatcher as Function2<*, *, *>)
                    val routeValue = route.value as String
                    val autoSelectValue = autoSelect.value as Boolean
                    val profileList = profileState.value.profiles
                    val updaterKeysChanged = composer.changed(autoSelect) or composer.changed(route) or
                        composer.changed(profileState)
                    var searchStateUpdater = composer.rememberedValue()
                    if (updaterKeysChanged || searchStateUpdater === empty) {
                        // The updater gets autoSelect as trigger, route as target and profileState
                        // as source. Trace: with autoSelect true, route "ProfileSelection" and one
                        // profile, it selects and syncs that profile and sets route to "Main" and
                        // autoSelect to false. Those new key values relaunch the effect, the
                        // condition then fails, and nothing further happens.
                        searchStateUpdater = SearchStateUpdater(autoSelect, route, profileState, 0)
                        composer.updateRememberedValue(searchStateUpdater)
                    }
                    LaunchedEffect(routeValue, autoSelectValue, profileList, searchStateUpdater as Function2<*, *, *>, composer)
                    val currentRoute = route.value as String
                    var routeCallback = composer.rememberedValue()
                    if (routeCallback === empty) {
                        routeCallback = RouteCallback(10)
                        composer.updateRememberedValue(routeCallback)
                    }
                    // animatedSwitch animates between contents keyed by the route string, under
                    // the label "app_gate". The remembered lambda passes the shared route,
                    // autoSelect, profile, screen, selection and toggled states to RouteContent.
                    animatedSwitch(
                        currentRoute, null, routeCallback as Function1<*, *>, null, "app_gate", null,
                        rememberLambda(
                            -1235731371,
                            RouteContent(route, autoSelect, profileState, screenState, selectionState, toggledState, 0),
                            composer,
                        ),
                        composer, 1597824,
                    )
                } else {
                    // When inputs are unchanged and skipping is allowed, the whole group is kept
                    // as is, including all remembered slots.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Passes 0 as its own flags instead of deriving them from changed.
                    NavigationScreen(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Variants 3, 10, 11, 12, 15 and 17 share one shape: an icon labelled by a
                    // resolved string and tinted with the theme's content color.
                    IconElement(
                        actionIcon(), resolveString(PrimaryStrings.iconLabel.value, composer, 0), null,
                        composer.consume(LocalTheme).colors.contentColor, composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Comparator by sortKey difference: keys 3 and 7 give -4, so the first item sorts
            // earlier, and equal keys give 0.
            4 -> (first as SortItem).sortKey() - (second as SortItem).sortKey()
            // Key selector: first is ignored and the profile's index is the key.
            5 -> (second as Profile).profileIndex
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Brand icon of size 22 in the profile accent color, with no label.
                    IconElement(brandIcon(), null, withSize(Decoration.none, 22), ProfileColors.accent, composer, 3504, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                ProfilesScreen(updateChangedFlags(1), first as Composer)
                Unit
            }
            8 -> {
                // Saves every registry, keeping only non-empty results
                val store = second as SavedStateStore
                // Mutates the store's own savedStates map. Example: registry A saves {x} and B
                // saves nothing, so A maps to {x}, B's old entry is removed and the map is
                // returned. If every registry saves nothing, the result is null.
                val savedStates = store.savedStates
                store.registries.forEach { key, registry ->
                    val saved = registry.saveAll()
                    if (saved.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates[key] = saved
                    }
                }
                if (savedStates.isEmpty()) null else savedStates
            }
            // Identity: returns the second argument unchanged.
            9 -> second
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconElement(
                        actionIcon(), resolveString(ActionStrings.confirmLabel.value, composer, 0), null,
                        composer.consume(LocalTheme).colors.contentColor, composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconElement(
                        actionIcon(), resolveString(ActionStrings.dismissLabel.value, composer, 0), null,
                        composer.consume(LocalTheme).colors.contentColor, composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconElement(
                        statusIcon(), resolveString(StatusStrings.statusLabel.value, composer, 0), null,
                        composer.consume(LocalTheme).colors.contentColor, composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Unlabelled themed icon in the home accent color.
                    IconElement(themedIcon(), null, null, HomeColors.accent, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Same icon shape as variant 3, but with the content color at half alpha and
                    // the disabled label.
                    IconElement(
                        dimmedIcon(), resolveString(DetailStrings.disabledLabel.value, composer, 0), null,
                        withAlpha(composer.consume(LocalTheme).colors.contentColor, 0.5f), composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconElement(
                        statusIcon(), resolveString(DetailStrings.stateLabel.value, composer, 0), null,
                        composer.consume(LocalTheme).colors.contentColor, composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Title text with no color or style passed in, unlike variant 18.
                    TextElement(
                        resolveString(DetailStrings.titleText.value, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    IconElement(
                        actionIcon(), resolveString(ActionStrings.confirmLabel.value, composer, 0), null,
                        composer.consume(LocalTheme).colors.contentColor, composer, 0, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Headline text drawn in the theme's content color and body style.
                    val text = resolveString(MessageStrings.headline.value, composer, 0)
                    val theme = LocalTheme
                    TextElement(
                        text, null, composer.consume(theme).colors.contentColor, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer.consume(theme).typography.bodyStyle, composer, 0, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Compact icon without a label, in the content color.
                    IconElement(compactIcon(), null, null, composer.consume(LocalTheme).colors.contentColor, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    TextElement(
                        resolveString(MessageStrings.caption.value, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Key selectors: 21 keys catalog items by id, 23 keys section items by section name,
            // and 24 returns the holder content's current value.
            21 -> (second as CatalogItem).id
            22 -> {
                HomeScreen(updateChangedFlags(1), first as Composer)
                Unit
            }
            23 -> (second as SectionItem).section.name
            24 -> (second as SavedValueHolder).content.current()
            25 -> {
                val from = first as PlaylistEntry
                val to = second as PlaylistEntry
                // update reapplies the lambda if another writer changes the state meanwhile, so
                // the move must stay a pure function of the state it receives.
                PlaylistStore.state.update { state ->
                    state.copy(entries = ListReorder.move(state.entries, from, to))
                }
                Unit
            }
            else -> {
                // Fallback for every other variant, including any value above 25 or below 0.
                LocalizedScreen(updateChangedFlags(1), first as Composer)
                Unit
            }
        }
    }
}
