/*
 * Keeps the local state of TraktEpisodeMapper.matchEpisodeByName while that method is suspended,
 * including its strings, integers, list, mapping entry, mutex, two ints, the last resume value and
 * the step reached in label. On resume, invokeSuspend sends control back into the mapper with this
 * object.
 */
package app.trakt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class PagedFetchContinuation extends ContinuationImpl {
   public String L$0;
   public String L$1;
   public String L$2;
   public Integer L$3;
   public Integer L$4;
   public String L$5;
   public String L$6;
   public Object L$7;
   public List L$8;
   public EpisodeMappingEntry L$9;
   public kotlinx.coroutines.sync.Mutex L$10;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final TraktEpisodeMapper this$0;

   public PagedFetchContinuation(TraktEpisodeMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the top bit of label tells matchEpisodeByName to continue from this saved frame
      // instead of starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.matchEpisodeByName(null, null, null, null, null, null, this);
   }
}
