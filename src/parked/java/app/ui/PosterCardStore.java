package app.ui;

import android.content.SharedPreferences;

import app.profiles.SyncRegistry;

/**
 * Holds the poster card style as a flow and persists it as JSON under a key built from a prefix
 * and the current profile key.
 */
public final class PosterCardStore {
    public static final PosterCardStore INSTANCE = new PosterCardStore();
    public static final fg.u_2 JSON = android.support.v4.media.session.b_2.G(new b9.a6_2(18));

    public static final gf.a1 stateFlow = gf.r0_2.b(new PosterCardStyleUiState());
    public static final gf.m0_2 stateStore = new gf.m0_2(stateFlow);
    public static boolean initialized;

    public static void load() {
        // Set before reading, so ensureLoaded never calls load again, even if this call fails
        // partway.
        initialized = true;

        SharedPreferences prefs = ComponentsKt.sharedPrefs;
        // Having no preferences yet takes the same path as an empty payload.
        String rawJson = prefs != null
                ? a0.h0_2.h("poster_card_style_payload_", SyncRegistry.profileKey, prefs, null)
                : null;
        String trimmed = we.p_2.E0(rawJson != null ? rawJson : "").toString();
        // An empty result resets the state to defaults without attempting a decode.
        if (trimmed.length() == 0) {
            stateFlow.j(null, new PosterCardStyleUiState());
            return;
        }

        StoredPosterCardStylePreferences stored = null;
        Object result;
        try {
            fg.d_2 decoder = JSON;
            result = (StoredPosterCardStylePreferences) decoder.c(StoredPosterCardStylePreferences.Companion.serializer(), trimmed);
        } catch (Throwable th) {
            // Any decode failure, including a payload of another type, is wrapped, so load falls
            // back to defaults instead of throwing.
            result = p6.f_2.t(th);
        }
        if (!(result instanceof ib.m_2)) {
            stored = (StoredPosterCardStylePreferences) result;
        }

        PosterCardStyleUiState restored;
        if (stored != null) {
            // A non-positive width becomes 126, and a non-positive height becomes width*3/2 with
            // integer division: 126 gives 189, 101 gives 151. A negative radius is clamped to 0.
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

        stateFlow.j(null, restored);
    }

    /**
     * Writes the current state under the same key that load reads. apply() commits asynchronously,
     * and with no preferences nothing is saved.
     */
    public static void save() {
        StoredPosterCardStylePreferences stored = new StoredPosterCardStylePreferences(
                ((PosterCardStyleUiState) stateFlow.getValue()).widthDp, ((PosterCardStyleUiState) stateFlow.getValue()).heightDp,
                ((PosterCardStyleUiState) stateFlow.getValue()).cornerRadiusDp, ((PosterCardStyleUiState) stateFlow.getValue()).catalogLandscapeModeEnabled,
                ((PosterCardStyleUiState) stateFlow.getValue()).hideLabelsEnabled);
        fg.d_2 encoder = JSON;
        String serialized = encoder.e(StoredPosterCardStylePreferences.Companion.serializer(), stored);
        SharedPreferences prefs = ComponentsKt.sharedPrefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = a0.h0_2.c("poster_card_style_payload_", SyncRegistry.profileKey, editor, serialized);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
    }

    public static void ensureLoaded() {
        if (!initialized) load();
    }
}
