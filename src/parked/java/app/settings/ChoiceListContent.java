/*
 * Draws a single-choice list in a column: a title from StringRegistry.choiceListTitle, two more
 * calls under it, then one row per ChoiceOption entry. Each row gets the option's label and icon,
 * is flagged when the option is the stored selected value, and receives a click object built from
 * the shared state, the option, the tier and onSelect. That object is kept in the composer's slot
 * and rebuilt only when one of those inputs changes.
 */
package app.settings;

import app.strings.StringRegistry;
import com.quatetix.app.features.plugins.PluginsEffectTask;
import app.compose.x6_2;

public final class ChoiceListContent implements yb.n_2 {
    /**
     * This is the only value in the column's modifier that varies; it is the second float passed
     * to e0.b_2.E, and the other three floats are 0.
     */
    public final float width;

    public final ChoiceOption selected;
    public final h1.b1 state;
    public final Orientation tier;
    public final yb.k_2 onSelect;

    public ChoiceListContent(float width, ChoiceOption selected, h1.b1 state, Orientation tier, yb.k_2 onSelect) {
        this.width = width;

        this.selected = selected;
        this.state = state;
        this.tier = tier;
        this.onSelect = onSelect;
    }

    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        int intValue = (Integer) obj2;
        // Low two flag bits equal to 2 give false and any other pattern gives true; for example
        // intValue 6 gives 6 & 3 = 2, so false, while 7 gives 3, so true.
        boolean changed = (intValue & 3) != 2;
        h1.k0_2 composerImpl = (h1.k0_2) composer;
        // skip when the composer reports nothing to update
        if (!composerImpl.T(intValue & 1, changed)) {
            composerImpl.W();
            return ib.d0_2.a;
        }
        x1.q_2 wrapper = e0.b_2.E(e0.e2_2.c, 0.0F, this.width, 0.0F, 0.0F, 13);
        e0.y_2 columnPolicy = e0.w_2.a(e0.i_2.c, x1.b_2.r, composer, 0);
        // Long.hashCode folds the long into an int by XORing its high and low 32-bit halves.
        int compoundKey = Long.hashCode(composerImpl.T);
        h1.p1_2 localMap = composerImpl.m();
        x1.q_2 modifierCopy = x1.a_2.c(composer, wrapper);
        y2.h_2.e.getClass();
        y2.f_2 nodeFactory = y2.g_2.b;
        composerImpl.f0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.p0();
        }
        h1.s_2.H(composer, columnPolicy, y2.g_2.f);
        h1.s_2.H(composer, localMap, y2.g_2.e);
        Integer boxedKey = compoundKey;
        h1.s_2.H(composer, boxedKey, y2.g_2.g);
        h1.s_2.D(composer, y2.g_2.h);
        h1.s_2.H(composer, modifierCopy, y2.g_2.d);
        String title = t7.a_2.r((zg.c0_2) StringRegistry.choiceListTitle.getValue(), composer, 0);

        x1.n_2 baseModifier = x1.n_2.b;
        x1.q_2 titleModifier = e0.b_2.E(e0.b_2.C(e0.e2_2.c(baseModifier, 1.0F), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20, 7);
        h1.s2_2 themeKey = e1.i1_2.a;
        h1.k0_2 composerImpl2 = (h1.k0_2) composer;
        j3.o0_2 titleStyle = ((e1.d1_2) composerImpl2.k(themeKey)).b.a;
        x6_2.b(title, titleModifier, ((e1.d1_2) composerImpl2.k(themeKey)).a.q, 0L, null, n3.v_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131000);
        e1.q_2.d(null, 0.0F, ((e1.d1_2) composerImpl2.k(themeKey)).a.B, composer, 0, 3);
        e0.b_2.h(composer, e0.e2_2.e(baseModifier, 10));
        composerImpl.c0(-544187207);
        // Iterates every enum entry in declaration order, so the rows follow that order and adding
        // an entry adds a row.
        for (ChoiceOption choiceOption : (Iterable<ChoiceOption>) ChoiceOption.entries) {
            String optionLabel = t7.a_2.r(choiceOption.label, composer, 0);
            l2.f_2 icon = choiceOption.icon;
            boolean isSelected = false;
            // Enum constants are compared by identity; a null selected leaves every row unflagged.
            if (choiceOption == this.selected) {
                isSelected = true;
            }
            h1.b1 state = this.state;
            ChoiceOption option = choiceOption;
            // The non-short-circuit | makes every g and e call run even after one returns true;
            // for option and tier the ordinals are compared, not the enum values.
            boolean changedInstance = composerImpl.g(state) | composerImpl.e(option.ordinal());
            Orientation tier = this.tier;
            boolean tierChanged = changedInstance | composerImpl.e(tier.ordinal());
            yb.k_2 onSelect = this.onSelect;
            boolean onSelectChanged = tierChanged | composerImpl.g(onSelect);
            // reuse the remembered click action unless one of its inputs changed
            Object remembered = composerImpl.Q();
            // Either a tracked input changed or the slot still holds the h1.l.a sentinel, as on a
            // first pass; the new object is stored with m0 so later passes can reuse it.
            if (onSelectChanged || remembered == h1.l.a) {
                remembered = new PluginsEffectTask(state, option, tier, onSelect);
                composerImpl.m0(remembered);
            }
            ClickHandler.ChoiceRow(optionLabel, icon, isSelected, (yb.a_2) remembered, composer, 0);
        }
        composerImpl.q(false);
        composerImpl.q(true);
        return ib.d0_2.a;
    }
}
