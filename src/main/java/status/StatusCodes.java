/*
 * Builds knownStatusCodes once at class load: a fixed set of seven integer status codes, exposed
 * publicly for lookups.
 */
package status;

import java.util.Set;
import kotlin.collections.ArraysKt;
import policy.StatusPolicy;

public final class StatusCodes implements StatusPolicy {
    public static final Set knownStatusCodes;

    static {
        knownStatusCodes = ArraysKt.toSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});
    }
}
