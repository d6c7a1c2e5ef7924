package app.trakt;

import gf.a1;
import gf.m0_2;
import gf.r0_2;

public final class SyncState {
   public static boolean initialized;
   public static final SyncState INSTANCE = new SyncState();
   public static final a1 enabledFlow = r0_2.b(Boolean.TRUE);
   public static final m0_2 readOnlyFlow = new m0_2(SyncState.enabledFlow);

   public static m0_2 getStateFlow() {
      return readOnlyFlow;
   }

   /**
    * Loads the stored flag into the flow. When nothing is stored, sync stays enabled.
    */
   public static void initialize() {
      initialized = true;
      Boolean storedValue = SyncPreferences.readEnabled();
      Boolean storedEnabled = storedValue != null ? storedValue.booleanValue() : true;
      a1 flow = enabledFlow;
      flow.j(null, storedEnabled);
   }

   /**
    * Loads the stored value first, so it cannot later overwrite this change. An unchanged value
    * returns early and writes nothing.
    */
   public static void setEnabled(boolean isEnabled) {
      if (!initialized) {
         initialize();
      }

      a1 flow = enabledFlow;
      if (((Boolean)flow.getValue()).booleanValue() == isEnabled) {
         return;
      }

      Boolean newValue = isEnabled;
      flow.j(null, newValue);
      SyncPreferences.writeEnabled(isEnabled);
   }
}
