/*
 * Reader handle on one disk cache entry. Closing it lowers the entry's reader count under the
 * cache lock and removes the entry once the last reader of a zombie entry closes.
 */
package app.diskcache;

public final class Editor implements AutoCloseable {
    public final DiskCache cache;
    public final DiskEntry entry;
    public boolean closed;

    public Editor(DiskCache cache, DiskEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Repeat calls return here, so each handle lowers the count only once.
        if (closed) return;
        closed = true;

        DiskCache cache = this.cache;
        synchronized (cache.lock) {
            DiskEntry entry = this.entry;
            int newReaderCount = --entry.readerCount;
            if (newReaderCount == 0 && entry.zombie) {
                cache.removeEntry(entry);
            }
        }
    }
}
