package coil.source;

/**
 * Closable file handle; FileSourceImpl throws from getPath and getSource after close.
 */
public interface FileSource extends AutoCloseable {
    t7.k_2 getMetadata();

    xg.n_2 getFileSystem();

    xg.w_2 getPath();

    xg.j_2 getSource();
}
