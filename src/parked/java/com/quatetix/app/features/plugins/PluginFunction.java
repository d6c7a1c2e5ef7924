/*
 * Stateless one-argument function that shares one class across fourteen lambda bodies. The kind
 * code chooses which static body receives the value. These bodies cover plugin runtime steps,
 * three byte formatters, JSON setup for the manifest parser, repository and runtime, and
 * settings-screen callbacks.
 */
package com.quatetix.app.features.plugins;

public final class PluginFunction implements yb.k_2 {
   public final int $kind;

   public PluginFunction(int kind) {
      this.$kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.$kind) {
      // Kinds 0 to 4 pass the value on untyped; later kinds cast it first and throw
      // ClassCastException if the caller's type doesn't match.
      case 0:
         return PluginRuntime$executePluginInternal$2$1$1.invoke$lambda$17(value);
      case 1:
         return PluginRuntime$executePluginInternal$2$1$2.invoke$lambda$18(value);
      case 2:
         return PluginRuntime$executePluginInternal$2$1$3.invoke$lambda$19(value);
      case 3:
         return PluginRuntime$executePluginInternal$2$1$4.invoke$lambda$20(value);
      case 4:
         return PluginRuntime$executePluginInternal$2$1$5.invoke$lambda$21(value);
      case 5:
         return PluginCrypto_androidKt.formatByte$lambda$0((Byte)value);
      case 6:
         return PluginCrypto_androidKt.formatByte$lambda$1((Byte)value);
      case 7:
         return PluginCrypto_androidKt.formatByte$lambda$2((Byte)value);
      case 8:
         return PluginManifestParser.json$lambda$0((fg.i_2)value);
      case 9:
         return PluginRepository.json$lambda$0((fg.i_2)value);
      case 10:
         return PluginRuntime.json$lambda$0((fg.i_2)value);
      case 11:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$7((PluginScraper)value);
      case 12:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$2((Boolean)value);
      // Any code outside 0 to 12, including negative ones, lands here and requires a Boolean.
      default:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$0((Boolean)value);
      }
   }
}
