/*
 * Resumption state for LanguageUtils.resolveLanguage: invokeSuspend saves the result, sets the
 * sign bit of label and calls resolveLanguage again with null and this frame.
 */
package r8;

public final class SubtitleSuspendContinuation extends ob.c_2 {
    public int label;
    public Object result;

    public SubtitleSuspendContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LanguageUtils.resolveLanguage(null, this);
    }
}
