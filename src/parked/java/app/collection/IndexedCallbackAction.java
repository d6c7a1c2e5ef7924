package app.collection;

/**
 * Every branch does the same thing: boxes the int value fixed at construction, passes it to
 * callback and returns ib.d0_2.a. The variant number does not change the call.
 */
public final class IndexedCallbackAction implements yb.a_2 {
    public final int variant;
    public final yb.k_2 callback;
    public final int value;

    public IndexedCallbackAction(int value, int variant, yb.k_2 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return ib.d0_2.a;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                return ib.d0_2.a;
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                return ib.d0_2.a;
            case 3:
                this.callback.invoke(Integer.valueOf(this.value));
                return ib.d0_2.a;
            case 4:
                this.callback.invoke(Integer.valueOf(this.value));
                return ib.d0_2.a;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return ib.d0_2.a;
        }
    }
}
