/*
 * Keeps the suspended state of KtorMappers.toAndroidResponse, namely the response, body channel, a
 * count, offset and total, plus the resumed value and label, and re-enters that function with
 * itself on resume.
 */
package net.rentarex;

import app.flow.BodyChannel;

import io.ktor.client.statement.HttpResponse;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
   public HttpResponse response;
   public BodyChannel body;
   public int count;
   public long offset;
   public long total;
   public Object result;
   public int label;

   public ResponseContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return KtorMappers.toAndroidResponse(null, this);
   }
}
