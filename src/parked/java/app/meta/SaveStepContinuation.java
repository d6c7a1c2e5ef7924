/*
 * Suspended frame for EpisodeRatingsRepository.fetchRatings keeping the repository, series id,
 * season and step label. Resuming sets label's top bit and re-enters fetchRatings with null
 * arguments.
 */
package app.meta;

public final class SaveStepContinuation extends ob.c_2 {
    public Object result;
    public EpisodeRatingsRepository repository;
    public String seriesId;
    public Integer season;
    public int label;

    public SaveStepContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EpisodeRatingsRepository.fetchRatings(null, null, this);
    }
}
