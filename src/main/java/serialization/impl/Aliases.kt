package serialization.impl

typealias SerialException = kotlinx.serialization.SerializationException
