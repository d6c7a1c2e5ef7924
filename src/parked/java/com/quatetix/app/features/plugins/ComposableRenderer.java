/*
 * Two-argument function that is called with a composer and an integer changed flag. The kind code
 * set at construction routes each call to one of three composable bodies, and each body receives
 * the stored modifier, changed value and repository id. Only kind 0 uses the caller's changed
 * argument; the other kinds build their flags from stored or constant values.
 */
package com.quatetix.app.features.plugins;

import app.addon.l0_2;

import app.functions.m_2;
import app.functions.s_2;

import app.common.d0_2;

import x1.q_2;

import yb.n_2;

public final class ComposableRenderer implements n_2 {
   public final int $kind;
   public final q_2 $modifier;
   public final int $$changed;
   public final int $repositoryId;

   public ComposableRenderer(q_2 modifier, int changed, int repositoryId, int kind) {
      this.$kind = kind;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$repositoryId = repositoryId;
   }

   /**
    * The fourth parameter is ignored; this constructor always sets kind 2, reaching the default
    * branch.
    */
   public ComposableRenderer(int changed, int repositoryId, q_2 modifier, int mask) {
      this.$kind = 2;
      this.$$changed = changed;
      this.$repositoryId = repositoryId;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$kind) {
      case 0:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$9(this.$modifier, this.$$changed, this.$repositoryId, (m_2)composerArg, ((Integer)changedArg).intValue());
      case 1:
         m_2 composer = (m_2)composerArg;
         // Kind 1 ORs 1 into the stored changed flags before conversion, so the low bit is always
         // set when the flags are passed on.
         int changed = s_2.J(this.$$changed | 1);
         l0_2.d(this.$modifier, composer, changed, this.$repositoryId);
         return d0_2.a;
      default:
         // The default kind passes the stored changed value as a plain argument and converts the
         // constant 1 for the flags slot, ignoring changedArg.
         composer = (m_2)composerArg;
         changed = s_2.J(1);
         sg.l.c(this.$modifier, this.$$changed, this.$repositoryId, composer, changed);
         return d0_2.a;
      }
   }
}
