/*
 * Holds the resumed value and label for KtorMappers.toAndroidRequest and on resume calls that
 * function again with a null argument and itself.
 */
package net.rentarex;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public ReadContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return KtorMappers.toAndroidRequest(null, this);
   }
}
