/*
 * Packs one of three composable calls (a themed surface, a body text or a content build) into a
 * two-argument function. The public constructors pick the kind and store their arguments in first
 * and second, and invoke casts them back.
 */
package app.ui;

import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Function3;
import app.callbacks.Supplier;
import app.common.Unit;
import app.settings.ContentBuilder;
import app.functions.Composer;
import app.functions.ComposerKt;
import app.layout.Modifier2;

/**
 * {@code Function2<Composer, Int, Unit>} content lambdas that call one of three composables
 * with their captured arguments; {@code kind} selects which.
 */
public final class SectionActionLambda implements Function2 {

    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Shared by the public constructors, which fix kind 0, 1 or 2 and differ in parameter order.
     */
    private SectionActionLambda(int kind, Object first, Object second, int changed, int flags) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flags = flags;
    }

    public SectionActionLambda(Modifier2 modifier, Function3 listener, int changed, int flags) {
        this(0, modifier, listener, changed, flags);
    }

    public SectionActionLambda(String placeholder, Modifier2 modifier, int changed, int flags) {
        // Kind 1 keeps the modifier in first and the placeholder text in second, the reverse of
        // this constructor's parameter order.
        this(1, modifier, placeholder, changed, flags);
    }

    public SectionActionLambda(int changed, int flags, Supplier button, Function1 state) {
        // Kind 2 stores the state function in first and the button supplier in second.
        this(2, state, button, changed, flags);
    }

    @Override
    public Object invoke(Object composer, Object changedParam) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0 -> ComponentsKt.ThemedSurface((Modifier2) first, (Function3) second, c,
                    ComposerKt.updateChangedFlags(changed | 0x1), flags);
            case 1 -> ComponentsKt.BodyText((String) second, (Modifier2) first, c,
                    ComposerKt.updateChangedFlags(changed | 0x1), flags);
            // Kind 2 passes the raw changed mask as a leading argument and applies 0x1 and
            // updateChangedFlags to flags instead, so flags 4 becomes updateChangedFlags(5).
            default -> ContentBuilder.build(changed, (Function1) first, (Supplier) second, c,
                    ComposerKt.updateChangedFlags(flags | 0x1));
        }
        return Unit.INSTANCE;
    }
}
