package he;

import oc.x_2;

public interface l extends oc.k_2, x_2 {
    /**
     * Four accessors added on top of oc.k_2 and x_2.
     */
    pd.h_2 I();

    pd.f_2 N();

    k_2 O();

    td.b_2 x();
}
