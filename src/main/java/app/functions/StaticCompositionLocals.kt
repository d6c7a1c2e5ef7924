package app.functions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** R8's name of the static composition local's constructor (`LifecycleOwnerLocator` calls it): a local whose default comes from [defaultFactory]. */
fun <T> s2_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
