/*
 * Exposes one path on an okio FileSystem as a source that is opened lazily and then closed. A
 * single lock guards both the closed flag and the cached BufferedSource. After close, getPath and
 * getSource throw IllegalStateException, and before close, repeated getSource calls return the
 * same buffered source. close releases the buffered source first and then the extra resource given
 * at construction, dropping checked exceptions from either.
 */
package coil.source;

import okio.BufferedSource;

public final class FileSourceImpl implements FileSource {
    public final okio.Path path;
    public final okio.FileSystem fileSystem;
    public final String key;
    public final AutoCloseable resource;
    /**
     * Private monitor taken by every read and write of closed and bufferedSource.
     */
    public final Object lock;
    /**
     * Null until the first getSource call; reused from then on.
     */
    public BufferedSource bufferedSource;
    public boolean closed;

    public FileSourceImpl(okio.Path path, okio.FileSystem fileSystem, String key, AutoCloseable autoCloseable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final coil3.decode.ImageSource.Metadata getMetadata() {
        // No metadata is attached, so callers get null.
        return null;
    }

    @Override
    public final okio.FileSystem getFileSystem() {
        // Not guarded by the lock, so it still answers after close.
        return this.fileSystem;
    }

    @Override
    public final okio.Path getPath() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.path;
        }
    }

    @Override
    public final BufferedSource getSource() throws java.io.IOException {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            BufferedSource buffered = this.bufferedSource;
            if (buffered == null) {
                // Opened lazily on first access and reused afterwards.
                okio.Source source = this.fileSystem.source(this.path);
                buffered = okio.Okio.buffer(source);
                this.bufferedSource = buffered;
            }
            return buffered;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before anything is released, so the object counts as closed even if
            // a close below throws.
            this.closed = true;
            BufferedSource buffered = this.bufferedSource;
            if (buffered != null) {
                try {
                    buffered.close();
                } catch (RuntimeException e) {
                    // A runtime exception leaves close at once, skipping the resource close below;
                    // checked exceptions are swallowed.
                    throw e;
                } catch (Exception e) {
                }
            }
            AutoCloseable autoCloseable = this.resource;
            // The resource is optional, and a null one is skipped.
            if (autoCloseable != null) {
                try {
                    autoCloseable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }
}
