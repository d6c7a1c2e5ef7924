package app.meta

/**
 * The meta screen's sections (written from MetaScreenSettings.kt, parked, which names them, keeps them
 * by these names in its stored payload and sorts them by this order), in the order of its default list.
 */
enum class ControlLayout { ACTIONS, OVERVIEW, PRODUCTION, CAST, COMMENTS, TRAILERS, EPISODES, DETAILS, COLLECTION, MORE_LIKE_THIS }
