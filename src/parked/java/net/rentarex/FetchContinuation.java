/*
 * Carries the suspended state of KtorNetworkClient.execute, keeping the client lambda, the
 * HttpClient, the last resumed value and the label, and on resume calls execute again with null
 * arguments and itself as the continuation.
 */
package net.rentarex;

import io.ktor.client.HttpClient;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.SuspendLambdaBase;

public final class FetchContinuation extends ContinuationImpl {
   public SuspendLambdaBase client;
   public HttpClient httpClient;
   public Object result;
   public int label;

   public FetchContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return KtorNetworkClient.execute(null, null, null, this);
   }
}
