package g0

typealias a0_2 = androidx.compose.foundation.lazy.LazyListState
