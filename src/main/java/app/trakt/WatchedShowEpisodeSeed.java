/*
 * Value type holding a watched episode's season, episode number and watch time. Equality, hashing
 * and text form all cover the same three fields.
 */
package app.trakt;

public final class WatchedShowEpisodeSeed {
        
         public final int season;
         public final int episode;
         public final long watchedAt;

        public WatchedShowEpisodeSeed(int season, int episode, long watchedAt) {
            this.season = season;
            this.episode = episode;
            this.watchedAt = watchedAt;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof test also rejects null, so equals(null) returns false.
            if (!(other instanceof WatchedShowEpisodeSeed)) return false;
            
            WatchedShowEpisodeSeed o = (WatchedShowEpisodeSeed) other;
            if (this.season != o.season) return false;
            if (this.episode != o.episode) return false;
            return this.watchedAt == o.watchedAt;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31; for example, season 1, episode 2 and watchedAt
            // 0 give 1*31=31, then (2+31)*31=1023, then 1023+0=1023.
            int result = Integer.hashCode(this.season) * 31;
            result = (Integer.hashCode(this.episode) + result) * 31;
            return Long.hashCode(this.watchedAt) + result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("TraktWatchedShowEpisodeSeed(season=");
            sb.append(this.season);
            sb.append(", episode=");
            sb.append(this.episode);
            sb.append(", watchedAt=");
            sb.append(this.watchedAt);
            sb.append(")");
            return sb.toString();
        }
}
