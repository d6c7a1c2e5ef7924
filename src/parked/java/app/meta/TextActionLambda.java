/*
 * Re-invokes one of six text-and-action UI functions, chosen by variant. Variant 0 uses
 * AppPreferences.actionRow and 1 uses AppPreferences.actionButton. Variants 2 and 3 use
 * DisclaimerSection.linkRow and textRow, 4 uses ContentRenderer.actionRow, and any other value
 * uses AboutScreen.linkRow. Each takes the first argument as the h1.m_2 composer and flags from
 * h1.s_2.J(1), then returns ib.d0_2.a.
 */
package app.meta;

import app.player.ContentRenderer;
import app.settings.AboutScreen;
import ui.disclaimer.DisclaimerSection;

public final class TextActionLambda implements yb.n_2 {
    public final int variant;
    public final String text;
    public final yb.a_2 action;

    /**
     * The factory parameter is kept as action, so whichever function variant selects receives that
     * same callback.
     */
    public TextActionLambda(String text, yb.a_2 factory, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int flags = h1.s_2.J(1);
                AppPreferences.actionRow(this.text, this.action, composer, flags);
                break;
            }
            case 1: {
                int flags = h1.s_2.J(1);
                AppPreferences.actionButton(this.text, this.action, composer, flags);
                break;
            }
            case 2: {
                int flags = h1.s_2.J(1);
                DisclaimerSection.linkRow(this.text, this.action, composer, flags);
                break;
            }
            case 3: {
                int flags = h1.s_2.J(1);
                DisclaimerSection.textRow(this.text, this.action, composer, flags);
                break;
            }
            case 4: {
                int flags = h1.s_2.J(1);
                ContentRenderer.actionRow(this.text, this.action, composer, flags);
                break;
            }
            // Any variant outside 0 to 4, negatives included, lands here.
            default: {
                int flags = h1.s_2.J(1);
                AboutScreen.linkRow(this.text, this.action, composer, flags);
                break;
            }
        }
        return ib.d0_2.a;
    }
}
