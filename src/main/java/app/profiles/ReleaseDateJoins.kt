package app.profiles

// Names under which the release-date serializers refer to the TMDB release-date models of this package.
typealias ReleaseDate = TmdbReleaseDate
typealias TmdbReleaseCountry = TmdbCountryReleaseDates
