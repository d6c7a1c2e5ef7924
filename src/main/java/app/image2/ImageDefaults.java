/*
 * Declares image request extras keys whose defaults are an empty list, a 4096 by 4096 size, false
 * and true.
 */
package app.image2;

import coil3.Extras;
import coil3.size.SizeKt;
import kotlin.collections.CollectionsKt;

public abstract class ImageDefaults {

    public static final Extras.Key defaultFetcher = new Extras.Key(CollectionsKt.emptyList());

    public static final Extras.Key defaultCacheKeys;

    public static final Extras.Key defaultFalse;

    public static final Extras.Key defaultTrue;

    static {
        // defaultCacheKeys defaults to a size value, not to a list of keys.
        defaultCacheKeys = new Extras.Key(SizeKt.Size(4096, 4096));
        defaultFalse = new Extras.Key(false);
        defaultTrue = new Extras.Key(true);
    }
}
