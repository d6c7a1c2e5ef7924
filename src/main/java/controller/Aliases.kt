package controller

typealias PlayerController = app.dialog.UpdateManager
