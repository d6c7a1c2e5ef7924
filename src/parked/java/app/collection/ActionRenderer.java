/*
 * Two-argument lambda that draws one of four UIs from the same stored text, flag and action.
 * Variant 0 calls TmdbComposables.StatsBanner, 1 calls ContentBuilder.build, 2 calls
 * SettingsSection.show, and any other value calls StreamComponents.FilterChipItem. The method
 * returns ib.d0_2.a after whichever branch ran.
 */
package app.collection;

import app.settings.ContentBuilder;
import app.settings.SettingsSection;
import app.streams.StreamComponents;

public final class ActionRenderer implements yb.n_2 {
    public final int variant;
    public final String text;
    public final boolean flag;
    public final yb.a_2 action;

    public ActionRenderer(String text, boolean flag, yb.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        h1.m_2 composerInstance = (h1.m_2) composer;
        ((Integer) changed).intValue();
        // Every branch passes h1.s_2.J(1) as its final argument, whatever changed value the caller
        // passes in, so only variant decides what is drawn.
        switch (variant) {
            case 0:
                TmdbComposables.StatsBanner(this.text, this.flag, this.action, composerInstance, h1.s_2.J(1));
                break;
            case 1:
                ContentBuilder.build(this.text, this.flag, this.action, composerInstance, h1.s_2.J(1));
                break;
            case 2:
                SettingsSection.show(this.text, this.flag, this.action, composerInstance, h1.s_2.J(1));
                break;
            default:
                StreamComponents.FilterChipItem(this.text, this.flag, this.action, composerInstance, h1.s_2.J(1));
                break;
        }
        return ib.d0_2.a;
    }
}
