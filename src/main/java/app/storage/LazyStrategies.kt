@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.storage

// Moved here from AppUtilsKt.kt, whose other functions are not in the build yet; its Java callers
// (the string tables' lazy holders) name the class AppUtilsKt.

/** A lazy value made in the given thread-safety mode, as the serializer companions name it. */
fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

fun createUnsafeLazy(initializer: () -> Any?): Lazy<Any?> {
    // lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED.
    return lazy(initializer)
}
