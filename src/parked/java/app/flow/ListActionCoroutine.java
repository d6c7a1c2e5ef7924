/*
 * A suspend lambda for two jobs on the addon held by a StateHolder, chosen by branch: branch 0
 * looks up the stored key with find and returns what it finds, and any other branch removes the
 * key and returns Unit. create rebuilds the lambda for a new completion with the same store and
 * key, and invoke runs that copy at once.
 */
package app.flow;

import app.core2.StateHolder;
import app.storage.Addon;
import app.support.AddonStore;
import app.common.Unit;
import app.coroutines.api.Continuation;
import nb.CoroutineSingletons;
import ob.SuspendLambda;
import yb.Function2;

public final class ListActionCoroutine extends SuspendLambda implements Function2 {
   public final int branch;
   public final StateHolder store;
   public final String key;

   public ListActionCoroutine(StateHolder store, String key, Continuation completion, int branch) {
      this.branch = branch;
      this.store = store;
      this.key = key;
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any branch other than 0 comes back as branch 1, so only the values 0 and 1 ever reach
      // invokeSuspend.
      switch (this.branch) {
         case 0: {
            String key = this.key;
            return new ListActionCoroutine(this.store, key, completion, 0);
         }
         default: {
            String key = this.key;
            return new ListActionCoroutine(this.store, key, completion, 1);
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int branch = this.branch;
      df.b0_2 scope = (df.b0_2)p1;
      Continuation completion = (Continuation)p2;
      switch (branch) {
         case 0:
            // Branch 0 passes on the lookup result as the lambda's value.
            return ((ListActionCoroutine)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         default: {
            ListActionCoroutine coroutine = (ListActionCoroutine)create(scope, completion);
            Unit unit = Unit.INSTANCE;
            // For removal, the body's result is dropped and Unit is always returned.
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      int branch = this.branch;
      String key = this.key;
      StateHolder store = this.store;
      switch (branch) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            p6.f_2.J($result);
            return ((AddonStore)(Addon)store.addon).find(key);
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            p6.f_2.J($result);
            ((AddonStore)(Addon)store.addon).remove(key);
            return Unit.INSTANCE;
         }
      }
   }
}
