package u

typealias x1_2 = androidx.compose.animation.SharedTransitionScope
typealias d0_2 = androidx.compose.animation.AnimatedVisibilityScope
