package app.player

/** The icon of a gesture's feedback bubble (hold-to-speed and the two seek directions). */
enum class GestureIcon { Speed, SeekForward, SeekBackward }

/** The name that GestureFeedbackState gives the same icon type. */
typealias FeedbackType = GestureIcon
