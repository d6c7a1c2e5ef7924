/*
 * Holds the Trakt comments on/off switch as an observable flow, loads it from CommentsPreferences
 * on first use and writes back only real changes.
 */
package app.trakt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The Trakt comments switch of the settings page (section "trakt_comments" of the profile settings), kept in
// CommentsPreferences, which the decompiled code names SyncPreferences (readEnabled / writeEnabled).
public final class SyncState {
   public static boolean initialized;
   public static final SyncState INSTANCE = new SyncState();
   public static final MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
   /**
    * Read-only view given to observers, so that only setEnabled and initialize can change the
    * value.
    */
   public static final StateFlow readOnlyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(SyncState.enabledFlow);

   public static StateFlow getStateFlow() {
      return readOnlyFlow;
   }

   public static void initialize() {
      initialized = true;
      Boolean storedValue = CommentsPreferences.getCommentsEnabled();
      // When nothing is stored, the switch counts as on, which matches the flow's starting value
      // of TRUE.
      Boolean storedEnabled = storedValue != null ? storedValue.booleanValue() : true;
      MutableStateFlow flow = enabledFlow;
      flow.setValue(storedEnabled);
   }

   /**
    * Loads the stored value first if needed, so the comparison below is made against persisted
    * state and not the TRUE default.
    */
   public static void setEnabled(boolean isEnabled) {
      if (!initialized) {
         initialize();
      }

      MutableStateFlow flow = enabledFlow;
      // Setting the same value again is a no-op, so neither observers nor preferences see a
      // duplicate write.
      if (((Boolean)flow.getValue()).booleanValue() == isEnabled) {
         return;
      }

      Boolean newValue = isEnabled;
      flow.setValue(newValue);
      CommentsPreferences.setCommentsEnabled(isEnabled);
   }
}
