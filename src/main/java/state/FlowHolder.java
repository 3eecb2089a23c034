package state;

import kotlinx.coroutines.flow.Flow;

/** Holds a flow that may not be made yet: flow() is null until it is. */
public interface FlowHolder {
    Flow flow();
}
