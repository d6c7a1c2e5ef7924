/*
 * Orders home catalog data for sorting, and kind picks the comparison. Kind 0 sorts catalog key
 * strings by the order stored for each key in CatalogSettings preferences. Kinds 1 and 2 both sort
 * stored preferences by order, and kind 3 sorts settings items by order. Any other kind sorts
 * continue-watching candidates by timestamp.
 */
package app.home;

import java.util.Comparator;

public final class CatalogComparator implements Comparator {
   /**
    * Set once at construction. compare casts both arguments to the type this kind expects, so a
    * list of the wrong element type throws ClassCastException.
    */
   public final int kind;

   public CatalogComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         StoredHomeCatalogPreference firstPreference = CatalogSettings.INSTANCE.getPreferences().get((String) first);
         // A key with no stored preference gets Integer.MAX_VALUE, so it sorts after keys that
         // have one. For example, a key with order 2 against a key with none compares 2 with
         // MAX_VALUE, so the stored key comes first.
         Integer firstOrder = firstPreference != null ? firstPreference.getOrder() : Integer.MAX_VALUE;
         StoredHomeCatalogPreference secondPreference = CatalogSettings.INSTANCE.getPreferences().get((String) second);
         return kotlin.comparisons.ComparisonsKt.compareValues(firstOrder, secondPreference != null ? secondPreference.getOrder() : Integer.MAX_VALUE);
      case 1:
         return kotlin.comparisons.ComparisonsKt.compareValues(((StoredHomeCatalogPreference) first).getOrder(), ((StoredHomeCatalogPreference) second).getOrder());
      case 2:
         return kotlin.comparisons.ComparisonsKt.compareValues(((StoredHomeCatalogPreference) first).getOrder(), ((StoredHomeCatalogPreference) second).getOrder());
      case 3:
         return kotlin.comparisons.ComparisonsKt.compareValues(((HomeCatalogSettingsItem) first).getOrder(), ((HomeCatalogSettingsItem) second).getOrder());
      // With timestamps 100 and 200, this compares 200 against 100, which is positive, so larger
      // timestamps sort first.
      default:
         // The arguments are swapped relative to the other kinds, so this compares second's
         // timestamp against first's.
         return kotlin.comparisons.ComparisonsKt.compareValues(((HomeContinueWatchingCandidate) second).getTimestamp(), ((HomeContinueWatchingCandidate) first).getTimestamp());
      }
   }
}
