package app.ui.shell

import fields.FieldExtra

/** Descriptor for a numeric field; [digitCount] is the digit count of its maximum value. */
internal class IndexedDescriptor(
    override val key: PropertyAccessor,
    maxValue: Int,
    override val extra: FieldExtra? = null,
    override val defaultValue: Int? = null,
) : Descriptor() {
    override val name: String = key.name
    /**
     * maxValue 59 gives 2 and 999 gives 3. A negative maxValue gives 1, and 1000 or more throws.
     */
    val digitCount: Int = when {
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $maxValue is too large")
    }
}
