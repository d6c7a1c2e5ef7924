/*
 * Stateless supplier that shares one class across fourteen factory bodies; the kind code chooses
 * which static body runs. Most of these bodies produce serializers for plugin manifests, manifest
 * scrapers, stored scrapers and stored plugin state, and two are settings-screen lambdas.
 */
package com.quatetix.app.features.plugins;

public final class PluginsFactory implements yb.a_2 {
   public final int $kind;

   public PluginsFactory(int kind) {
      this.$kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.$kind) {
      case 0:
         return PluginManifest.scrapersSerializer$lambda$2();
      case 1:
         return PluginManifestScraper.serializer$lambda$1();
      case 2:
         return PluginManifestScraper.serializer$lambda$4();
      case 3:
         return PluginManifestScraper.serializer$lambda$7();
      case 4:
         return PluginManifestScraper.serializer$lambda$10();
      case 5:
         return PluginManifestScraper.serializer$lambda$13();
      case 6:
         return PluginManifestScraper.serializer$lambda$16();
      case 7:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$1();
      case 8:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$10();
      case 9:
         return StoredPluginScraper.createStringListSerializer$lambda$0();
      // Kind 10 calls createStringListSerializer itself, not one of its lambdas, so each call
      // builds a serializer rather than reusing one from the lambda.
      case 10:
         return StoredPluginScraper.createStringListSerializer();
      case 11:
         return StoredPluginScraper.createStringListSerializer$lambda$2();
      case 12:
         return StoredPluginsState.scrapersSerializer$lambda$1();
      // Kind 13 and every other code outside 0 to 12, including negative codes, fall through to
      // the repositories serializer.
      default:
         return StoredPluginsState.repositoriesSerializer$lambda$2();
      }
   }
}
