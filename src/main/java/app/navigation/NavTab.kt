package app.navigation

/**
 * The main screen's tabs, in the order that NavTabContent shows them by ordinal and the tab row
 * lists them (the settings entry last). Also named MainTab and NavigationSection.
 */
enum class NavTab { Home, Search, Library, Settings }

typealias MainTab = NavTab
typealias NavigationSection = NavTab
