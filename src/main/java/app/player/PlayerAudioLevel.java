package app.player;

/**
 * Immutable pair of a volume fraction and a mute flag, with value equality and hashing.
 */
public final class PlayerAudioLevel {

    public final float fraction;

    public final boolean isMuted;

    public PlayerAudioLevel(float f, boolean z) {
        this.fraction = f;
        this.isMuted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerAudioLevel)) {
            return false;
        }
        PlayerAudioLevel playerAudioLevel = (PlayerAudioLevel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal levels hash alike.
        if (Float.compare(this.fraction, playerAudioLevel.fraction) != 0) {
            return false;
        }
        return this.isMuted == playerAudioLevel.isMuted;
    }

    @Override
    public final int hashCode() {
        // For example, fraction 0.5 muted gives Float.hashCode(0.5f) * 31 + 1231, since
        // Boolean.hashCode is 1231 for true and 1237 for false.
        int hash = Float.hashCode(this.fraction) * 31;
        return Boolean.hashCode(this.isMuted) + hash;
    }

    @Override
    public final String toString() {
        return "PlayerAudioLevel(fraction=" + this.fraction + ", isMuted=" + this.isMuted + ")";
    }
}
