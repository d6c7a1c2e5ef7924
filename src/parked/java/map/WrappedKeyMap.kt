/*
 * Map that stores each key, null included, wrapped in a WrappedKey inside a private delegate map.
 * get, containsKey, put and remove wrap their argument first, so key matching follows WrappedKey's
 * equality. The entries and keys views unwrap through UnwrappedSet, while values, size and
 * containsValue come straight from the delegate.
 */
package map

class WrappedKeyMap : MutableMap<Any?, Any?> {
    private val delegate = mutableMapOf<WrappedKey, Any?>()

    override fun clear() {
        delegate.clear()
    }

    override fun containsKey(key: Any?): Boolean = WrappedKey(key).let { delegate.containsKey(it) }

    override fun containsValue(value: Any?): Boolean = delegate.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = UnwrappedSet(delegate.entries) { UnwrappedEntry(it) }

    override fun get(key: Any?): Any? = WrappedKey(key).let { delegate[it] }

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override val keys: MutableSet<Any?>
        get() = UnwrappedSet(delegate.keys) { it.value }

    override fun put(key: Any?, value: Any?): Any? {
        return delegate.put(WrappedKey(key), value)
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        // Each key goes through put, so every key is wrapped.
        from.entries.forEach { put(it.key, it.value) }
    }

    override fun remove(key: Any?): Any? {
        return delegate.remove(WrappedKey(key))
    }

    override val size: Int
        get() = delegate.size

    override val values: MutableCollection<Any?>
        get() = delegate.values
}
