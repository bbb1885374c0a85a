// Stand-in for a flow under its renamed name: k collects it into the given collector.
package O4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class B_2(private val source: Flow<Any?>) {
    suspend fun k(collector: FlowCollector<Any?>) {
        source.collect(collector)
    }
}
