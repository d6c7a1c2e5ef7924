/*
 * Creates one static mutable flow state starting at null, and a static CacheFlow wrapping that
 * same state.
 */
package app.meta3;

import app.flow.CacheFlow;
import app.flow.FlowKt;
import app.flow.MutableFlowState;

public abstract class Flows {
  public static final MutableFlowState mutableFlow = FlowKt.stateOf(null);
  public static final CacheFlow emptyFlow = new CacheFlow(Flows.mutableFlow);
}
