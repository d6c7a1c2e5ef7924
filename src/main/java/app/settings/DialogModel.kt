package app.settings

/**
 * The service whose logo an about page's attribution row shows (null for none); `app/aurora/SettingsLambda.java`
 * builds the rows with these four, and `AttributionItem` names the type `ChannelClosedSignal`.
 */
enum class DialogModel { Tmdb, Trakt, PrivaVia, IntroDb }
