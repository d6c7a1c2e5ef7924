/*
 * Stores a selector, two untyped references and a change mask. On invoke it casts the references
 * to the types the selected case expects and forwards them, with the composer, to one composable
 * or render call. The constructors differ only in which kind they fix and in parameter order, so
 * each kind must be paired with references of the right types or invoke fails with
 * ClassCastException. Most cases pass the mask with 0x1 set through updateChangedFlags, while
 * several pass the raw mask as a leading argument.
 */
package app.ui;

import app.border.BorderModifiers;
import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.Unit;
import app.composable.ComposableLambda;
import app.compose.TextComponent;
import app.coroutines2.CompositeSlot;
import app.elements.ElementHost;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.ComposerKt;
import app.functions.ProvidedValue;
import app.hosts.ItemHost;
import app.items.ItemRenderer;
import app.layout.Modifier2;
import app.meta.AppPreferences;
import app.navigation.MediaScreensKt;
import app.profiles.AuroraProfile;
import app.profiles.PinComposablesKt;
import app.profiles.ScreenComposables;
import app.render.ListRenderer;
import app.slots.SlotHost;
import app.text.SpannedText;
import app.text.TextStyle;

import java.util.List;

/**
 * {@code Function2<Composer, Int, Unit>} content lambda shared by several composables;
 * {@code kind} selects the body. Captures two references plus a {@code $$changed} bitmask.
 */
public final class ComposeContentLambda implements Function2 {

    /**
     * Selects the body in invoke: 0 through 14 have their own cases, and every other value falls
     * to the border call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeContentLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedParam) {
        switch (kind) {
            case 0 -> {
                Supplier onClick = (Supplier) first;
                IconData iconData = (IconData) second;
                ComponentsKt.IconLabelRow(onClick, iconData, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            }
            case 1 -> {
                TextStyle style = (TextStyle) first;
                Function2 content = (Function2) second;
                TextComponent.styledText(style, content, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            }
            // Here the captured mask is an ordinary first argument, and updateChangedFlags only
            // receives 0x1; cases 3 and 8 have the same shape.
            case 2 -> ((ItemRenderer) first).render(changed, second, (Composer) composer, ComposerKt.updateChangedFlags(0x1));
            case 3 -> ((ItemHost) first).render(changed, second, (Composer) composer, ComposerKt.updateChangedFlags(0x1));
            case 4 -> {
                ProvidedValue value = (ProvidedValue) first;
                Function2 content = (Function2) second;
                ComposerKt.provideLocal(value, content, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            }
            case 5 -> {
                ProvidedValue[] values = (ProvidedValue[]) first;
                Function2 content = (Function2) second;
                ComposerKt.provideLocals(values, content, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            }
            case 6 -> {
                CompositeSlot slot = (CompositeSlot) first;
                Composer c = (Composer) composer;
                // Case 6 reads its flags from the second invoke argument. Flags 2 gives
                // shouldExecute(0, false) and flags 3 gives shouldExecute(1, true). When it
                // returns false, the group is skipped and slot.render is not called.
                int togglerChanged = (Integer) changedParam;
                ComposerImpl impl = (ComposerImpl) c;
                if (!impl.shouldExecute(togglerChanged & 0x1, (togglerChanged & 0x3) != 0x2)) {
                    impl.skipToGroupEnd();
                } else {
                    slot.render(changed, second, c, 0);
                }
            }
            case 7 -> AppPreferences.preferenceRow(ComposerKt.updateChangedFlags(changed | 0x1), (Composer) composer, (Modifier2) second, (Supplier) first);
            case 8 -> ((SlotHost) first).render(changed, second, (Composer) composer, ComposerKt.updateChangedFlags(0x1));
            case 9 -> ListRenderer.render((SpannedText) first, (List) second, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            case 10 -> {
                ComposableLambda content = (ComposableLambda) first;
                Composer c = (Composer) composer;
                // Unlike the other cases, 0x1 is ORed in after updateChangedFlags rather than
                // before it.
                content.invoke(second, c, ComposerKt.updateChangedFlags(changed) | 0x1);
            }
            case 11 -> MediaScreensKt.ProfileTitle((AuroraProfile) first, (String) second, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            case 12 -> PinComposablesKt.KeyButton((Supplier) first, (ComposableLambda) second, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            // Both suppliers and the raw mask are forwarded, and the flag value for this call is a
            // fixed constant rather than one derived from changed.
            case 13 -> ScreenComposables.showAccountDialog(changed, (Supplier) first, (Supplier) second, (Composer) composer, ComposerKt.updateChangedFlags(3121));
            case 14 -> ((ElementHost) first).invoke(second, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
            default -> BorderModifiers.border((Modifier2) first, (Function1) second, (Composer) composer, ComposerKt.updateChangedFlags(changed | 0x1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 6; first must be the slot that case renders.
     */
    public ComposeContentLambda(int changed, CompositeSlot first, Object second) {
        this.kind = 6;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * Fixes kind 13. The trailing int is not stored and only gives this constructor its own
     * signature.
     */
    public ComposeContentLambda(int changed, Supplier first, Supplier second, int ignored) {
        this.kind = 13;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the kind as its last argument, so any case can be built with a CompositeSlot in first.
     * The fourth int is not stored.
     */
    public ComposeContentLambda(CompositeSlot first, int changed, Object second, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * Fixes kind 7, which casts first to Supplier and second to Modifier2 before calling
     * preferenceRow.
     */
    public ComposeContentLambda(Modifier2 second, Supplier first, int changed) {
        this.kind = 7;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }
}
