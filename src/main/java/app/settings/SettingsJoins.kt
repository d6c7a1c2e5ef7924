package app.settings

typealias AppLanguage = appearance.AppLanguage
typealias ContributorDto = ContributionDto
