/*
 * Turns start and end messages into one boolean state for a single kind. For example, Start A,
 * Start B, End(A) leaves B in the list, so the state stays true until End(B) arrives.
 */
package app.flow

import P.h0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the started messages of one kind that have not ended yet, and sets the state to whether
 * any is left.
 */
class MessageCollector(
    private val started: MutableList<Any>,
    private val state: h0_2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only messages of this collector's kind change the list, but the state is set after every
        // emit, including messages of other kinds.
        if (value is MessageSource.Start && value.kind == kind) {
            started.add(value)
        } else if (value is MessageSource.End && value.start.kind == kind) {
            // remove compares with equals, which for Start is identity, so an End clears only the
            // exact Start it wraps; an End with no matching Start leaves the list as it is.
            started.remove(value.start)
        }
        state.setValue(started.isNotEmpty())
    }
}
