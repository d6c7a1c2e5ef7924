package app.functions

typealias s1_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
