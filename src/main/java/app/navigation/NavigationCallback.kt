package app.navigation

import app.backstack.NavBackStackScope
import app.home.HomeCatalogStore
import app.home.MetaPreview

/**
 * The main screen's tab callbacks that open a route for what was tapped: [kind] 3 a title's
 * detail route, 4 the "see all" catalog route of a home section (by its key).
 */
class NavigationCallback(private val navigator: NavBackStackScope, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val route: Any = when (kind) {
            3 -> (item as MetaPreview).let { DetailRoute(it.type, it.id) }
            else -> {
                val section = HomeCatalogStore.state.value.sections.firstOrNull { it.key == item } ?: return
                CatalogRoute(section.title, section.subtitle, section.manifestUrl, section.type, section.catalogId, section.supportsPagination)
            }
        }
        navigator.navigate(route) { launchSingleTop = true }
    }
}
