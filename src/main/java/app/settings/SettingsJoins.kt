package app.settings

typealias AppLanguage = appearance.AppLanguage
typealias ChannelClosedSignal = DialogModel
typealias ContributorDto = ContributionDto
typealias Contributor = CommunityContributor
typealias TraktIdsDto = DonationRepository
