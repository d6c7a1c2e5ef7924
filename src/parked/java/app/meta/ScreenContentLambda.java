/*
 * Captures every argument of AppPreferences.screenContent and replays the call when invoked. It
 * passes the first argument as the h1.m_2 parameter and returns ib.d0_2.a. The second argument
 * must be a non-null Integer or the cast throws, though its value is not used.
 */
package app.meta;

public final class ScreenContentLambda implements yb.n_2 {
    public final String title;
    public final String subtitle;
    public final yb.a_2 getPosition;
    public final yb.e_2 optimisticInsert;
    public final yb.e_2 createFactory;
    public final yb.k_2 insertAt;
    public final yb.n_2 operation;
    public final yb.n_2 invoke2;
    public final u.x1_2 context;
    public final u.d0_2 deleteId;
    public final x1.q_2 viewId;
    public final int changed;

    public ScreenContentLambda(String title, String subtitle, yb.a_2 getPosition, yb.e_2 optimisticInsert, yb.e_2 createFactory, yb.k_2 insertAt, yb.n_2 operation, yb.n_2 invoke2, u.x1_2 context, u.d0_2 deleteId, x1.q_2 viewId, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.getPosition = getPosition;
        this.optimisticInsert = optimisticInsert;
        this.createFactory = createFactory;
        this.insertAt = insertAt;
        this.operation = operation;
        this.invoke2 = invoke2;
        this.context = context;
        this.deleteId = deleteId;
        this.viewId = viewId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing with 1 always sets the lowest bit before h1.s_2.J: changed 6 becomes 7 and 7 stays
        // 7.
        int flags = h1.s_2.J(this.changed | 1);
        AppPreferences.screenContent(this.title, this.subtitle, this.getPosition, this.optimisticInsert, this.createFactory, this.insertAt, this.operation, this.invoke2, this.context, this.deleteId, this.viewId, (h1.m_2) obj, flags);
        return ib.d0_2.a;
    }
}
