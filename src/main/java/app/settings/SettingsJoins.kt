package app.settings

typealias AppLanguage = appearance.AppLanguage
typealias ChannelClosedSignal = DialogModel
typealias ContributorDto = ContributionDto
typealias Language = appearance.AppLanguage
typealias LanguageSettings = appearance.ThemeSettings
typealias Contributor = CommunityContributor
typealias TraktIdsDto = DonationRepository
