/*
 * Suspended frame for EpisodeRatingsRepository.getEpisodeRatings holding a lock, timestamp, series
 * id, season, cache key and step label. Resuming sets label's top bit and re-enters with null
 * arguments, so these fields supply the inputs.
 */
package app.meta;

public final class LoadStepContinuation extends ob.c_2 {
    public final EpisodeRatingsRepository repository;
    public Object result;
    public of.c_2 lock;
    public long timestamp;
    public String seriesId;
    public Integer season;
    public String cacheKey;
    public int label;

    public LoadStepContinuation(EpisodeRatingsRepository episodeRatingsRepository, ob.c_2 continuation) {
        super(continuation);
        this.repository = episodeRatingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getEpisodeRatings(null, null, this);
    }
}
