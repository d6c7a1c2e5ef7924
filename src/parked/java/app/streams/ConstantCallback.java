package app.streams;

public final class ConstantCallback implements yb.a_2 {
    public final int kind;
    public final yb.k_2 callback;

    public ConstantCallback(int kind, yb.k_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 passes null to the callback; any other kind passes an empty string.
        switch (this.kind) {
            case 0:
                this.callback.invoke(null);
                break;
            default:
                this.callback.invoke("");
                break;
        }
        return ib.d0_2.a;
    }
}
