package app.input

typealias BackNavigation = androidx.compose.ui.hapticfeedback.HapticFeedback
