package screens

typealias ScreenRoute = app.navigation.MainRoute
