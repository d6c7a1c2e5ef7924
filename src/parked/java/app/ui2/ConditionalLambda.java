/*
 * Composable lambda that captures a conditional field's state, flags, colors, two text styles and
 * a content slot, then replays them into ContentHelpers.renderConditional when invoked. The
 * constructor chosen picks the behavior. The BooleanState constructor renders on every call with
 * freshly computed change flags. The BooleanStateHolder constructor first asks the composer
 * whether to recompose from the passed-in flag word and skips to the group end otherwise. In both
 * paths invoke returns Unit.INSTANCE.
 */
package app.ui2;

import app.common.Unit;
import app.compose.ContentState;

import app.functions.BooleanState;
import app.functions.Composer;
import app.functions.ComposeEffect;
import app.functions.ComposerImpl;

import app.textstyle.TextStyle;

import app.animation.BooleanStateHolder;
import app.animation.ColorSet;

import app.functions.Function2;
import app.functions.Function3;

public final class ConditionalLambda implements Function2 {
    public final BooleanState state;
    public final ContentState contentState;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean visible;
    public final ColorSet colors;
    public final TextStyle textStyle;
    public final Function3 content;
    /**
     * Set to 0 by the BooleanState constructor and 1 by the BooleanStateHolder one; invoke treats
     * any value other than 0 as the second case.
     */
    public final int variantMode;
    public final TextStyle vTextStyle;


    /**
     * The changed argument is not stored; mode 0 computes its flags at invoke time instead.
     */
    public ConditionalLambda(BooleanState booleanState, ContentState contentState, boolean enabled, boolean readOnly, boolean singleLine, boolean visible, ColorSet colors, TextStyle textStyle, TextStyle labelStyle, Function3 content, int changed) {
        variantMode = 0;
        this.state = booleanState;
        this.contentState = contentState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visible = visible;
        this.colors = colors;
        this.textStyle = textStyle;
        this.vTextStyle = labelStyle;
        this.content = content;
    }

    /**
     * The holder is stored in the same state field, so both modes pass it to renderConditional
     * identically.
     */
    public ConditionalLambda(BooleanStateHolder booleanStateHolder, ContentState contentState, boolean enabled, boolean readOnly, boolean singleLine, boolean visible, ColorSet colors, TextStyle textStyle, TextStyle labelStyle,Function3 content) {
        variantMode = 1;
        this.state = booleanStateHolder;
        this.contentState = contentState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visible = visible;
        this.colors = colors;
        this.textStyle = textStyle;
        this.vTextStyle = labelStyle;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object integer) {
        switch (variantMode) {
            case 0: {
                // The integer argument is ignored here, and the flags always come from
                // updateChangedFlags(1).
                ContentHelpers.renderConditional(state, contentState, enabled, readOnly, singleLine, visible, colors, textStyle, vTextStyle, content, (Composer) composerArg, ComposeEffect.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                final int n = (Integer) integer;
                // Passes bit 0 of the flag word and whether its low two bits differ from 2; for
                // example n=2 passes 0 and false, while n=3 passes 1 and true.
                if (((ComposerImpl) composer).shouldRecompose((n & 1), ((n & 3) != 2))) {
                    ContentHelpers.renderConditional(state,contentState,enabled,readOnly,singleLine,visible,colors,textStyle,vTextStyle, content, composer, 0);
                }
                else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
