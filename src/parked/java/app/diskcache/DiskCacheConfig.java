/*
 * Bundles a file system with a DiskCache built from the given maximum size, file system and
 * directory.
 */
package app.diskcache;

import app.io.FileSystem;
import app.io.Path;

public final class DiskCacheConfig {

    public final FileSystem fileSystem;
    public final DiskCache cache;

    public DiskCacheConfig(long maxSize, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(maxSize, fileSystem, directory);
    }
}
