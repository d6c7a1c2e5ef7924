/*
 * Takes one item from the pool when built and returns it on the first close only; get then throws
 * "Already closed".
 */
package app.digest

class PooledObject<T : Any>(val pooled: Pool<T>) : AutoCloseable {
    var item: T? = pooled.acquire()

    fun get(): T {
        return item ?: error("Already closed")
    }

    override fun close() {
        val item = item
        if (item == null) return
        pooled.release(item)
        this.item = null
    }
}
