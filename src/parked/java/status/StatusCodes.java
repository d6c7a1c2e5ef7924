package status;

import java.util.Set;
import jb.m_2;
import policy.StatusPolicy;

public final class StatusCodes implements StatusPolicy {
    public static final Set knownStatusCodes;

    static {
        // Built once when the class loads, and every caller shares this one set.
        knownStatusCodes = m_2.c1(new Integer[]{300, 301, 404, 405, 410, 414, 501});
    }
}
