/*
 * Captures the thirteen values that StreamComponents.StreamListItem needs. When invoked with a
 * composer and a non-null Integer, it forwards them in the same order, followed by the composer
 * and h1.s_2.J(1). The boxed fields minValue, maxValue, progress and ratio may be null and are
 * passed as they are.
 */
package app.streams;

public final class SettingsUpdateAction implements yb.n_2 {
    public final boolean enabled;
    public final String name;
    public final String title;
    public final String description;
    public final Integer minValue;
    public final Integer maxValue;
    public final String placeholder;
    public final StreamState state;
    public final Long progress;
    public final Float ratio;
    public final yb.o_2 onChange;
    public final yb.k_2 onSelect;
    public final x1.q_2 modifier;

    /**
     * Each argument is stored by reference, without validation.
     */
    public SettingsUpdateAction(boolean enabled, String name, String title, String description, Integer minValue, Integer maxValue, String placeholder, StreamState state, Long progress, Float ratio, yb.o_2 onChange, yb.k_2 onSelect, x1.q_2 modifier, int unused) {
        this.enabled = enabled;
        this.name = name;
        this.title = title;
        this.description = description;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.placeholder = placeholder;
        this.state = state;
        this.progress = progress;
        this.ratio = ratio;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not the composer type throws ClassCastException.
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).getClass();
        // The changed value comes from a fixed 1, not from any captured field.
        int changed = h1.s_2.J(1);
        StreamComponents.StreamListItem(this.enabled, this.name, this.title, this.description, this.minValue, this.maxValue, this.placeholder, this.state, this.progress, this.ratio, this.onChange, this.onSelect, this.modifier, composer, changed);
        return ib.d0_2.a;
    }
}
