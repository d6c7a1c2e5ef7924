/*
 * Bundles the arguments of one of four UI calls into one object that is later invoked with a
 * composer and a changed value. Each constructor sets a case index and spreads its arguments over
 * shared fields whose names fit only some cases. invoke dispatches on that index and casts each
 * field back to the type that case needs.
 */
package app.ui;

import app.meta.AppPreferences;

public final class ActionLambda implements yb.n_2 {
    public final int caseIndex;
    public final int key;
    /**
     * Shared slot: text holds a label, current text, content padding or subtitle depending on the
     * case.
     */
    public final Object text;
    public final Object action;
    public final Object extra;
    public final Object icon;
    public final Object callback;
    public final int changedBits;

    /**
     * Case 0: key and changedBits go out as two separate flag arguments.
     */
    public ActionLambda(String label, yb.a_2 action, x1.q_2 modifier, l2.f_2 icon, yb.o_2 onIconClick, int key, int changedBits) {
        this.caseIndex = 0;
        this.text = label;
        this.action = action;
        this.extra = modifier;
        this.icon = icon;
        this.callback = onIconClick;
        this.key = key;
        this.changedBits = changedBits;
    }

    public ActionLambda(String text, yb.k_2 onTextChange, String placeholder, x1.q_2 modifier, yb.n_2 keyboardAction, int key, int changedBits) {
        this.caseIndex = 1;
        this.text = text;
        this.action = onTextChange;
        this.icon = placeholder;
        this.extra = modifier;
        this.callback = keyboardAction;
        this.key = key;
        this.changedBits = changedBits;
    }

    /**
     * Case 2: key carries mainAxisSpacing as data, so only changedBits supplies the flags.
     */
    public ActionLambda(x1.q_2 modifier, e0.e_2 contentPadding, e0.h_2 pagerState, int mainAxisSpacing, e0.t0_2 horizontalArrangement, r1.d_2 pageContent, int changedBits) {
        this.caseIndex = 2;
        this.extra = modifier;
        this.text = contentPadding;
        this.action = pagerState;
        this.key = mainAxisSpacing;
        this.icon = horizontalArrangement;
        this.callback = pageContent;
        this.changedBits = changedBits;
    }

    /**
     * Case 3: key carries title, callback lands in icon and onClick in callback, and invoke reads
     * them back the same way.
     */
    public ActionLambda(int title, String subtitle, String imageUrl, String badge, u.x1_2 callback, u.d0_2 onClick, int changedBits) {
        this.caseIndex = 3;
        this.key = title;
        this.text = subtitle;
        this.action = imageUrl;
        this.extra = badge;
        this.icon = callback;
        this.callback = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value passed in is ignored. Cases 0 and 1 set bit 1 on key and pass
        // changedBits unchanged; cases 2 and 3 set bit 1 on changedBits, e.g. 6 gives 7. Any index
        // other than 0 to 2 runs case 3.
        switch (caseIndex) {
            case 0: {
                String text = (String) this.text;
                yb.a_2 action = (yb.a_2) this.action;
                x1.q_2 extra = (x1.q_2) this.extra;
                l2.f_2 icon = (l2.f_2) this.icon;
                yb.o_2 callback = (yb.o_2) this.callback;
                ComponentsKt.SectionHeader(text, action, extra, icon, callback, composer, h1.s_2.J(this.key | 1), this.changedBits);
                break;
            }
            case 1: {
                String text2 = (String) this.text;
                yb.k_2 text1 = (yb.k_2) this.action;
                String placeholder = (String) this.icon;
                x1.q_2 modifier = (x1.q_2) this.extra;
                yb.n_2 keyboardAction = (yb.n_2) this.callback;
                ComponentsKt.InputField(text2, text1, placeholder, modifier, keyboardAction, composer, h1.s_2.J(this.key | 1), this.changedBits);
                break;
            }
            case 2:
                // Arguments go out in a different order from the constructor: modifier first, then
                // padding and pager state.
                e0.b_2.b((x1.q_2) this.extra, (e0.e_2) this.text, (e0.h_2) this.action, this.key, (e0.t0_2) this.icon, (r1.d_2) this.callback, composer, h1.s_2.J(this.changedBits | 1));
                break;
            default: {
                int title = this.key;
                String subtitle = (String) this.text;
                String imageUrl = (String) this.action;
                String badge = (String) this.extra;
                u.x1_2 callback = (u.x1_2) this.icon;
                u.d0_2 onClick = (u.d0_2) this.callback;
                AppPreferences.InfoItem(title, subtitle, imageUrl, badge, callback, onClick, composer, h1.s_2.J(this.changedBits | 1));
                break;
            }
        }

        return ib.d0_2.a;
    }
}
