package he;

import oc.n0_2;

public interface k_2 extends n0_2 {
    /**
     * This is the only member added on top of n0_2.
     */
    String u();
}
