/*
 * Zero-argument action over a single mutable state holder, where kind picks the behaviour.
 * Depending on kind, it returns the held value, toggles or sets a Boolean, clears the state to
 * null, stores a singleton or flips flags in CollectionItemStore. The season view mode branch also
 * writes the new mode to shared preferences, and the streams-panel branch resets the panel before
 * starting the playback session. Branches that only change state return d0_2.a.
 */
package app.dialog;

import android.content.SharedPreferences;

import app.collection.CollectionItemModel;
import app.collection.CollectionItemStore;
import app.meta.AniSkipInterval;
import app.meta.AppPreferences;
import app.meta.ModeEnum;
import app.meta.PrimitiveArraySerializer;
import app.player.EpisodeStreamsPanelState;
import app.player.PlaybackSession;
import app.profiles.SyncRegistry;

import com.google.common.util.concurrent.t0_2;

import app.functions.b1;

import app.coroutines2.k0_2;

import app.common.d0_2;

import java.util.List;

public final class StateUpdateAction implements yb.a_2 {
    /**
     * Cases 0 to 28 are explicit, and any other value falls to the default, which sets the state
     * to TRUE.
     */
    public final int kind;
    public final b1 state;

    public StateUpdateAction(b1 mutableStateOf, int i) {
        this.kind = i;
        this.state = mutableStateOf;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        List list = null;
        d0_2 unit = d0_2.a;
        b1 state = this.state;
        switch (i) {
            case 0:
                Float f = ((AppUpdaterUiState) state.getValue()).downloadProgress;
                // A missing download progress is treated as 0.0f before being passed with bounds
                // 0.0f and 1.0f.
                return ue.f_2.r(f != null ? f.floatValue() : 0.0f, 0.0f, 1.0f);
            case 1:
                return (w2.d0_2) state.getValue();
            case 2:
                // Flips the held Boolean, and a null value makes the unboxing throw
                // NullPointerException.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 3:
                return new g0.h_2((yb.k_2) state.getValue());
            case 4: {
                jf.d_2 uiState = CollectionItemStore.uiState;
                // Reads the current flag from the model in this state but writes the inverted
                // value through CollectionItemStore, not into state.
                CollectionItemStore.setFlagTwo(!((CollectionItemModel) state.getValue()).flagTwo);
                return unit;
            }
            case 5: {
                jf.d_2 uiState = CollectionItemStore.uiState;
                CollectionItemStore.setLoading(!((CollectionItemModel) state.getValue()).loading);
                return unit;
            }
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                return new h0.g_2((yb.k_2) state.getValue());
            case 9:
                // Runs the supplier held in the state and returns its result cast to k0_2.
                return (k0_2) ((yb.a_2) state.getValue()).invoke();
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(PrimitiveArraySerializer.INSTANCE);
                return unit;
            case 13:
                state.setValue(AniSkipInterval.INSTANCE);
                return unit;
            case 14:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                // Toggle the season view mode and persist the new choice
                int ordinal = ((ModeEnum) state.getValue()).ordinal();
                // Ordinal 0 becomes Text and ordinal 1 becomes Posters, and the write below maps
                // ordinal 0 to "posters" and 1 to "text". For example, starting from Posters, the
                // state becomes Text and "text" is stored. Any other ordinal throws t0_2 before
                // the state changes.
                ModeEnum mode;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new t0_2(0);
                    }
                    mode = ModeEnum.Posters;
                } else {
                    mode = ModeEnum.Text;
                }
                // State is updated before persisting, so the new mode shows even when preferences
                // are unavailable and the write is skipped.
                state.setValue(mode);
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    if (editorEdit != null) {
                        // The key is built from SyncRegistry.prefix and "season_view_mode_"
                        // through m4.g_2.k.
                        String key = m4.g_2.k(SyncRegistry.prefix, "season_view_mode_");
                        int modeOrdinal = mode.ordinal();
                        String modeValue;
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                throw new t0_2(0);
                            }
                            modeValue = "text";
                        } else {
                            modeValue = "posters";
                        }
                        SharedPreferences.Editor editorPutString = editorEdit.putString(key, modeValue);
                        if (editorPutString != null) {
                            // apply commits the edit asynchronously without reporting failure.
                            editorPutString.apply();
                        }
                    }
                }
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Only this branch guards against a null state holder, returning a null list,
                // while the other branches would throw.
                return state != null ? (List) state.getValue() : list;
            case 22:
                Boolean bool = (Boolean) state.getValue();
                // Unboxing makes a null value throw here instead of being returned.
                bool.booleanValue();
                return bool;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                // Resets the streams panel to a fresh EpisodeStreamsPanelState before
                // PlaybackSession.start runs.
                state.setValue(new EpisodeStreamsPanelState(null, 7));
                u6.h_2 logger = PlaybackSession.logger;
                PlaybackSession.start();
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
