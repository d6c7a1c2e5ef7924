/*
 * Applies the captured color to the captured subtitle style and passes the new copy to onApply.
 */
package r8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyleApplyAction implements Function0 {
    public final Function1 onApply;
    public final SubtitleStyleState style;
    public final long color;

    public StyleApplyAction(Function1 onApply, SubtitleStyleState subtitleStyleState, long j) {
        this.onApply = onApply;
        this.style = subtitleStyleState;
        this.color = j;
    }

    @Override
    public final Object invoke() {
        // Mask 14 keeps outline, font size and offset, replacing only the color.
        this.onApply.invoke(SubtitleStyleState.copy(this.style, this.color, false, 0, 0, 14));
        return Unit.INSTANCE;
    }
}
