/*
 * Immutable value holding a poster card width, height and corner radius plus two display switches.
 * The no-argument constructor gives 126 by 189 with radius 12 and both switches off, matching the
 * 3/2 height rule the store applies. copy$default builds a changed copy from a bit mask.
 */
package app.ui;

public final class PosterCardStyleUiState {
    public final int widthDp;
    public final int heightDp;
    public final int cornerRadiusDp;
    public final boolean catalogLandscapeModeEnabled;
    public final boolean hideLabelsEnabled;

    public PosterCardStyleUiState(int widthDp, int heightDp, int cornerRadiusDp, boolean catalogLandscapeModeEnabled, boolean hideLabelsEnabled) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.cornerRadiusDp = cornerRadiusDp;
        this.catalogLandscapeModeEnabled = catalogLandscapeModeEnabled;
        this.hideLabelsEnabled = hideLabelsEnabled;
    }

    public PosterCardStyleUiState() {
        this(126, 189, 12, false, false);
    }

    /**
     * Each set bit keeps the old value: 1 width, 2 height, 4 radius, 8 landscape mode, 16 hide
     * labels. For example, mask 6 keeps height and radius and takes the passed width and both
     * passed switches.
     */
    public static PosterCardStyleUiState copy$default(PosterCardStyleUiState state, int widthDp, int heightDp, int cornerRadiusDp, boolean catalogLandscapeModeEnabled, boolean hideLabelsEnabled, int mask) {
        if ((mask & 1) != 0) {
            widthDp = state.widthDp;
        }
        if ((mask & 2) != 0) {
            heightDp = state.heightDp;
        }
        if ((mask & 4) != 0) {
            cornerRadiusDp = state.cornerRadiusDp;
        }
        if ((mask & 8) != 0) {
            catalogLandscapeModeEnabled = state.catalogLandscapeModeEnabled;
        }
        if ((mask & 16) != 0) {
            hideLabelsEnabled = state.hideLabelsEnabled;
        }
        return new PosterCardStyleUiState(widthDp, heightDp, cornerRadiusDp, catalogLandscapeModeEnabled, hideLabelsEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality covers all five fields, which the store's update depends on to skip unchanged
        // states.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterCardStyleUiState)) {
            return false;
        }
        PosterCardStyleUiState posterCardStyleUiState = (PosterCardStyleUiState) other;
        if (this.widthDp != posterCardStyleUiState.widthDp) {
            return false;
        }
        if (this.heightDp != posterCardStyleUiState.heightDp) {
            return false;
        }
        if (this.cornerRadiusDp != posterCardStyleUiState.cornerRadiusDp) {
            return false;
        }
        if (this.catalogLandscapeModeEnabled != posterCardStyleUiState.catalogLandscapeModeEnabled) {
            return false;
        }
        return this.hideLabelsEnabled == posterCardStyleUiState.hideLabelsEnabled;
    }

    @Override
    public final int hashCode() {
        // Mixes all five fields that equals compares, with 31 as the step factor between them.
        return Boolean.hashCode(this.hideLabelsEnabled) + m4.g_2.e(m4.g_2.c(this.cornerRadiusDp, m4.g_2.c(this.heightDp, Integer.hashCode(this.widthDp) * 31, 31), 31), 31, this.catalogLandscapeModeEnabled);
    }

    @Override
    public final String toString() {
        return app.text.TextHelper.finish(")", m4.g_2.s(this.widthDp, this.heightDp, "PosterCardStyleUiState(widthDp=", ", heightDp=", ", cornerRadiusDp=").append(this.cornerRadiusDp).append(", catalogLandscapeModeEnabled=").append(this.catalogLandscapeModeEnabled).append(", hideLabelsEnabled="), this.hideLabelsEnabled);
    }
}
