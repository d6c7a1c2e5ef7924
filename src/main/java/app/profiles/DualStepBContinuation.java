package app.profiles;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumption state for {@link CertificationRepository#fetchTvCertification}. */
public final class DualStepBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CertificationRepository this$0;

    public DualStepBContinuation(CertificationRepository certificationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = certificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed call can find the value it was waiting on.
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the resumed call must take what it needs from this object.
        return this.this$0.fetchTvCertification(null, null, this);
    }
}
