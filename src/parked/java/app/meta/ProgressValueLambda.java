package app.meta;

public final class ProgressValueLambda implements yb.a_2 {
    public final int variant;
    public final x.v1_2 state;

    public ProgressValueLambda(x.v1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Scales by 1/220 in float math before ue.f_2.r with 0 and 1. For example, 110
                // becomes 0.5 and 330 becomes 1.5.
                return Float.valueOf(ue.f_2.r(this.state.a.f() / 220.0f, 0.0f, 1.0f));
            case 1:
                return Boolean.valueOf(this.state.a.f() >= 56);
            case 2: {
                x.v1_2 state = this.state;
                return Boolean.valueOf(state.a.f() < state.e.f());
            }
            default:
                // Every variant other than 0, 1 or 2 lands here.
                return Boolean.valueOf(this.state.a.f() > 0);
        }
    }
}
