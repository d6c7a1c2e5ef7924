/*
 * Keeps the PrivaVia settings in static fields and mirrors them into a MutableStateFlow of
 * PrivaViaSettings snapshots, exposed read-only through stateSink. ensureLoaded runs loadSettings
 * once. loadSettings fills each field from PrivaViaPreferences, applies a default for each missing
 * value, and ends with publishSettings, which pushes a fresh snapshot to the flow. Code that
 * changes the static fields directly must call publishSettings itself before observers see the
 * change.
 */
package app.privavia;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PrivaViaSettings2 {
    /**
     * Holds the latest snapshot; the static block seeds it with enabled false, an empty key, and
     * every source flag true, the same values as the field defaults.
     */
    public static final MutableStateFlow stateFlow;
    public static final StateFlow stateSink;

    /**
     * Set at the start of loadSettings, so ensureLoaded loads at most once; calling loadSettings
     * directly reloads every time.
     */
    public static boolean initialized;
    public static final PrivaViaSettings2 INSTANCE = new PrivaViaSettings2();
    public static String apiKey = "";
    public static boolean useImdb = true;
    public static boolean useTmdb = true;
    public static boolean useTomatoes = true;
    public static boolean useMetacritic = true;
    public static boolean useTrakt = true;
    public static boolean useLetterboxd = true;
    public static boolean useAudience = true;
    /**
     * Ends up true only when the stored flag is true and the trimmed API key is not blank; see
     * loadSettings.
     */
    public static boolean enabled = false;

    static {
        PrivaViaSettings settings = new PrivaViaSettings(false, "", true, true, true, true, true, true, true);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(settings);
        stateFlow = flow;
        stateSink = FlowKt.asStateFlow(flow);
    }

    public static void ensureLoaded() {
        if (initialized) {
            return;
        }
        loadSettings();
    }

    public static void loadSettings() {
        boolean audience;
        // Set before any preference read, so ensureLoaded will not retry even if a later read
        // throws.
        initialized = true;
        String storedKey = PrivaViaPreferences.getApiKey();
        // A missing key becomes empty and surrounding whitespace is trimmed; for example, "  abc "
        // becomes "abc".
        apiKey = StringsKt.trim((CharSequence) (storedKey == null ? "" : storedKey)).toString();
        Boolean enabledPref = PrivaViaPreferences.getBoolean("privavia_enabled");
        // Both the stored flag and a key are needed: a stored true with a blank key still leaves
        // enabled false, and a missing flag counts as false.
        enabled = (enabledPref != null ? enabledPref.booleanValue() : false) && !StringsKt.isBlank(apiKey);
        Boolean imdbPref = PrivaViaPreferences.getBoolean("privavia_use_imdb");
        // Each source flag falls back to true when its preference is absent (null).
        useImdb = imdbPref != null ? imdbPref.booleanValue() : true;
        Boolean tmdbPref = PrivaViaPreferences.getBoolean("privavia_use_tmdb");
        useTmdb = tmdbPref != null ? tmdbPref.booleanValue() : true;
        Boolean tomatoesPref = PrivaViaPreferences.getBoolean("privavia_use_tomatoes");
        useTomatoes = tomatoesPref != null ? tomatoesPref.booleanValue() : true;
        Boolean metacriticPref = PrivaViaPreferences.getBoolean("privavia_use_metacritic");
        useMetacritic = metacriticPref != null ? metacriticPref.booleanValue() : true;
        Boolean traktPref = PrivaViaPreferences.getBoolean("privavia_use_trakt");
        useTrakt = traktPref != null ? traktPref.booleanValue() : true;
        Boolean letterboxdPref = PrivaViaPreferences.getBoolean("privavia_use_letterboxd");
        useLetterboxd = letterboxdPref != null ? letterboxdPref.booleanValue() : true;
        Boolean audiencePref = PrivaViaPreferences.getBoolean("privavia_use_audience");
        if (audiencePref != null) {
            audience = audiencePref.booleanValue();
        } else {
            audience = true;
        }
        useAudience = audience;
        // Publishes so that stateSink observers see the values just loaded.
        publishSettings();
    }

    public static void publishSettings() {
        // Builds a new snapshot on every call; StateFlow skips the emission when the new value
        // equals the current one.
        stateFlow.setValue(new PrivaViaSettings(enabled, apiKey, useImdb, useTmdb, useTomatoes, useMetacritic, useTrakt, useLetterboxd, useAudience));
    }
}
