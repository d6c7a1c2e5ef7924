package app.library

/** Where the library tab takes its lists from. */
enum class LibrarySourceMode { TRAKT, LOCAL }
