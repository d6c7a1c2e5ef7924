/*
 * Immutable pair of a flag and a sample size; DEFAULT holds false and 0.
 */
package coil.source;

public final class LoadOptions {
    public static final LoadOptions DEFAULT = new LoadOptions(false, 0);
    public final boolean flag;
    public final int sampleSize;

    public LoadOptions(boolean flag, int sampleSize) {
        this.flag = flag;
        this.sampleSize = sampleSize;
    }
}
