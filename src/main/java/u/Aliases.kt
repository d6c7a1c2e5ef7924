package u

typealias x1_2 = androidx.compose.animation.SharedTransitionScope
