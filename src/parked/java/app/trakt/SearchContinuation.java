/*
 * Bound to a StreamInfoFetcher. invokeSuspend stores its argument, sets state's top bit and
 * returns matcher.match with seven nulls and itself. External ids, slug, title and nullable index,
 * year and season sit in fields.
 */
package app.trakt;

public final class SearchContinuation extends ob.c_2 {

        public int state; public Object result; public final StreamInfoFetcher matcher;
        public TraktExternalIds ids; public Integer index; public String slug, title; public Integer year; public Integer season;

        public SearchContinuation(StreamInfoFetcher matcher, ob.c_2 stineholder) { super(stineholder); this.matcher = matcher; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return matcher.match(null, null, null, null, null, null, null, this);
        }
    
}
