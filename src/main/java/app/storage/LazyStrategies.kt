@file:JvmName("AppUtilsKt")

package app.storage

// Moved here from AppUtilsKt.kt, whose other functions are not in the build yet; its Java callers
// name the class AppUtilsKt.

fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return lazy(mode, initializer)
}
