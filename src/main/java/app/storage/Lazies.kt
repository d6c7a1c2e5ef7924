package app.storage

/** A lazy value made in the given thread-safety mode, as the serializer companions name it. */
fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
