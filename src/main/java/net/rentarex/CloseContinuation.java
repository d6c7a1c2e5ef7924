/*
 * Carries the suspended state of AppUtilsKt.copyChannelToFile across resumptions, keeping the open
 * stream, the last resumed value and the label, and re-enters that function with itself when
 * resumed.
 */
package net.rentarex;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.storage.AppUtilsKt;

public final class CloseContinuation extends ContinuationImpl {
   public Closeable stream;
   public Object result;
   public int label;

   public CloseContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return AppUtilsKt.copyChannelToFile(null, null, null, this);
   }
}
