package ag

typealias c_2<T> = kotlinx.serialization.KSerializer<T>
