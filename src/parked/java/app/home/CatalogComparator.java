package app.home;

import java.util.Comparator;

/**
 * The ordering depends on kind. Kind 0 compares catalog ids by stored preference order, and kinds
 * 1 to 3 compare their order fields.
 */
public final class CatalogComparator implements Comparator {
   public final int kind;

   public CatalogComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         StoredHomeCatalogPreference firstPreference = (StoredHomeCatalogPreference) CatalogSettings.preferences.get((String) first);
         // An id with no stored preference is treated as order Integer.MAX_VALUE.
         Integer firstOrder = firstPreference != null ? firstPreference.order : Integer.MAX_VALUE;
         StoredHomeCatalogPreference secondPreference = (StoredHomeCatalogPreference) CatalogSettings.preferences.get((String) second);
         return ac.a_2.q(firstOrder, secondPreference != null ? secondPreference.order : Integer.MAX_VALUE);
      case 1:
         return ac.a_2.q(((StoredHomeCatalogPreference) first).order, ((StoredHomeCatalogPreference) second).order);
      case 2:
         return ac.a_2.q(((StoredHomeCatalogPreference) first).order, ((StoredHomeCatalogPreference) second).order);
      case 3:
         return ac.a_2.q(((HomeCatalogSettingsItem) first).order, ((HomeCatalogSettingsItem) second).order);
      default:
         // The arguments are swapped relative to the other kinds, so this compares second's
         // lastUpdatedEpochMs against first's.
         return ac.a_2.q(((HomeContinueWatchingCandidate) second).lastUpdatedEpochMs, ((HomeContinueWatchingCandidate) first).lastUpdatedEpochMs);
      }
   }
}
