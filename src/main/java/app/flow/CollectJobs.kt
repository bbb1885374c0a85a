/*
 * Three suspend functions, each of which collects a SourceHolder's flow into a new
 * MessageCollector with a fresh empty list and kind 0, 1 or 2. They differ only in that kind, so
 * each one keeps the given state in step with one kind of message. Each call stays suspended for
 * as long as it collects; since a shared flow never completes, the function returns only when its
 * coroutine is cancelled.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import P.h0_2

suspend fun CollectJob0(sources: MessageSource, collector: h0_2) {
    val arrayList: MutableList<Any> = ArrayList()
    // Any MessageSource that is not a SourceHolder throws ClassCastException here.
    val flow: Flow<Any?> = (sources as SourceHolder).flow
    // Index 0 is passed to MessageCollector, and the list starts empty.
    val flowCollector = MessageCollector(arrayList, collector, 0)
    flow.collect(flowCollector)
}

/**
 * Each call gets its own list, so two collections of the same kind never share started messages.
 */
suspend fun CollectJob1(sources: MessageSource, collector: h0_2) {
    val arrayList: MutableList<Any> = ArrayList()
    // Any MessageSource that is not a SourceHolder throws ClassCastException here.
    val flow: Flow<Any?> = (sources as SourceHolder).flow
    // Index 1 is passed to MessageCollector, and the list starts empty.
    val flowCollector = MessageCollector(arrayList, collector, 1)
    flow.collect(flowCollector)
}

suspend fun CollectJob2(sources: MessageSource, collector: h0_2) {
    val arrayList: MutableList<Any> = ArrayList()
    // Any MessageSource that is not a SourceHolder throws ClassCastException here.
    val flow: Flow<Any?> = (sources as SourceHolder).flow
    // Index 2 is passed to MessageCollector, and the list starts empty.
    val flowCollector = MessageCollector(arrayList, collector, 2)
    flow.collect(flowCollector)
}
