/*
 * Immutable value holding four boolean flags, with equals, hashCode and toString written out over
 * all four, so two instances with the same flags compare equal and hash alike. The constructor
 * takes the flags as configurable, configurationRequired, adult, p2p, which is not the field
 * declaration order, so callers must follow the parameter order.
 */
package app.addon;

public final class AddonBehaviorHints {
    public final boolean adult;
    public final boolean configurable;
    public final boolean configurationRequired;
    public final boolean p2p;

    public AddonBehaviorHints(boolean configurable, boolean configurationRequired, boolean adult, boolean p2p) {
        this.configurable = configurable;
        this.configurationRequired = configurationRequired;
        this.adult = adult;
        this.p2p = p2p;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonBehaviorHints)) {
            return false;
        }
        AddonBehaviorHints addonBehaviorHints = (AddonBehaviorHints) obj;
        if (this.configurable != addonBehaviorHints.configurable || this.configurationRequired != addonBehaviorHints.configurationRequired || this.adult != addonBehaviorHints.adult || this.p2p != addonBehaviorHints.p2p) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds configurable, configurationRequired, adult, then p2p, multiplying the running
        // total by 31 before each addition; Boolean.hashCode gives 1231 for true and 1237 for
        // false, so every flag affects the result.
        return Boolean.hashCode(this.p2p) + (((Boolean.hashCode(this.configurable) * 31 + Boolean.hashCode(this.configurationRequired)) * 31 + Boolean.hashCode(this.adult)) * 31);
    }

    public final String toString() {
        return "AddonBehaviorHints(configurable=" + this.configurable + ", configurationRequired=" + this.configurationRequired + ", adult=" + this.adult + ", p2p=" + this.p2p + ")";
    }
}
