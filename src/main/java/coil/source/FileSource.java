/*
 * Describes a closeable file-backed source: its metadata, the file system and path holding it, and
 * a buffered reader over it.
 */
package coil.source;

import coil3.decode.ImageSource.Metadata;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public interface FileSource extends AutoCloseable {
    Metadata getMetadata();

    FileSystem getFileSystem();

    Path getPath();

    BufferedSource getSource() throws java.io.IOException;
}
