package app.ui.shell

import kotlin.reflect.KMutableProperty1

internal class PropertyAccessor(val accessor: KMutableProperty1<Any?, Any?>, val name: String) {
    constructor(accessor: KMutableProperty1<Any?, Any?>) : this(accessor, accessor.name)

    fun read(obj: Any?): Any {
        // A null field value throws IllegalStateException naming the field.
        return accessor.get(obj) ?: error("Field $name is not set")
    }

    /** Sets the field if it is unset; returns a differing existing value, else null. */
    fun setIfAbsent(obj: Any?, value: Any?): Any? {
        val prev = accessor.get(obj)
        return if (prev == null) {
            accessor.set(obj, value)
            null
        } else {
            // An existing value equal to the new one is not a conflict, so it returns null.
            if (prev == value) null else prev
        }
    }
}
