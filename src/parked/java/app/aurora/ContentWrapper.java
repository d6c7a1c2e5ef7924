/*
 * A composable callback that replays LabeledField with the twelve values captured at construction,
 * so that field can be drawn again from nothing but a composer. The incoming int flags are read
 * and ignored. The stored changed value has its low bit forced on before it passes through
 * updateChangedFlags, while the stored flags are forwarded untouched.
 */
package app.aurora;

import app.common.Unit;

import app.functions.ComposeEffect;
import app.functions.Composer;

import app.render.ColorSchemeHolder;
import app.render.TextStyleHolder;

import lambdas.Function1;
import lambdas.Function2;

import shape.ShapeHolder;

import style.ColorScheme;

public final class ContentWrapper implements Function2 {

    public final int changed;
    public final int flags;
    public final String title;
    public final String description;
    public final Function1 onClick;
    public final String url;
    public final ColorSchemeHolder colorScheme;
    public final TextStyleHolder textStyle;
    public final Function2 content;
    public final String label;
    public final ColorScheme modifier;
    public final ShapeHolder shape;

    /**
     * Values are stored as given and forwarded in the same order; none is checked for null.
     */
    public ContentWrapper(String title, String description, Function1 onClick, String url, ColorSchemeHolder colorScheme, TextStyleHolder textStyle, ShapeHolder shape, Function2 content, String label, ColorScheme modifier, int changed, int flags) {
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.url = url;
        this.colorScheme = colorScheme;
        this.textStyle = textStyle;
        this.shape = shape;
        this.content = content;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed of 6 becomes 7 before updateChangedFlags sees it.
        int changedFlags = ComposeEffect.updateChangedFlags(this.changed | 1);
        ScreenComponentsKt.LabeledField(this.title, this.description, this.onClick, this.url, this.colorScheme, this.textStyle, this.shape, this.content, this.label, this.modifier, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
