package coil.source;

import xg.z_2;

public final class FileSourceImpl implements FileSource {
    public final xg.w_2 path;
    public final xg.n_2 fileSystem;
    public final String key;
    public final AutoCloseable resource;
    /**
     * Guards closed and bufferedSource; getPath, getSource and close all hold it.
     */
    public final Object lock;
    public z_2 bufferedSource;
    public boolean closed;

    public FileSourceImpl(xg.w_2 path, xg.n_2 fileSystem, String key, AutoCloseable autoCloseable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final t7.k_2 getMetadata() {
        // This implementation never has metadata.
        return null;
    }

    @Override
    public final xg.n_2 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final xg.w_2 getPath() {
        synchronized (this.lock) {
            // After close, asking for the path throws instead of returning it.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            xg.w_2 currentPath = this.path;
            return currentPath;
        }
    }

    @Override
    public final xg.j_2 getSource() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            z_2 buffered = this.bufferedSource;
            // The same buffered source is returned on every later call until close.
            if (buffered == null) {
                // Opened lazily on first access and reused afterwards.
                xg.e0_2 source = this.fileSystem.P(this.path);
                buffered = sd.g_2.c(source);
                this.bufferedSource = buffered;
            }
            return buffered;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Marked closed first, so callers blocked on the lock see the closed state once they
            // get it.
            this.closed = true;
            z_2 buffered = this.bufferedSource;
            if (buffered != null) {
                try {
                    buffered.close();
                } catch (RuntimeException e) {
                    // Runtime exceptions from closing propagate; checked ones are dropped.
                    throw e;
                } catch (Exception e) {
                }
            }
            // The extra resource is optional; when null, only the buffered source is closed.
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    a0.h0_2.u(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }
}
