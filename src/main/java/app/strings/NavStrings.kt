@file:Suppress("UNCHECKED_CAST")

package app.strings

import app.generated.resources.Res
import app.generated.resources.ic_nav_library
import app.generated.resources.ic_nav_search
import app.storage.createUnsafeLazy
import org.jetbrains.compose.resources.StringResource

/**
 * The tab row's labels (MainScreenContent, NavItemContent): the string tables' compose_nav_* keys
 * (StringResourceSupplier10 8 to 10, as CollectionStringLazies holds them; the settings entry is
 * labelled as the profile's).
 */
object NavStrings {
    @JvmField val homeTab: Lazy<Any> = CollectionStringLazies.supplier10Entry8 as Lazy<Any>
    @JvmField val homeLabel: Lazy<Any> = homeTab
    @JvmField val libraryTab: Lazy<Any> = CollectionStringLazies.supplier10Entry9 as Lazy<Any>
    @JvmField val libraryLabel: Lazy<Any> = libraryTab
    @JvmField val settingsTab: Lazy<Any> = CollectionStringLazies.supplier10Entry10 as Lazy<Any>
}

/** The search tab's label in the tab row (compose_nav_search, StringResourceSupplier10 13). */
object SearchStrings {
    private val searchTab = createUnsafeLazy(StringResourceSupplier10(13))

    @JvmStatic fun searchTab(): StringResource = searchTab.value as StringResource

    @JvmStatic fun searchLabel(): StringResource = searchTab()
}

/** The tab row's search and library icons, which the drawable table doesn't hold. */
object NavDrawables {
    @JvmField val searchIcon: Lazy<Any> = lazy { Res.drawable.ic_nav_search }
    @JvmField val libraryIcon: Lazy<Any> = lazy { Res.drawable.ic_nav_library }
}
