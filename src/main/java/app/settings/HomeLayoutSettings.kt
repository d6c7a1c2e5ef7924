package app.settings

/** The home screen's layout settings (hero, unreleased titles, row underlines, catalog order) are the home catalog settings. */
typealias HomeLayoutSettings = app.home.CatalogSettings
