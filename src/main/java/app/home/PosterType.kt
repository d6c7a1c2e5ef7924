package app.home

/** The shape a catalog item's poster is drawn in. */
enum class PosterType { Poster, Landscape, Square }
