package app.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeOnStart implements DefaultLifecycleObserver {
   public final df.l continuation;
   public ResumeOnStart(df.l continuation) {
      this.continuation = continuation;
   }

   /**
    * Resumes the stored continuation whenever the lifecycle owner reaches the started state.
    */
   @Override
   public final void onStart(LifecycleOwner owner) {
      this.continuation.resumeWith(ib.d0_2.a);
   }
}
