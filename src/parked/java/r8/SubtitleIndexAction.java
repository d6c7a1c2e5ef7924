/*
 * Stores a stream and an int in expression; invoke switches on expression and calls
 * SyncController.renderStream with the stream, the composer from the first argument and
 * h1.s_2.J(1).
 */
package r8;

import app.streams.StreamSource;

public final class SubtitleIndexAction implements yb.n_2 {
    public final StreamSource stream;
    public final int expression;

    /**
     * The third constructor argument, not the second, is stored as expression.
     */
    public SubtitleIndexAction(StreamSource streamSource, int changed, int i) {
        this.expression = i;
        this.stream = streamSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.expression;
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                SyncController.renderStream(this.stream, composer, h1.s_2.J(1));
                return ib.d0_2.a;
            default:
                SyncController.renderStream(this.stream, composer, h1.s_2.J(1));
                return ib.d0_2.a;
        }
    }
}
