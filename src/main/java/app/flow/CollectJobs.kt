package app.flow

import O4.B_2
import P.h0_2

suspend fun CollectJob0(sources: MessageSource, collector: h0_2) {
    val arrayList: MutableList<Any> = ArrayList()
    // Any MessageSource that is not a SourceHolder throws ClassCastException here.
    val flow: B_2 = (sources as SourceHolder).flow
    // Index 0 is passed to MessageCollector, and the list starts empty.
    val flowCollector = MessageCollector(arrayList, collector, 0)
    flow.k(flowCollector)
}

suspend fun CollectJob1(sources: MessageSource, collector: h0_2) {
    val arrayList: MutableList<Any> = ArrayList()
    // Any MessageSource that is not a SourceHolder throws ClassCastException here.
    val flow: B_2 = (sources as SourceHolder).flow
    // Index 1 is passed to MessageCollector, and the list starts empty.
    val flowCollector = MessageCollector(arrayList, collector, 1)
    flow.k(flowCollector)
}

suspend fun CollectJob2(sources: MessageSource, collector: h0_2) {
    val arrayList: MutableList<Any> = ArrayList()
    // Any MessageSource that is not a SourceHolder throws ClassCastException here.
    val flow: B_2 = (sources as SourceHolder).flow
    // Index 2 is passed to MessageCollector, and the list starts empty.
    val flowCollector = MessageCollector(arrayList, collector, 2)
    flow.k(flowCollector)
}
