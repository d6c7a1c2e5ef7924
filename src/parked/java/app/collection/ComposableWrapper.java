/*
 * Adapts a two-argument composable call into a fixed call to TmdbComposables with four captured
 * strings and a click handler. The constructor used picks the tag: the one taking onClick fifth
 * gives 0 and renders LabelledText, the one taking onClick third gives 1 and renders
 * LabelledTextRow. Both paths force the low bit of the stored flags on before passing them through
 * updateChangedFlags.
 */
package app.collection;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import app.lambdas.Function1;
import app.lambdas.Function2;

public final class ComposableWrapper
        implements Function2 {
    public final int tag;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String caption;
    public final Function1 onClick;
    public final int flags;

    /**
     * Tag 0 form: onClick comes after the four strings.
     */
    public ComposableWrapper(String title, String subtitle, String label, String caption, Function1 onClick, int flags) {
        this.tag = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.caption = caption;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Tag 1 form: onClick sits between subtitle and label, so the argument order differs from the
     * tag 0 constructor.
     */
    public ComposableWrapper(String title, String subtitle, Function1 onClick, String label, String caption, int flags) {
        this.tag = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.label = label;
        this.caption = caption;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.tag) {
            case 0: {
                Composer $composer = (Composer) o;
                TmdbComposables.LabelledText(ComposeEffect.updateChangedFlags(this.flags | 1), $composer, this.title, this.subtitle, this.label, this.caption, this.onClick);
                break;
            }
            // Any tag other than 0 renders the row variant.
            default:
                Composer $composer = (Composer) o;

                TmdbComposables.LabelledTextRow(ComposeEffect.updateChangedFlags(this.flags | 1), $composer, this.title, this.subtitle, this.label, this.caption, this.onClick);
                break;
        }

        return Unit.INSTANCE;
    }
}
