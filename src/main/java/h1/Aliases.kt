package h1

typealias b1<T> = androidx.compose.runtime.MutableState<T>
