package coil.source;

/**
 * Pairs a resource name with its integer id; neither is validated.
 */
public final class ResourceSource extends t7.k_2 {
    public final String resourceName;
    public final int resourceId;

    public ResourceSource(String str, int resourceId) {
        super();
        this.resourceName = str;
        this.resourceId = resourceId;
    }
}
