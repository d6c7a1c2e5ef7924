/*
 * Re-invokes AppPreferences.entryList with the captured entries and content, taking the first
 * argument as the h1.m_2 composer. Both variant branches do the same thing, and the flags always
 * come from the constant 49 through h1.s_2.J.
 */
package app.meta;

import java.util.ArrayList;

public final class ListEntriesLambda implements yb.n_2 {
    public final int variant;
    public final ArrayList entries;
    public final r1.d_2 content;

    public ListEntriesLambda(ArrayList entries, r1.d_2 content, int changed, int variant) {
        this.variant = variant;
        this.entries = entries;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument's value is never read, but the cast below throws unless it is a
        // non-null Integer.
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int flags = h1.s_2.J(49);
                AppPreferences.entryList(this.entries, this.content, composer, flags);
                break;
            }
            default: {
                int flags = h1.s_2.J(49);
                AppPreferences.entryList(this.entries, this.content, composer, flags);
                break;
            }
        }
        return ib.d0_2.a;
    }
}
