/*
 * Presents a WrappedKey-keyed entry with its key unwrapped through value, passing value writes to
 * the wrapped entry.
 */
package map

import kotlin.collections.MutableMap.MutableEntry

internal class UnwrappedEntry(private val original: MutableEntry<WrappedKey, Any?>) :
    MutableEntry<Any?, Any?> {
    override val key: Any?
        get() = original.key.value

    override val value: Any?
        get() = original.value

    override fun setValue(newValue: Any?): Any? = original.setValue(newValue)
}
