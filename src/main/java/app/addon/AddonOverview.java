/*
 * Immutable snapshot of three counts (total addons, active addons, total catalogs) with equals
 * over all three, a 31-based hashCode and a readable toString.
 */
package app.addon;


public final class AddonOverview {
    public final int activeAddons;
    public final int totalAddons;
    public final int totalCatalogs;

    public AddonOverview(int totalAddons, int activeAddons, int totalCatalogs) {
        this.totalAddons = totalAddons;
        this.activeAddons = activeAddons;
        this.totalCatalogs = totalCatalogs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonOverview)) {
            return false;
        }
        AddonOverview addonOverview = (AddonOverview) obj;
        if (this.totalAddons != addonOverview.totalAddons || this.activeAddons != addonOverview.activeAddons || this.totalCatalogs != addonOverview.totalCatalogs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is (totalAddons * 31 +
        // activeAddons) * 31 + totalCatalogs; for 2, 1, 3 that is 63 * 31 + 3 = 1956.
        return Integer.hashCode(this.totalCatalogs) + ((Integer.hashCode(this.totalAddons) * 31 + this.activeAddons) * 31);
    }

    public final String toString() {
        return "AddonOverview(totalAddons=" + this.totalAddons + ", activeAddons=" + this.activeAddons + ", totalCatalogs=" + this.totalCatalogs + ")";
    }
}
