/*
 * Adapts a one-argument callback into a no-argument function. When invoked, kind 0 passes null,
 * any other kind passes an empty string, and the result is always kotlin.Unit.
 */
package app.streams;

public final class ConstantCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ConstantCallback(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(null);
                break;
            default:
                this.callback.invoke("");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
