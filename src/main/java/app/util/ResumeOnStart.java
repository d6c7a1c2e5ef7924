/*
 * Lifecycle observer that resumes the continuation given at construction with Unit when the
 * observed owner reaches the started state.
 */
package app.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeOnStart implements DefaultLifecycleObserver {
   public final CancellableContinuation continuation;
   public ResumeOnStart(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
