package app.settings

typealias AppLanguage = appearance.AppLanguage
