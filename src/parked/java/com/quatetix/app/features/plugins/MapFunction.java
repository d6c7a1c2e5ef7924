/*
 * One-argument function that carries a map and, by kind code, hands each value together with that
 * map to one of three handlers: a settings-screen lambda, a hash-parsing helper or an atomic map
 * helper.
 */
package com.quatetix.app.features.plugins;

import io.github.jan.supabase.auth.url.HashParsingKt;
import io.github.jan.supabase.collections.AtomicMutableMap;

import java.util.Map;

public final class MapFunction implements yb.k_2 {
   public final int $kind;
   public final Map $availableUpdates;

   public MapFunction(Map map, int kind) {
      this.$kind = kind;
      this.$availableUpdates = map;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.$kind) {
      case 0:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$3(this.$availableUpdates, (PluginScraper)value);
      case 1:
         // Each kind casts the value to its own expected type and throws ClassCastException on a
         // mismatch.
         return HashParsingKt.a((String)value, this.$availableUpdates);
      default:
         return AtomicMutableMap.a(this.$availableUpdates, (ze.b_2)value);
      }
   }
}
