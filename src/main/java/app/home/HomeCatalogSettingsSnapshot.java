/*
 * Bundles three home catalog flags and a map of per-catalog preferences into one value. equals,
 * hashCode and toString are all based on these four fields.
 */
package app.home;

import m4.LanguageTag;

import java.util.LinkedHashMap;

public final class HomeCatalogSettingsSnapshot {
   public final boolean heroEnabled;
   public final boolean hideUnreleasedContent;
   public final boolean hideCatalogUnderline;
   /**
    * Keyed by string and kept in insertion order. equals uses map equality here, so two snapshots
    * whose maps hold the same entries in a different order are still equal.
    */
   public final LinkedHashMap<String, HomeCatalogPreference> preferences;

   public HomeCatalogSettingsSnapshot(boolean heroEnabled, boolean hideUnreleasedContent, boolean hideCatalogUnderline, LinkedHashMap<String, HomeCatalogPreference> preferences) {
      this.heroEnabled = heroEnabled;
      this.hideUnreleasedContent = hideUnreleasedContent;
      this.hideCatalogUnderline = hideCatalogUnderline;
      this.preferences = preferences;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the other object must be a snapshot whose
      // three flags match and whose preferences map equals this one.
      if (this != other) {
         if (other instanceof HomeCatalogSettingsSnapshot) {
            HomeCatalogSettingsSnapshot that = (HomeCatalogSettingsSnapshot)other;
            if (this.heroEnabled == that.heroEnabled
                  && this.hideUnreleasedContent == that.hideUnreleasedContent
                  && this.hideCatalogUnderline == that.hideCatalogUnderline
                  && this.preferences.equals(that.preferences)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from heroEnabled's hash times 31 and folds in the other two flags through
      // mixBoolean with multiplier 31. The map's hash is added last, with no multiplier.
      int result = LanguageTag.mixBoolean(
              LanguageTag.mixBoolean(Boolean.hashCode(this.heroEnabled) * 31, 31, this.hideUnreleasedContent), 31, this.hideCatalogUnderline);
      return this.preferences.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "HomeCatalogSettingsSnapshot(heroEnabled=" + this.heroEnabled + ", hideUnreleasedContent=" + this.hideUnreleasedContent + ", hideCatalogUnderline=" + this.hideCatalogUnderline + ", preferences=" + this.preferences + ")";
   }
}
