/*
 * No-argument task bound to one repository item; kind 0 and every other kind call two different
 * settings-screen lambdas with that item.
 */
package com.quatetix.app.features.plugins;

public final class PluginItemTask implements yb.a_2 {
   public final int $kind;
   public final PluginRepositoryItem $plugin;

   public PluginItemTask(PluginRepositoryItem plugin, int kind) {
      this.$kind = kind;
      this.$plugin = plugin;
   }

   @Override
   public final Object invoke() {
      switch(this.$kind) {
      case 0:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$4(this.$plugin);
      default:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$5(this.$plugin);
      }
   }
}
