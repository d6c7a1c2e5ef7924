package app.settings

typealias AppLanguage = appearance.AppLanguage
typealias ContributorDto = ContributionDto
typealias Contributor = CommunityContributor
typealias TraktIdsDto = DonationRepository
