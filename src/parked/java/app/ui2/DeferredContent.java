/*
 * Composable lambda that stores an offset, a text style, a content slot and a change-flag word,
 * then forwards them to one of two render helpers. Mode 0 calls ComposeHelpers.renderDeferred, and
 * any other mode calls ContentHelpers.renderDeferredContent. Both paths recompute the flags the
 * same way and return Unit.INSTANCE. The second invoke argument is unused.
 */
package app.ui2;

import app.common.Unit;

import app.functions.Composer;
import app.functions.ComposeEffect;

import app.textstyle.TextStyle;

import app.functions.Function2;

public final class DeferredContent implements Function2 {
    /**
     * Only 0 is tested; every other value selects the ContentHelpers path.
     */
    public final int mode;
    public final Function2 content;
    public final long offset;
    public final TextStyle measureScope;
    public final int fieldCount;

    public DeferredContent(long startOffset, TextStyle textStyle, Function2 content, int changed, int mode) {
        this.mode = mode;
        this.offset = startOffset;
        this.measureScope = textStyle;
        this.content = content;
        this.fieldCount = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                long startOffset = this.offset;
                TextStyle textStyle = this.measureScope;
                Function2 slot = this.content;
                int flags = this.fieldCount;
                // Bit 0 is forced on before recomputing, so a stored value of 4 is passed as 5.
                int updatedFlags = ComposeEffect.updateChangedFlags(flags | 1);
                ComposeHelpers.renderDeferred(startOffset, textStyle, slot, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                long startOffset = this.offset;
                TextStyle textStyle = this.measureScope;
                Function2 slot = this.content;
                int flags = this.fieldCount;
                int updatedFlags = ComposeEffect.updateChangedFlags(flags | 1);
                // The arguments match mode 0, so only the target helper differs.
                ContentHelpers.renderDeferredContent(startOffset, textStyle, slot, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
