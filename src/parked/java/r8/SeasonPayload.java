/*
 * Captures the arguments of one SyncController.renderScreen call and replays it when invoked.
 * These are the title texts, season and episode, the media controller, a color, layout, fit mode,
 * the enabled flag, the button callbacks, the two seek callbacks, progress and a modifier.
 */
package r8;

public final class SeasonPayload implements yb.n_2 {
    public final String title;
    public final String subtitle;
    public final String details;
    public final Integer season;
    public final Integer episode;
    public final String label;
    public final DeviceMediaController controller;
    public final long color;
    public final ControlLayout layout;
    public final FitMode fitMode;
    public final boolean enabled;
    public final yb.a_2 onBack;
    public final yb.a_2 onPlayPause;
    public final yb.a_2 onRewind;
    public final yb.a_2 onForward;
    public final yb.a_2 onPrevious;
    public final yb.a_2 onNext;
    public final yb.a_2 onSubtitles;
    public final yb.a_2 onAudio;
    public final yb.a_2 onSettings;
    public final yb.a_2 onFitModeChange;
    public final yb.a_2 onLock;
    public final yb.a_2 onSkip;
    public final yb.k_2 onSeek;
    public final yb.k_2 onSeekPreview;
    public final float progress;
    public final x1.q_2 modifier;

    /**
     * Every value is stored exactly as given with no checks; season and episode are boxed
     * Integers, so null passes straight through to renderScreen.
     */
    public SeasonPayload(String title, String subtitle, String details, Integer season, Integer episode, String label, DeviceMediaController controller, long color, ControlLayout layout, FitMode fitMode, boolean enabled,
            yb.a_2 onBack, yb.a_2 onPlayPause, yb.a_2 onRewind, yb.a_2 onForward, yb.a_2 onPrevious, yb.a_2 onNext, yb.a_2 onSubtitles, yb.a_2 onAudio, yb.a_2 onSettings, yb.a_2 onFitModeChange,
            yb.a_2 onLock, yb.a_2 onSkip, yb.k_2 onSeek, yb.k_2 onSeekPreview, float progress, x1.q_2 modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.season = season;
        this.episode = episode;
        this.label = label;
        this.controller = controller;
        this.color = color;
        this.layout = layout;
        this.fitMode = fitMode;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onPlayPause = onPlayPause;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSubtitles = onSubtitles;
        this.onAudio = onAudio;
        this.onSettings = onSettings;
        this.onFitModeChange = onFitModeChange;
        this.onLock = onLock;
        this.onSkip = onSkip;
        this.onSeek = onSeek;
        this.onSeekPreview = onSeekPreview;
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to h1.m_2 and passed along as the composer; the second is
        // unboxed.
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        // The last renderScreen argument is h1.s_2.J(1), a fixed value that does not depend on any
        // stored field.
        int cacheKey = h1.s_2.J(1);
        // Values go in constructor order, the color as the raw long and progress as given,
        // followed by the composer and cacheKey.
        SyncController.renderScreen(this.title, this.subtitle, this.details, this.season, this.episode, this.label, this.controller, this.color, this.layout, this.fitMode, this.enabled, this.onBack, this.onPlayPause, this.onRewind, this.onForward, this.onPrevious, this.onNext, this.onSubtitles, this.onAudio, this.onSettings, this.onFitModeChange, this.onLock, this.onSkip, this.onSeek, this.onSeekPreview, this.progress, this.modifier, composer, cacheKey);
        return ib.d0_2.a;
    }
}
