/*
 * Image source metadata pairing a resource name with a resource id, both stored as given.
 */
package coil.source;

import coil3.decode.ImageSource.Metadata;

public final class ResourceSource extends Metadata {
    public final String resourceName;
    public final int resourceId;

    public ResourceSource(String str, int resourceId) {
        super();
        this.resourceName = str;
        this.resourceId = resourceId;
    }
}
