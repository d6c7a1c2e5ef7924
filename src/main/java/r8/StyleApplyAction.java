package r8;

public final class StyleApplyAction implements yb.a_2 {
    public final yb.k_2 onApply;
    public final SubtitleStyleState style;
    public final long color;

    public StyleApplyAction(yb.k_2 onApply, SubtitleStyleState subtitleStyleState, long j) {
        this.onApply = onApply;
        this.style = subtitleStyleState;
        this.color = j;
    }

    @Override
    public final Object invoke() {
        // Mask 14 keeps outline, size and offset, so only the text color is replaced with color.
        this.onApply.invoke(SubtitleStyleState.copy(this.style, this.color, false, 0, 0, 14));
        return ib.d0_2.a;
    }
}
