/*
 * Function that turns an Integer into a prefixed label, "S" or "E" followed by
 * BellebexService.twoDigits of the number; for example, kind 0 with 3 gives "S" plus twoDigits(3).
 */
package app.bellebex;

public final class EpisodeLabelFormatter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BellebexService service;

    public EpisodeLabelFormatter(BellebexService bellebexService, int i) {
        this.kind = i;
        this.service = bellebexService;
    }

    public final Object invoke(Object obj) {
        // Kind 0 formats a season label, any other kind an episode label.
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Integer; anything else fails on the cast or the
                // unboxing.
                int number = (Integer) obj;
                return "S" + BellebexService.twoDigits(number);
            default:
                int number2 = (Integer) obj;
                return "E" + BellebexService.twoDigits(number2);
        }
    }
}
