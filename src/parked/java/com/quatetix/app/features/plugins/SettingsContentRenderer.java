/*
 * Three-argument composable body that, by kind code, forwards a layout scope, a composer and boxed
 * changed flags to one of two shared composable lambdas.
 */
package com.quatetix.app.features.plugins;

import ui.layout.box.z_2;

import app.functions.m_2;

import yb.o_2;

public final class SettingsContentRenderer implements o_2 {
   public final int $kind;

   public SettingsContentRenderer(int kind) {
      this.$kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.$kind) {
      case 0:
         // Arguments are cast before forwarding, so a wrong argument type throws
         // ClassCastException here rather than inside the lambda.
         return ComposableSingletons$PluginsSettingsScreenKt.lambda_1$lambda$0((z_2)scope, (m_2)composer, (Integer)changed);
      default:
         return ComposableSingletons$PluginsSettingsScreenKt.lambda_2$lambda$1((z_2)scope, (m_2)composer, (Integer)changed);
      }
   }
}
