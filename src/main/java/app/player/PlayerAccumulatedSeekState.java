/*
 * Immutable value holding a seek direction with a baseline position and an accumulated amount,
 * both in milliseconds, with field-by-field equality, hashing and a readable string.
 */
package app.player;

import app.text.LanguageTag;

public final class PlayerAccumulatedSeekState {

    public final SeekDirection direction;

    public final long baselinePositionMs;

    public final long amountMs;

    public PlayerAccumulatedSeekState(SeekDirection seekDirections, long baselineMs, long amountMs) {
        this.direction = seekDirections;
        this.baselinePositionMs = baselineMs;
        this.amountMs = amountMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerAccumulatedSeekState)) {
            return false;
        }
        PlayerAccumulatedSeekState playerAccumulatedSeekState = (PlayerAccumulatedSeekState) obj;
        // Direction is compared by identity, so two states match only when they hold the same
        // direction instance.
        if (this.direction != playerAccumulatedSeekState.direction) {
            return false;
        }
        if (this.baselinePositionMs != playerAccumulatedSeekState.baselinePositionMs) {
            return false;
        }
        return this.amountMs == playerAccumulatedSeekState.amountMs;
    }

    @Override
    public final int hashCode() {
        // Folds the direction hash, scaled by 31, together with the baseline through
        // LanguageTag.hashLong, then adds the amount's hash. Unlike equals, this needs a non-null
        // direction.
        return Long.hashCode(this.amountMs) + LanguageTag.hashLong(this.direction.hashCode() * 31, 31, this.baselinePositionMs);
    }

    @Override
    public final String toString() {
        return "PlayerAccumulatedSeekState(direction=" + this.direction + ", baselinePositionMs=" + this.baselinePositionMs + ", amountMs=" + this.amountMs + ")";
    }
}
