/*
 * Groups nine no-argument actions behind one class: the kind code picks the action, and four
 * untyped fields hold its captured values. The meaning and cast type of each field depend on the
 * kind. The field names fit kind 1 only, because other constructors fill the same slots in
 * different orders, so each case casts the slots back to what its constructor stored. The actions
 * cover plugin screen callbacks, hiding a bottom sheet, moving a WorkManager job to the
 * foreground, dismissing a dialog, choosing an item, retargeting an animation, checking typed
 * input and selecting an option.
 */
package com.quatetix.app.features.plugins;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ui.j0_2;

import app.coroutines.b0_2;
import app.coroutines.d0_2;

import app.compose.s4_2;
import app.compose.t4_2;
import app.compose.v1_2;
import app.compose.y1_2;

import g6.m_2;
import g6.u_2;

import app.functions.b1;
import app.functions.r2_2;

import java.util.UUID;

import app.core2.o_2;

import app.work.p_2;

import v.c0_2;
import v.i1_2;
import v.u1_2;

import v1.r_2;

import app.settings.c3_2;
import app.settings.j3_2;

import we.n_2;

public final class PluginsEffectTask implements yb.a_2 {
   public final int $kind;
   public final Object $scraper;
   public final Object $scope;
   public final Object $showConfirmDialog;
   public final Object $restartApp;

   /**
    * Fixes kind 1; here each value goes into the slot named after it.
    */
   public PluginsEffectTask(PluginScraper scraper, b0_2 scope, b1 showConfirmDialog, r_2 restartApp) {
      this.$kind = 1;
      this.$scraper = scraper;
      this.$scope = scope;
      this.$showConfirmDialog = showConfirmDialog;
      this.$restartApp = restartApp;
   }

   /**
    * Kind 2 stores the sheet state in the dialog slot, the animatable in the scraper slot and the
    * hidden callback in the restart slot.
    */
   public PluginsEffectTask(s4_2 sheetState, b0_2 scope, v.c_2 animatable, yb.a_2 onHidden) {
      this.$kind = 2;
      this.$showConfirmDialog = sheetState;
      this.$scope = scope;
      this.$scraper = animatable;
      this.$restartApp = onHidden;
   }

   /**
    * Kind 8 stores the selected-option state in the dialog slot, the option in the scope slot and
    * the current preference in the scraper slot.
    */
   public PluginsEffectTask(b1 selectedOption, c3_2 option, j3_2 currentPreference, yb.k_2 onOptionSelected) {
      this.$kind = 8;
      this.$scope = option;
      this.$scraper = currentPreference;
      this.$restartApp = onOptionSelected;
      this.$showConfirmDialog = selectedOption;
   }

   /**
    * Generic form for the remaining kinds: the first argument goes to scope, the second to dialog,
    * the third to scraper and the fourth to restart.
    */
   public PluginsEffectTask(Object first, Object second, Object third, Object fourth, int kind) {
      this.$kind = kind;
      this.$scope = first;
      this.$showConfirmDialog = second;
      this.$scraper = third;
      this.$restartApp = fourth;
   }

   /**
    * Same slot order as the generic form, with a typed callback in the restart slot and two state
    * holders in the dialog and scraper slots.
    */
   public PluginsEffectTask(Object first, yb.k_2 callback, b1 firstState, b1 secondState, int kind) {
      this.$kind = kind;
      this.$scope = first;
      this.$restartApp = callback;
      this.$showConfirmDialog = firstState;
      this.$scraper = secondState;
   }

