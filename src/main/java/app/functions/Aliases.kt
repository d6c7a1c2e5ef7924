package app.functions

typealias b1 = androidx.compose.runtime.MutableState<Any?>
typealias s1_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
