package host

typealias ScreenHost = androidx.compose.ui.hapticfeedback.HapticFeedback