   @Override
   public final Object invoke() {
      switch(this.$kind) {
      case 0:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$6((b0_2)this.$scope, (b1)this.$showConfirmDialog, (b1)this.$scraper, (b1)this.$restartApp);
      case 1:
         return PluginsSettingsScreenKt.PluginsSettingsScreen$lambda$8((PluginScraper)this.$scraper, (b0_2)this.$scope, (b1)this.$showConfirmDialog, (r_2)this.$restartApp);
      case 2: {
         s4_2 sheetState = (s4_2)this.$showConfirmDialog;
         b0_2 scope = (b0_2)this.$scope;
         v.c_2 animatable = (v.c_2)this.$scraper;
         yb.a_2 onHidden = (yb.a_2)this.$restartApp;
         // When the sheet is Expanded and its state check accepts PartiallyExpanded, two blocks,
         // one built from the sheet state with code 4 and one from the animatable, go to the
         // scope. Otherwise a single block with code 5 goes to the scope, and a handler holding
         // onHidden is attached to the returned value.
         if (sheetState.c() == t4_2.Expanded && sheetState.e.f().c(t4_2.PartiallyExpanded)) {
            d0_2.C(scope, null, null, new y1_2(sheetState, null, 4), 3);
            d0_2.C(scope, null, null, new j0_2(animatable, null, 1), 3);
         } else {
            d0_2.C(scope, null, null, new y1_2(sheetState, null, 5), 3).s(new v1_2(sheetState, onHidden, 1));
         }
         return ib.d0_2.a;
      }
      case 3: {
         p_2 updater = (p_2)this.$scope;
         UUID id = (UUID)this.$showConfirmDialog;
         m_2 foregroundInfo = (m_2)this.$scraper;
         Context context = (Context)this.$restartApp;
         String workSpecId = id.toString();
         o_2 workSpec = updater.c.h(workSpecId);
         // Throws IllegalStateException when no work spec exists for the id or when the spec's
         // state passes the check, which enforces the message's rule that setForegroundAsync must
         // complete before the worker returns a Result.
         if (workSpec == null || g6.l.a(workSpec.b)) {
            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }
         h6.e_2 processor = updater.b;
         // Removing the wrapper from one map and adding it to the other happen as one step under
         // the processor's lock object.
         synchronized (processor.k) {
            u_2.e().f(h6.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
            h6.b0_2 wrapper = (h6.b0_2)processor.g.remove(workSpecId);
            // If no wrapper was pending for the id, nothing is moved and only the notify intent
            // below is sent.
            if (wrapper != null) {
               // The lock field is created and acquired only while it is still null, so later
               // moves reuse the same object.
               if (processor.a == null) {
                  (processor.a = q6.m_2.a(processor.b, "ProcessorForegroundLck")).acquire();
               }
               processor.f.put(workSpecId, wrapper);
               Intent intent = o6.a_2.b(processor.b, c6.a_2.T(wrapper.a), foregroundInfo);
               p6.f_2.I(processor.b, intent);
            }
         }
         p6.j_2 generationalId = c6.a_2.T(workSpec);
         String tag = o6.a_2.o;
         // Separately sends ACTION_NOTIFY to SystemForegroundService, carrying the notification
         // id, service type, notification, and the spec's id and generation as extras.
         Intent intent = new Intent(context, SystemForegroundService.class);
         intent.setAction("ACTION_NOTIFY");
         intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
         intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
         intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
         intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
         intent.putExtra("KEY_GENERATION", generationalId.b);
         context.startService(intent);
         // Returns null, unlike the other kinds, which return the shared unit value.
         return null;
      }
      case 4: {
         b0_2 scope = (b0_2)this.$scope;
         b1 visible = (b1)this.$showConfirmDialog;
         t8.c_2 item = (t8.c_2)this.$scraper;
         yb.a_2 callback = (yb.a_2)this.$restartApp;
         // Sets visible to false before handing the item and callback to the scope, so the dialog
         // state changes even before that block runs.
         visible.setValue(Boolean.FALSE);
         d0_2.C(scope, null, null, new m6.b_2(item, callback, null, 6), 3);
         return ib.d0_2.a;
      }
      case 5: {
         t8.c_2 item = (t8.c_2)this.$scope;
         yb.k_2 onSelected = (yb.k_2)this.$restartApp;
         b1 pending = (b1)this.$showConfirmDialog;
         b1 visible = (b1)this.$scraper;
         // When the item's flag is true, the item is stored as pending and the chooser stays open;
         // otherwise the callback runs at once and visible turns false.
         if (item.j) {
            pending.setValue(item);
         } else {
            onSelected.invoke(item);
            visible.setValue(Boolean.FALSE);
         }
         return ib.d0_2.a;
      }
      case 6: {
         Float start = (Float)this.$scope;
         v.d0_2 animation = (v.d0_2)this.$showConfirmDialog;
         Float end = (Float)this.$scraper;
         c0_2 spec = (c0_2)this.$restartApp;
         // Rebuilds the animation only when start or end changed, comparing with equals on boxed
         // floats; for example, a repeated call with start 0.0 and end 1.0 leaves the running
         // animation untouched.
         if (!start.equals(animation.f) || !end.equals(animation.g)) {
            animation.f = start;
            animation.g = end;
            u1_2 converter = v.d_2.k;
            animation.i = new i1_2(spec, converter, start, end, null);
            animation.m.b.setValue(Boolean.TRUE);
            // Resetting these two flags together with the new target and the raised state marks
            // the rebuilt animation for a fresh run.
            animation.j = false;
            animation.k = true;
         }
         return ib.d0_2.a;
      }
      case 7: {
         String message = (String)this.$scope;
         yb.k_2 onSubmit = (yb.k_2)this.$restartApp;
         r2_2 input = (b1)this.$showConfirmDialog;
         b1 error = (b1)this.$scraper;
         String text = we.p_2.E0((String)input.getValue()).toString();
         // Only non-empty text is checked; empty text skips the check and is submitted as is.
         if (text.length() > 0) {
            Object result;
            // If constructing from the text throws, the Throwable is caught and wrapped as the
            // result. A wrapped failure sets the error state to the message instead of submitting
            // the text.
            try {
               we.o_2 option = we.o_2.IGNORE_CASE;
               result = new n_2(text, 0);
            } catch (Throwable e) {
               result = p6.f_2.t(e);
            }

            if (result instanceof ib.m_2) {
               error.setValue(message);
            } else {
               onSubmit.invoke(text);
            }
         } else {
            onSubmit.invoke(text);
         }
         return ib.d0_2.a;
      }
      default: {
         c3_2 option = (c3_2)this.$scope;
         j3_2 currentPreference = (j3_2)this.$scraper;
         yb.k_2 onOptionSelected = (yb.k_2)this.$restartApp;
         ((b1)this.$showConfirmDialog).setValue(option.name());
         j3_2 target = j3_2.i;
         if (currentPreference != target) {
            onOptionSelected.invoke(target);
         }
         return ib.d0_2.a;
      }
      }
   }
}
