/*
 * A composable body taking a composer and flags, with three behaviours chosen by kind, which each
 * constructor fixes. Kind 0 draws a full-width rounded card surface whose content is a CardBody,
 * kind 1 forwards to MediaRowKt.MediaRow, and kind 2 forwards to InfoRowKt.InfoRowContent. The
 * four Object slots hold different types per kind and are cast back inside invoke, so each slot's
 * type must match the constructor that filled it.
 */
package app.ui;

import app.animation.EnterEffect;
import app.animation.ExitEffect;

import app.compose.IconHelper;
import app.compose.ThemeKey;
import app.compose.ThemeValues;

import app.functions.ComposeEffect;
import app.functions.Composer;
import app.functions.ComposerImpl;

import app.info.InfoRowKt;

import app.lambda.ComposableLambda2;

import app.media.MediaItem;

import app.mediarow.MediaRowKt;
import app.mediarow.RowStyle;

import app.modifier.Modifier2;

import app.shapes.CornerShapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.layout.box.SizeModifiers;

public final class ContentLambda implements Function2 {

    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends any value other than 0 and 1 to the
     * InfoRowContent branch.
     */
    public final int kind;

    /**
     * For kind 0, first, second and third hold strings and fourth holds a Function0; kind 1 holds
     * MediaItem, RowStyle, EnterEffect and ExitEffect; kind 2 holds four strings.
     */
    public final Object first;

    public final Modifier2 modifier;

    public final String text;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final Object fourth;

    public final Function0 action;

    /**
     * The kind 1 constructor; its trailing flags argument is not stored, because invoke derives
     * the MediaRow flags itself.
     */
    public ContentLambda(MediaItem first, Modifier2 modifier, String text, RowStyle second, boolean flag, EnterEffect third, ExitEffect fourth, Function0 action, int flags) {
        this.kind = 1;
        this.first = first;
        this.modifier = modifier;
        this.text = text;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                String first = (String) this.first;
                String second = (String) this.second;
                Function0 fourth = (Function0) this.fourth;
                String third = (String) this.third;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) flagsObj;
                // paramsChanged is false only when the two low bits of changed equal exactly 2.
                // For example, changed = 2 gives false, while 0 or 3 gives true.
                boolean paramsChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
                    Modifier2 fullWidth = SizeModifiers.fillWidth(this.modifier, 1.0f);
                    // The card colour comes from the ThemeValues held under ThemeKey.local, not
                    // from a constructor argument.
                    long color = ((ThemeValues) composerImpl.consume(ThemeKey.local)).colors.panelColor;
                    // CardBody receives flag, text, first, second, action, fourth and third in
                    // that order, which differs from this constructor's parameter order, so keep
                    // both in step when adding fields.
                    IconHelper.Surface(fullWidth, CornerShapes.rounded(24), color, 0L, 0.0f, 0.0f, null,
                            ComposableLambda2.composableLambda(-58773146, new CardBody(this.flag, this.text, first, second, this.action, fourth, third), composerImpl), composerImpl, 12582912, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MediaItem first = (MediaItem) this.first;
                RowStyle second = (RowStyle) this.second;
                EnterEffect third = (EnterEffect) this.third;
                ExitEffect fourth = (ExitEffect) this.fourth;
                Composer composer = (Composer) composerObj;
                // Kinds 1 and 2 do not read the incoming flags object; they pass
                // updateChangedFlags(1) on instead.
                int flags = ComposeEffect.updateChangedFlags(1);
                MediaRowKt.MediaRow(first, this.modifier, this.text, second, this.flag, third, fourth, this.action, composer, flags);
                break;
            }
            default: {
                String first = (String) this.first;
                String second = (String) this.second;
                String third = (String) this.third;
                String fourth = (String) this.fourth;
                Composer composer = (Composer) composerObj;
                int flags = ComposeEffect.updateChangedFlags(1);
                InfoRowKt.InfoRowContent(this.text, first, second, third, fourth, this.action, this.flag, this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The kind 2 constructor; its flags argument is not stored either.
     */
    public ContentLambda(String text, String first, String second, String third, String fourth, Function0 action, boolean flag, Modifier2 modifier, int flags) {
        this.kind = 2;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.flag = flag;
        this.modifier = modifier;
    }

    /**
     * The kind 0 constructor; fourth must be the Function0 that CardBody receives alongside
     * action.
     */
    public ContentLambda(Modifier2 modifier, boolean flag, String text, String first, String second, Function0 action, Function0 fourth, String third) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.text = text;
        this.first = first;
        this.second = second;
        this.action = action;
        this.fourth = fourth;
        this.third = third;
    }
}
