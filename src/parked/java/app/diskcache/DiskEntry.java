package app.diskcache;

import java.io.IOException;
import java.util.ArrayList;

import app.edit.EntryEditor;
import app.io.Path;

/**
 * One cache entry, backed by two clean files and two temp files.
 */
public final class DiskEntry {
    /** True if this entry may be read. */
    public boolean readable;

    /** True if this entry must be removed once its last reader closes. */
    public boolean zombie;

    /** The ongoing edit, or null. */
    public EntryEditor currentEditor;

    /** The number of open readers of this entry. */
    public int readerCount;

    public final DiskCache diskCache;
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;
    public final ArrayList<Path> cleanFiles;
    public final ArrayList<Path> dirtyFiles;

    public DiskEntry(DiskCache diskCache, String key) {
        this.diskCache = diskCache;
        this.key = key;
        lengths = new long[2];
        cleanFiles = new ArrayList<>(2);
        dirtyFiles = new ArrayList<>(2);
        // One builder serves all file names: "<key>.<i>" and "<key>.<i>.tmp".
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // truncateTo is the key length plus one; for key "ab" the names are "ab.0", "ab.0.tmp",
        // "ab.1", "ab.1.tmp".
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            cleanFiles.add(this.diskCache.directory.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            dirtyFiles.add(this.diskCache.directory.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Returns null while the entry is unreadable, being edited or a zombie. A missing clean file
     * removes the entry and yields null. Each returned Editor counts as a reader until it is
     * closed.
     */
    public final Editor newSnapshot() {
        if (!readable || currentEditor != null || zombie) return null;

        for (Path file : cleanFiles) {
            if (!diskCache.fileSystem.exists(file)) {
                try {
                    diskCache.removeEntry(this);
                } catch (Exception e) {
                    // Only an I/O failure while removing is ignored
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }

        readerCount++;
        return new Editor(diskCache, this);
    }
}
