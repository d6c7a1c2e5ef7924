package app.ui.shell

import fields.FieldExtra

/** Descriptor for a field read and written through [key]. */
internal class ValueDescriptor(
    override val key: PropertyAccessor,
    override val defaultValue: Any? = null,
) : Descriptor() {
    override val name: String = key.name
    /**
     * This descriptor type always reports no extra.
     */
    override val extra: FieldExtra? get() = null
}
