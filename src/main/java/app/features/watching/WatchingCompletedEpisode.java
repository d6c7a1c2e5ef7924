/*
 * Value record of one completed episode: its season and episode numbers and the epoch-millisecond
 * time it was marked. Equality and hashing cover all three fields, so the same episode marked at
 * two different times gives unequal objects.
 */
package app.features.watching;

import app.jobs.StringUtils;
import app.text.LanguageTag;

public final class WatchingCompletedEpisode {
    public final int episodeNumber;
    public final long markedAtEpochMs;
    public final int seasonNumber;

    public WatchingCompletedEpisode(int seasonNumber, int episodeNumber, long markedAtEpochMs) {
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.markedAtEpochMs = markedAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchingCompletedEpisode)) {
            return false;
        }
        WatchingCompletedEpisode other = (WatchingCompletedEpisode) obj;
        // Fields are compared cheapest-first and the method returns at the first mismatch. For
        // example, season 2 episode 5 and season 2 episode 6 fail at the episode check.
        if (this.seasonNumber != other.seasonNumber) {
            return false;
        }
        if (this.episodeNumber != other.episodeNumber) {
            return false;
        }
        if (this.markedAtEpochMs != other.markedAtEpochMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the season hash times 31. For season 3, Integer.hashCode gives 3, so the
        // result is 93 before the episode number is folded in.
        int result = Integer.hashCode(this.seasonNumber) * 31;
        int episodeNumber = this.episodeNumber;
        int combined = LanguageTag.hashInt(episodeNumber, result, 31);
        long markedAtEpochMs = this.markedAtEpochMs;
        // Long.hashCode folds the timestamp's high and low 32 bits together with XOR, so times
        // that differ only in their upper bits still change the hash.
        return Long.hashCode(markedAtEpochMs) + combined;
    }

    @Override
    public final String toString() {
        // The three label strings go to the helper with the two ints, and the closing parenthesis
        // goes with the timestamp to the finishing call.
        StringBuilder builder = LanguageTag.startBuilder(this.seasonNumber, this.episodeNumber, "WatchingCompletedEpisode(seasonNumber=", ", episodeNumber=", ", markedAtEpochMs=");
        return StringUtils.finish(this.markedAtEpochMs, ")", builder);
    }
}
