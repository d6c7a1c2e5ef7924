package r8;

public final class ImdbLogo implements yb.a_2 {
    public final yb.k_2 onChange;
    public final long value;
    public final long max;

    public ImdbLogo(yb.k_2 onChange, long value, long max) {
        this.onChange = onChange;
        this.value = value;
        this.max = max;
    }

    @Override
    public final Object invoke() {
        // value is passed through ue.f_2.t with bounds 0 and max before onChange receives it.
        Long clamped = ue.f_2.t(this.value, 0L, this.max);
        this.onChange.invoke(clamped);
        return ib.d0_2.a;
    }
}
