/*
 * Image source metadata that records a single string path as given.
 */
package coil.source;

import coil3.decode.ImageSource.Metadata;

public final class StringSource extends Metadata {

    public final String path;

    public StringSource(String str) {
        super();
        this.path = str;
    }
}
