@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package eg

typealias f0_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
