/*
 * Suspension state for SetSubtitleUriCoroutine.expand, which invokeSuspend re-enters with six null
 * arguments and this object as the continuation.
 */
package app.bellebex;

import java.util.Iterator;
import app.streams.StreamItem;

public final class TemplateContinuation extends ob.c_2 {

    /**
     * Slots that expand can fill and read back between re-entries, including an Iterator and the
     * current StreamItem; nothing here sets them.
     */
    public Integer firstNumber; public Integer secondNumber; public yb.n_2 callback; public Iterator iterator; public StreamItem item; public int index; public Object result; public int label;
    public final SetSubtitleUriCoroutine owner;

    public TemplateContinuation(SetSubtitleUriCoroutine owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.expand(null, null, null, null, null, null, this);
    }
}
