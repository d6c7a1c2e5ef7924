package coil.source;

/**
 * Holds a path string, stored exactly as given with no checks.
 */
public final class StringSource extends t7.k_2 {

    public final String path;

    public StringSource(String str) {
        super();
        this.path = str;
    }
}
