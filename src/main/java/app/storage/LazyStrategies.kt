@file:JvmName("AppUtilsKt")

package app.storage

// Moved here from AppUtilsKt.kt, whose other functions are not in the build yet; its Java callers
// (the string tables' lazy holders) name the class AppUtilsKt.

fun createUnsafeLazy(initializer: () -> Any?): Lazy<Any?> {
    // lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED.
    return lazy(initializer)
}
