/*
 * Bound to a StreamInfoFetcher held as matcher. invokeSuspend stores its argument, sets state's
 * top bit and returns matcher.score(null, null, 0.0f, this). Strings, a LinkedHashMap, a minScore
 * and maxScore pair and a TextValueProvider sit in public fields.
 */
package app.trakt;

import java.util.LinkedHashMap;

public final class ImageUploadContinuation extends ob.c_2 {

        public int state; public Object result; public final StreamInfoFetcher matcher;
        public String title; public String season; public LinkedHashMap values; public String slug;
        public float minScore; public float maxScore; public TextValueProvider valueProvider;

        public ImageUploadContinuation(StreamInfoFetcher matcher, ob.c_2 stineholder) { super(stineholder); this.matcher = matcher; }
        @Override public final Object invokeSuspend(Object stobj) { this.result = stobj; state |= Integer.MIN_VALUE;            return matcher.score(null, null, 0.0f, this);
        }
    
}
