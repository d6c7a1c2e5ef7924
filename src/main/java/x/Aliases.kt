package x

typealias h1_2 = androidx.compose.foundation.MutatePriority
