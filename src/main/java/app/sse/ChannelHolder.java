/*
 * Holds a mutable state flow that starts at null, plus a read-only state flow view of it for
 * readers.
 */
package app.sse;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;


public final class ChannelHolder {
  public final MutableStateFlow channel = StateFlowKt.MutableStateFlow(null);
  public final StateFlow sink = FlowKt.asStateFlow(channel);

}
