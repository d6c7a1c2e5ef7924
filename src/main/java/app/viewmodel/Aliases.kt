package app.viewmodel

typealias AppViewModel = app.dialog.UpdateManager
