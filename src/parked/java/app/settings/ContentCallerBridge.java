/*
 * Composable wrapper that stores the arguments of ClickHandler.controls and repeats that call with
 * them each time it is invoked with a composer.
 */
package app.settings;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import functions.Function1;
import functions.Function2;

public final class ContentCallerBridge implements Function2 {
    public final boolean $enabled;
    public final int $index;
    public final int $count;
    public final boolean $pressed;
    public final boolean $highlighted;
    public final Function1 $onPressedChange;
    public final Function1 $targetX;
    public final Function1 $targetY;
    public final Function1 $targetSize;

    public ContentCallerBridge(boolean z, int i, int i2, boolean z2, boolean z3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i3) {
        this.$enabled = z;
        this.$index = i;
        this.$count = i2;
        this.$pressed = z2;
        this.$highlighted = z3;
        this.$onPressedChange = function1;
        this.$targetX = function12;
        this.$targetY = function13;
        this.$targetSize = function14;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask passed on is built by ComposeEffect.updateChangedFlags from the
        // constant 1, not from the incoming value.
        int flags = ComposeEffect.updateChangedFlags(1);
        // Arguments go through in the order they were captured, followed by the composer and the
        // computed flags.
        ClickHandler.controls(this.$enabled, this.$index, this.$count, this.$pressed, this.$highlighted, this.$onPressedChange, this.$targetX, this.$targetY, this.$targetSize, composer, flags);
        return Unit.INSTANCE;
    }
}
