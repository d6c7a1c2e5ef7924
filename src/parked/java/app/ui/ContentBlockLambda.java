/*
 * Stores every argument of one ComponentsKt.SettingsSection call so that the call can be repeated
 * later against whatever composer invoke receives.
 */
package app.ui;

import java.util.List;

public final class ContentBlockLambda implements yb.n_2 {
    public final String title;
    /**
     * Passed to SettingsSection as the same reference the constructor received.
     */
    public final List items;
    public final x1.q_2 modifier;
    public final float width;
    public final e0.u1_2 textStyle;
    public final float spacing;
    public final boolean enabled;
    public final yb.a_2 onClick;
    public final SectionColors colors;
    public final yb.k_2 trailing;
    public final r1.d_2 content;
    /**
     * Passed on with its lowest bit forced on, while defaultFlags is passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContentBlockLambda(String title, List items, x1.q_2 modifier, float width, e0.u1_2 textStyle, float spacingValue, boolean enabled, yb.a_2 onClick, SectionColors colors, yb.k_2 trailing, r1.d_2 content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.width = width;
        this.textStyle = textStyle;
        this.spacing = spacingValue;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.trailing = trailing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        h1.m_2 composer = (h1.m_2) composerObj;
        ((Integer) changedObj).getClass();
        // The second invoke argument is only cast-checked above, throwing if it is null or not an
        // Integer; the flags sent on come from h1.s_2.J applied to the stored changedFlags.
        int changed = h1.s_2.J(this.changedFlags | 1);
        ComponentsKt.SettingsSection(this.title, this.items, this.modifier, this.width, this.textStyle, this.spacing, this.enabled, this.onClick, this.colors, this.trailing, this.content, composer, changed, this.defaultFlags);
        return ib.d0_2.a;
    }
}
