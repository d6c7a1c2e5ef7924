/*
 * Immutable snapshot of a player's playback state: three flags for loading, playing and ended,
 * three millisecond times and a speed multiplier. equals compares every field, hashCode folds them
 * all into one int, and toString prints them in declaration order.
 */
package app.player;

import app.jobs.StringUtils;
import m4.LanguageTag;

public final class PlayerPlaybackSnapshot {
    public final boolean loading;
    public final boolean playing;
    public final boolean ended;
    public final long durationMs;
    public final long positionMs;
    public final long bufferedPositionMs;
    public final float playbackSpeed;

    /**
     * Default snapshot: still loading, not playing or ended, all three times at zero, and normal
     * speed 1.0.
     */
    public PlayerPlaybackSnapshot() {
        this(true, false, false, 0L, 0L, 0L, 1.0f);
    }

    public PlayerPlaybackSnapshot(boolean loading, boolean playing, boolean ended, long durationMs, long positionMs, long bufferedPositionMs, float playbackSpeed) {
        this.loading = loading;
        this.playing = playing;
        this.ended = ended;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.playbackSpeed = playbackSpeed;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPlaybackSnapshot)) {
            return false;
        }
        PlayerPlaybackSnapshot other = (PlayerPlaybackSnapshot) obj;
        // Float.compare is used instead of == so two NaN speeds count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with Float.hashCode.
        return this.loading == other.loading && this.playing == other.playing && this.ended == other.ended && this.durationMs == other.durationMs && this.positionMs == other.positionMs && this.bufferedPositionMs == other.bufferedPositionMs && Float.compare(this.playbackSpeed, other.playbackSpeed) == 0;
    }

    public final int hashCode() {
        // The running value starts at loading's hash times 31 and is threaded through the
        // LanguageTag helpers with multiplier 31 for each further field in declaration order; the
        // speed's Float.hashCode is added last.
        return Float.hashCode(this.playbackSpeed) + LanguageTag.mixLong(LanguageTag.mixLong(LanguageTag.mixLong(LanguageTag.mixBoolean(LanguageTag.mixBoolean(Boolean.hashCode(this.loading) * 31, 31, this.playing), 31, this.ended), 31, this.durationMs), 31, this.positionMs), 31, this.bufferedPositionMs);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerPlaybackSnapshot(isLoading=");
        sb.append(this.loading);
        sb.append(", isPlaying=");
        sb.append(this.playing);
        sb.append(", isEnded=");
        sb.append(this.ended);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        // The helper gets the position label, its value and the label that follows, so the next
        // append adds only the buffered value.
        StringUtils.appendLongBetween(sb, ", positionMs=", this.positionMs, ", bufferedPositionMs=");
        sb.append(this.bufferedPositionMs);
        sb.append(", playbackSpeed=");
        sb.append(this.playbackSpeed);
        sb.append(")");
        return sb.toString();
    }
}
