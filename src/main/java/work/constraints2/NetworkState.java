/*
 * Immutable set of four network flags: connected, validated, metered and not roaming. Instances
 * are compared, hashed and printed by value.
 */
package work.constraints2;

import app.jobs.StringUtils;
import app.support.LanguageTag;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    /**
     * Stored in the negative form, so true means the network is not roaming.
     */
    public final boolean isNotRoaming;

    public NetworkState(
            boolean isConnected,
            boolean isValidated,
            boolean isMetered,
            boolean isNotRoaming
    ) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true first. Otherwise every flag must match; they are checked in
        // declaration order and the check stops at the first difference.
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) other;
        if (isConnected != that.isConnected) return false;
        if (isValidated != that.isValidated) return false;
        if (isMetered != that.isMetered) return false;
        return isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31; Boolean.hashCode gives 1231 for true and 1237
        // for false. isValidated and isMetered are then folded in through mixBoolean with 31, and
        // isNotRoaming's hash is added last with no multiplier.
        int result = LanguageTag.mixBoolean(
                LanguageTag.mixBoolean(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered);
        return Boolean.hashCode(isNotRoaming) + result;
    }

    @Override
    public final String toString() {
        // Appends each flag by name in declaration order and passes ')' as the suffix for the last
        // flag.
        return StringUtils.appendWithSuffix(new StringBuilder("NetworkState(isConnected=").append(isConnected)
                .append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered)
                .append(", isNotRoaming="), isNotRoaming, ')');
    }
}
