/*
 * Ties a coroutine job to an Android lifecycle. start registers this observer and stop unregisters
 * it. A destroy event that arrives while the observer is registered cancels the job, and await
 * waits until the lifecycle reaches the started state.
 */
package app.image2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LifecycleJobObserver implements LifecycleCallbacks, DefaultLifecycleObserver {
   public final Lifecycle lifecycle;
   public final kotlinx.coroutines.Job job;

   public LifecycleJobObserver(Lifecycle lifecycle, kotlinx.coroutines.Job job) {
      this.lifecycle = lifecycle;
      this.job = job;
   }

   @Override
   public final Object await(kotlin.coroutines.Continuation continuation) {
      // When awaitStarted suspends, its marker is returned unchanged so the caller suspends too.
      // Any completed value is reported as Unit.
      Object result = coil3.util.LifecyclesKt.awaitStarted(this.lifecycle, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final void start() {
      this.lifecycle.addObserver(this);
   }

   @Override
   public final void stop() {
      this.lifecycle.removeObserver(this);
   }

   /**
    * Cancels the job with no cause. This can happen only between start and stop, because only then
    * is the observer registered.
    */
   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.job.cancel(null);
   }
}
