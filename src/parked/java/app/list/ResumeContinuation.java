/*
 * Continuation that HistoryRemoveRequest.execute suspends with. Its fields keep the suspended
 * call's saved values and label. Resuming stores the result and re-enters execute, passing itself.
 */
package app.list;

import app.coroutines.impl.ContinuationBase;
import app.image2.LifecycleCallbacks;
import app.image2.RequestData;

/**
 * Continuation used by HistoryRemoveRequest to suspend and resume execution.
 */
public final class ResumeContinuation extends ContinuationBase {
  public final HistoryRemoveRequest parent;
  public Paintable target;
  public LifecycleCallbacks stateA;
  public RequestData stateB;
  public RequestOwner owner;
  public Object result;
  public int label;

  public ResumeContinuation(HistoryRemoveRequest parent, ContinuationBase continuation) {
    super(continuation);
    this.parent = parent;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invokeSuspend(Object source) {
    result = source;
    // Setting the sign bit makes label negative while keeping its low bits. execute is then called
    // again with null and 0 as its first two arguments.
    label |= Integer.MIN_VALUE;
    return parent.execute(null, 0, this);
  }
}
