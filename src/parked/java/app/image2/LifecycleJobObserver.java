package app.image2;

import androidx.lifecycle.f_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.w_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Couples a lifecycle to a job. Destroying the lifecycle owner cancels the job with a null cause.
 */
public final class LifecycleJobObserver implements LifecycleCallbacks, f_2 {
   public final r_2 lifecycle;
   public final df.h1_2 job;

   public LifecycleJobObserver(r_2 lifecycle, df.h1_2 job) {
      this.lifecycle = lifecycle;
      this.job = job;
   }

   @Override
   public final Object await(v6.p_2 continuation) {
      Object result = android.support.v4.media.session.b_2.L(this.lifecycle, continuation);
      // The suspension marker must be returned unchanged; any other result is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final void start() {
      this.lifecycle.a(this);
   }

   @Override
   public final void stop() {
      this.lifecycle.b(this);
   }

   @Override
   public final void onDestroy(w_2 owner) {
      this.job.cancel(null);
   }
}
