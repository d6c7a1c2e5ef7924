package navigation

typealias NavTab = app.navigation.NavTab
