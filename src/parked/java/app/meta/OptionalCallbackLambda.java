package app.meta;

public final class OptionalCallbackLambda implements yb.a_2 {
    public final int variant;
    public final yb.k_2 callback;
    public final MetaVideo video;

    public OptionalCallbackLambda(yb.k_2 callback, MetaVideo video, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 requires a non-null callback, since it calls it without a check.
                this.callback.invoke(this.video);
                return ib.d0_2.a;
            // Variants 1 and above behave the same way: when callback is null they skip the call
            // and still return unit.
            case 1:
                yb.k_2 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.video);
                }
                return ib.d0_2.a;
            default:
                yb.k_2 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(this.video);
                }
                return ib.d0_2.a;
        }
    }
}
