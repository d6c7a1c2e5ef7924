/*
 * Holds the locals of getCertification while it is suspended: three strings, two objects, a Mutex,
 * one more string and two ints, plus the last result and the state counter. invokeSuspend records
 * the result and re-enters getCertification with this object, passing nulls in place of its
 * arguments.
 */
package app.profiles;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumption state for {@link CertificationRepository#getCertification}. */
public final class DualStepCContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object L$4;
    /**
     * A Mutex reference kept across a suspension point.
     */
    public kotlinx.coroutines.sync.Mutex L$5;
    public String L$6;
    public int I$0;
    public int I$1;
    public Object result;
    /**
     * Low bits hold the resume point; the sign bit is set by invokeSuspend.
     */
    public int state;
    public final CertificationRepository this$0;

    public DualStepCContinuation(CertificationRepository certificationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = certificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getCertification(null, null, this);
    }
}
