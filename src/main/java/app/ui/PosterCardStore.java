/*
 * Keeps one process-wide poster card style in a state flow and mirrors it to shared preferences as
 * JSON, under a key ending in the current profile id. load decodes and repairs the stored text,
 * and save writes the current state. The setters build a new state and pass it to update, which
 * publishes and saves it. The initialized flag makes the first setter load stored values first, so
 * untouched fields keep what was saved rather than the defaults.
 */
package app.ui;

import android.content.SharedPreferences;

import app.profiles.SyncRegistry;

public final class PosterCardStore {
    public static final PosterCardStore INSTANCE = new PosterCardStore();
    /**
     * Ignoring unknown keys lets a payload with extra fields still decode instead of falling back
     * to defaults.
     */
    public static final kotlinx.serialization.json.Json JSON = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

    public static final kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PosterCardStyleUiState());
    public static final kotlinx.coroutines.flow.StateFlow stateStore = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    /**
     * Set before anything is read, so a load that finds nothing or fails still counts and later
     * setters skip loading.
     */
    public static boolean initialized;

    public static void load() {
        initialized = true;

        SharedPreferences prefs = cards.PosterCardStyle.INSTANCE.getPrefs();
        // A missing preferences object and a missing stored key both lead to blank text, which
        // resets the state to defaults below.
        String rawJson = prefs != null
                ? prefs.getString("poster_card_style_payload_" + SyncRegistry.profileId, null)
                : null;
        String trimmed = kotlin.text.StringsKt.trim((CharSequence) (rawJson != null ? rawJson : "")).toString();
        if (trimmed.length() == 0) {
            stateFlow.setValue(new PosterCardStyleUiState());
            return;
        }

        // Any decode error is caught and wrapped as a Result failure, leaving stored null so the
        // defaults are used.
        StoredPosterCardStylePreferences stored = null;
        Object result;
        try {
            kotlinx.serialization.json.Json decoder = JSON;
            result = (StoredPosterCardStylePreferences) decoder.decodeFromString(StoredPosterCardStylePreferences.Companion.serializer(), trimmed);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            stored = (StoredPosterCardStylePreferences) result;
        }

        PosterCardStyleUiState restored;
        if (stored != null) {
            // A non-positive width becomes 126, a non-positive height becomes 3/2 of the final
            // width, and a negative radius becomes 0. For example, stored 0 by 0 restores 126 by
            // 189, and 100 by 0 restores 100 by 150.
            int widthDp = stored.widthDp > 0 ? stored.widthDp : 126;
            restored = new PosterCardStyleUiState(
                    widthDp,
                    stored.heightDp > 0 ? stored.heightDp : widthDp * 3 / 2,
                    Math.max(0, stored.cornerRadiusDp),
                    stored.catalogLandscapeModeEnabled,
                    stored.hideLabelsEnabled
            );
        } else {
            restored = new PosterCardStyleUiState();
        }

        stateFlow.setValue(restored);
    }

    public static void save() {
        StoredPosterCardStylePreferences stored = new StoredPosterCardStylePreferences(
                ((PosterCardStyleUiState) stateFlow.getValue()).widthDp, ((PosterCardStyleUiState) stateFlow.getValue()).heightDp,
                ((PosterCardStyleUiState) stateFlow.getValue()).cornerRadiusDp, ((PosterCardStyleUiState) stateFlow.getValue()).catalogLandscapeModeEnabled,
                ((PosterCardStyleUiState) stateFlow.getValue()).hideLabelsEnabled);
        kotlinx.serialization.json.Json encoder = JSON;
        String serialized = encoder.encodeToString(StoredPosterCardStylePreferences.Companion.serializer(), stored);
        SharedPreferences prefs = cards.PosterCardStyle.INSTANCE.getPrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                // The key is built from profileId at call time, so it follows whichever profile is
                // current when save runs.
                SharedPreferences.Editor updated = editor.putString("poster_card_style_payload_" + SyncRegistry.profileId, serialized);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }

    public static void ensureLoaded() {
        if (!initialized) load();
    }

    /** The poster settings page's setters: each loads first and saves only a change. The height keeps 2:3. */
    public static void setWidthDp(int widthDp) {
        ensureLoaded();
        PosterCardStyleUiState state = (PosterCardStyleUiState) stateFlow.getValue();
        // Integer division rounds down, e.g. width 140 gives height 210 and width 125 gives 187.
        update(new PosterCardStyleUiState(widthDp, widthDp * 3 / 2, state.cornerRadiusDp, state.catalogLandscapeModeEnabled, state.hideLabelsEnabled));
    }

    public static void setCornerRadiusDp(int cornerRadiusDp) {
        ensureLoaded();
        PosterCardStyleUiState state = (PosterCardStyleUiState) stateFlow.getValue();
        // The radius is kept as given here; only load clamps a negative radius to 0.
        update(new PosterCardStyleUiState(state.widthDp, state.heightDp, cornerRadiusDp, state.catalogLandscapeModeEnabled, state.hideLabelsEnabled));
    }

    public static void setCatalogLandscapeModeEnabled(boolean enabled) {
        ensureLoaded();
        PosterCardStyleUiState state = (PosterCardStyleUiState) stateFlow.getValue();
        update(new PosterCardStyleUiState(state.widthDp, state.heightDp, state.cornerRadiusDp, enabled, state.hideLabelsEnabled));
    }

    public static void setHideLabelsEnabled(boolean enabled) {
        ensureLoaded();
        PosterCardStyleUiState state = (PosterCardStyleUiState) stateFlow.getValue();
        update(new PosterCardStyleUiState(state.widthDp, state.heightDp, state.cornerRadiusDp, state.catalogLandscapeModeEnabled, enabled));
    }

    private static void update(PosterCardStyleUiState state) {
        // Relies on the state's field-by-field equals, so setting the same value again neither
        // emits nor writes.
        if (!state.equals(stateFlow.getValue())) {
            stateFlow.setValue(state);
            save();
        }
    }
}
