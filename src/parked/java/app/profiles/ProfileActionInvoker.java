/*
 * Captures every argument of ProfileUi.AvatarFallback, including both change-flag words, and
 * replays them unchanged whenever Compose calls it with a Composer. This lets the fallback avatar
 * be redrawn later with the same inputs.
 */
package app.profiles;

import functions.Function2;
import kotlin.Unit;
import app.functions.Composer;
import ui.Modifier;

/** Composable lambda that renders {@link ProfileUi#AvatarFallback}. */
public final class ProfileActionInvoker implements Function2 {
    public final String $url;
    public final String $tokenInput;
    public final String $visibility;
    public final long $width;
    public final long $size;
    public final Modifier $seed;
    /**
     * First change-flag word; its lowest bit is forced on at each call.
     */
    public final int $$changed;
    public final int $$changed1;

    public ProfileActionInvoker(String url, String tokenInput, String visibility, long width, long size, Modifier seed, int changed, int changed1) {
        this.$url = url;
        this.$tokenInput = tokenInput;
        this.$visibility = visibility;
        this.$width = width;
        this.$size = size;
        this.$seed = seed;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int passed in is ignored; for example, a stored $$changed of 6 goes in as 7, while
        // $$changed1 is passed as stored.
        ProfileUi.AvatarFallback(this.$url, this.$tokenInput, this.$visibility, this.$width, this.$size, this.$seed, composer, h1.s_2.J(this.$$changed | 1), this.$$changed1);
    }
}
