package app.collection;

/**
 * Both variants pass holder.id to the callback. The id is read at invoke time, not captured at
 * construction.
 */
public final class TextCallbackAction implements yb.a_2 {
    public final int variant;
    public final yb.k_2 callback;
    public final CollectionFolder holder;

    public TextCallbackAction(yb.k_2 callback, CollectionFolder holder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.holder.id);
                return ib.d0_2.a;
            default:
                this.callback.invoke(this.holder.id);
                return ib.d0_2.a;
        }
    }
}
