/*
 * Holds one stored set of poster-card style settings and is marked
 * @kotlinx.serialization.Serializable. The settings are card width, height and corner radius as
 * int dp values, plus two on/off flags. The five-argument constructor takes every value as given.
 * The mask constructor keeps only the values whose bit is set and fills the rest with fixed
 * defaults. All fields are final, and equals, hashCode and toString each cover the same five
 * fields in declaration order.
 */
package app.ui;

@kotlinx.serialization.Serializable
public final class StoredPosterCardStylePreferences {
    /**
     * Static serializer instance exposed under the name Companion; no member of this class reads
     * it.
     */
    public static final PosterCardStyleSerializer Companion = new PosterCardStyleSerializer();
    public final int widthDp;
    public final int heightDp;
    public final int cornerRadiusDp;
    public final boolean catalogLandscapeModeEnabled;
    public final boolean hideLabelsEnabled;

    public StoredPosterCardStylePreferences(int widthDp, int heightDp, int cornerRadiusDp, boolean catalogLandscapeModeEnabled, boolean hideLabelsEnabled) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.cornerRadiusDp = cornerRadiusDp;
        this.catalogLandscapeModeEnabled = catalogLandscapeModeEnabled;
        this.hideLabelsEnabled = hideLabelsEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoredPosterCardStylePreferences)) {
            return false;
        }
        StoredPosterCardStylePreferences other = (StoredPosterCardStylePreferences) o;
        if (this.widthDp != other.widthDp) {
            return false;
        }
        if (this.heightDp != other.heightDp) {
            return false;
        }
        if (this.cornerRadiusDp != other.cornerRadiusDp) {
            return false;
        }
        if (this.catalogLandscapeModeEnabled != other.catalogLandscapeModeEnabled) {
            return false;
        }
        return this.hideLabelsEnabled == other.hideLabelsEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, passing 31 at each step and
        // adding the last flag's Boolean.hashCode at the end.
        int result = Integer.hashCode(this.widthDp) * 31;
        int step2 = m4.g_2.c(this.heightDp, result, 31);
        int step3 = m4.g_2.e(m4.g_2.c(this.cornerRadiusDp, step2, 31), 31, this.catalogLandscapeModeEnabled);
        return Boolean.hashCode(this.hideLabelsEnabled) + step3;
    }

    @Override
    public final String toString() {
        return app.text.TextHelper.finish(")", m4.g_2.s(this.widthDp, this.heightDp, "StoredPosterCardStylePreferences(widthDp=", ", heightDp=", ", cornerRadiusDp=")
                .append(this.cornerRadiusDp).append(", catalogLandscapeModeEnabled=").append(this.catalogLandscapeModeEnabled).append(", hideLabelsEnabled="), this.hideLabelsEnabled);
    }

    // Deserialization constructor: each bit of mask marks a field that was present; absent ones get defaults.
    public StoredPosterCardStylePreferences(int mask, int widthDp, int heightDp, boolean catalogLandscapeModeEnabled, boolean hideLabelsEnabled, int cornerRadiusDp) {
        // Parameter order differs from the other constructor: cornerRadiusDp comes last but is
        // tied to bit 4. The bits map width to 1, height to 2, radius to 4, landscape to 8 and
        // hide labels to 16. For example, mask 5 keeps the given width and radius, while height
        // becomes 189 and both flags become false.
        this.widthDp = (mask & 1) == 0 ? 126 : widthDp;
        if ((mask & 2) == 0) {
            this.heightDp = 189;
        } else {
            this.heightDp = heightDp;
        }
        if ((mask & 4) == 0) {
            this.cornerRadiusDp = 12;
        } else {
            this.cornerRadiusDp = cornerRadiusDp;
        }
        if ((mask & 8) == 0) {
            this.catalogLandscapeModeEnabled = false;
        } else {
            this.catalogLandscapeModeEnabled = catalogLandscapeModeEnabled;
        }
        if ((mask & 16) == 0) {
            this.hideLabelsEnabled = false;
        } else {
            this.hideLabelsEnabled = hideLabelsEnabled;
        }
    }
}
