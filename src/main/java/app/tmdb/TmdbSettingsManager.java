/*
 * Keeps the TMDB settings in static fields, loads them once from TmdbSettingsStore and publishes
 * an immutable TmdbSettings snapshot into a flow. loadSettings reads a trimmed API key, an enabled
 * flag, a normalized language and one boolean per feature. Each value falls back to true or "en"
 * when nothing is stored, and loadSettings then calls publishSettings. getSettings triggers the
 * first load through ensureLoaded and returns the flow's current snapshot. Code that changes a
 * static field must call publishSettings afterwards for flow readers to see the change.
 */
package app.tmdb;

import app.flow.CacheFlow;
import app.flow.FlowKt;
import app.flow.MutableFlowState;
import app.metrics.AniSkipInterval;
import app.strings.StringUtils;

public final class TmdbSettingsManager {

    public static boolean tmdbEnabled;
    public static String apiKey;
    public static String language;
    public static boolean useTrailers;
    public static boolean useArtwork;
    public static boolean useBasicInfo;
    public static boolean useDetails;
    public static boolean useCredits;
    public static boolean useProductions;
    public static boolean useNetworks;
    public static boolean useEpisodes;
    public static boolean useSeasonPosters;
    public static boolean useMoreLikeThis;
    public static boolean useCollections;
    /**
     * Set at the very start of loadSettings, so ensureLoaded will not retry even if loading throws
     * partway through.
     */
    public static boolean initialized;
    public static final TmdbSettingsManager instance = new TmdbSettingsManager();

    /**
     * Seeded with the same defaults as the static block, so collectors that read the flow before
     * any load see TMDB enabled, an empty key, "en" and every feature on.
     */
    public static final MutableFlowState settingsFlow = FlowKt.stateOf(new TmdbSettings(true, "", "en", true, true, true, true, true, true, true, true, true, true, true));
    public static final CacheFlow settingsStore = new CacheFlow(settingsFlow);

    static {
        tmdbEnabled = true;
        apiKey = "";
        language = "en";
        useTrailers = true;
        useArtwork = true;
        useBasicInfo = true;
        useDetails = true;
        useCredits = true;
        useProductions = true;
        useNetworks = true;
        useEpisodes = true;
        useSeasonPosters = true;
        useMoreLikeThis = true;
        useCollections = true;
    }

    /**
     * Loads only on the first call; after that the static fields and the flow are left untouched.
     */
    public static void ensureLoaded() {
        if (initialized) {
            return;
        }
        loadSettings();
    }

    /**
     * Can also be called directly to reload from storage after the first load; it overwrites every
     * field and publishes a fresh snapshot.
     */
    public static void loadSettings() {
        String key = "";
        initialized = true;
        TmdbSettingsStore tmdbSettingsStore = TmdbSettingsStore.INSTANCE;
        String rawKey = TmdbSettingsStore.readApiKey();
        String normalizedKey = null;
        // When no key is stored, key stays the empty string.
        if (rawKey != null) {
            CharSequence trimmed = StringUtils.trim(rawKey);
            normalizedKey = trimmed.toString();
        }
        if (normalizedKey != null) {
            key = normalizedKey;
        }
        // Reset to true first, so a missing tmdb_enabled entry means enabled.
        tmdbEnabled = true;
        apiKey = key;
        Boolean enabled = TmdbSettingsStore.readBoolean("tmdb_enabled");
        if (enabled != null) {
            tmdbEnabled = enabled.booleanValue();
        }
        // Stays enabled unless the user key is blank and there is no built-in key
        boolean isBlankKey = StringUtils.isBlank(apiKey);
        boolean hasDefaultKey = !StringUtils.isBlank("YOUR_TMDB_API_KEY");
        // The literal checked above is not blank, so hasDefaultKey is true and the expression
        // keeps the stored flag only when apiKey is not blank. A blank key therefore turns TMDB
        // off even if tmdb_enabled was stored as true.
        tmdbEnabled = tmdbEnabled && (!isBlankKey || !hasDefaultKey);
        String savedLanguage = TmdbSettingsStore.readLanguage();
        // A stored language goes through AniSkipInterval.normalize; the fallback "en" is used as
        // is.
        language = savedLanguage != null ? AniSkipInterval.normalize(savedLanguage) : "en";
        Boolean trailers = TmdbSettingsStore.readBoolean("tmdb_use_trailers");
        // z holds the default for collections and is replaced only by a stored value, which
        // matches the ternaries above.
        boolean z = true;
        useTrailers = trailers != null ? trailers.booleanValue() : true;
        Boolean artwork = TmdbSettingsStore.readBoolean("tmdb_use_artwork");
        useArtwork = artwork != null ? artwork.booleanValue() : true;
        Boolean basicInfo = TmdbSettingsStore.readBoolean("tmdb_use_basic_info");
        useBasicInfo = basicInfo != null ? basicInfo.booleanValue() : true;
        Boolean details = TmdbSettingsStore.readBoolean("tmdb_use_details");
        useDetails = details != null ? details.booleanValue() : true;
        Boolean credits = TmdbSettingsStore.readBoolean("tmdb_use_credits");
        useCredits = credits != null ? credits.booleanValue() : true;
        Boolean productions = TmdbSettingsStore.readBoolean("tmdb_use_productions");
        useProductions = productions != null ? productions.booleanValue() : true;
        Boolean networks = TmdbSettingsStore.readBoolean("tmdb_use_networks");
        useNetworks = networks != null ? networks.booleanValue() : true;
        Boolean episodes = TmdbSettingsStore.readBoolean("tmdb_use_episodes");
        useEpisodes = episodes != null ? episodes.booleanValue() : true;
        Boolean seasonPosters = TmdbSettingsStore.readBoolean("tmdb_use_season_posters");
        useSeasonPosters = seasonPosters != null ? seasonPosters.booleanValue() : true;
        Boolean moreLikeThis = TmdbSettingsStore.readBoolean("tmdb_use_more_like_this");
        useMoreLikeThis = moreLikeThis != null ? moreLikeThis.booleanValue() : true;
        Boolean collections = TmdbSettingsStore.readBoolean("tmdb_use_collections");
        if (collections != null) {
            z = collections.booleanValue();
        }
        useCollections = z;
        // Published last, so flow readers receive one snapshot with every field loaded rather than
        // a partial mix.
        publishSettings();
    }

    /**
     * Copies the current static fields into a new TmdbSettings and replaces the flow value. The
     * arguments must stay in the constructor's parameter order, because most of them are booleans
     * and a swap would not be caught by type checks.
     */
    public static void publishSettings() {
        TmdbSettings snapshot = new TmdbSettings(
                tmdbEnabled,
                apiKey,
                language,
                useTrailers,
                useArtwork,
                useBasicInfo,
                useDetails,
                useCredits,
                useProductions,
                useNetworks,
                useEpisodes,
                useSeasonPosters,
                useMoreLikeThis,
                useCollections
        );
        MutableFlowState mutableFlowState = settingsFlow;
        mutableFlowState.setValue(snapshot);
    }

    /**
     * The first call loads from storage; later calls return whatever snapshot was published last.
     */
    public static TmdbSettings getSettings() {
        ensureLoaded();
        return (TmdbSettings) settingsFlow.getValue();
    }
}
