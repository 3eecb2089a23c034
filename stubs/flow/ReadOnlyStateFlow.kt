// Stand-in for kotlinx.coroutines' read-only view of a state flow (what asStateFlow() returns), whose
// real class is internal to kotlinx and takes other arguments. Callers build it from the mutable
// flow they keep for writing; every read goes to that flow.
package flow

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
