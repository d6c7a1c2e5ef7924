/*
 * Composable lambda that captures every text-field parameter at creation. On invoke it replays
 * them into ContentHelpers.renderTextField with the current composer. Two change-flag words are
 * stored and recomputed on each call. The second invoke argument is ignored, and the result is
 * Unit.INSTANCE.
 */
package app.ui2;

import app.common.Unit;
import app.compose.ContentState;
import app.compose.TextFieldState;

import app.textinput.TextFieldColors;

import app.functions.ComposeEffect;
import app.functions.Composer;

import app.lambda.ComposableLambda;

import ui.layout.box.TextFieldPadding;

import app.functions.Function2;
import app.functions.Function3;

public final class TextFieldContent implements Function2 {
    public final CharSequence text;
    public final Function2 label;
    public final TextFieldState fieldState;
    public final Function3 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 suffix;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextFieldColors colors;
    public final TextFieldPadding padding;
    public final ContentState contentState;
    public final ComposableLambda content;
    /**
     * First flag word; bit 0 is forced on before it is recomputed.
     */
    public final int changed;
    /**
     * Second flag word; it is recomputed without modification.
     */
    public final int changed1;

    public TextFieldContent(CharSequence text, Function2 label, TextFieldState fieldState, Function3 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Function2 suffix, boolean enabled, boolean readOnly, boolean singleLine, TextFieldColors colors, TextFieldPadding padding, ContentState contentState, ComposableLambda content, int changed, int changed1) {
        this.text = text;
        this.label = label;
        this.fieldState = fieldState;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.suffix = suffix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.colors = colors;
        this.padding = padding;
        this.contentState = contentState;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets bit 0 set, so a stored 6 becomes 7 before recomputing while
        // changed1 is passed as stored.
        int updatedChanged = ComposeEffect.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposeEffect.updateChangedFlags(this.changed1);
        // The argument order must match renderTextField's parameter list, since the values are
        // passed positionally.
        ContentHelpers.renderTextField(text, label, fieldState, placeholder, leadingIcon, trailingIcon, supportingText, suffix, enabled, readOnly, singleLine, colors, padding, contentState, content, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
