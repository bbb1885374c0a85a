/*
 * emit feeds a shared flow, and flow exposes that same flow read-only to collectors.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The message source: what is emitted goes to every collector of flow.
 */
class SourceHolder : MessageSource {
    /**
     * Up to 16 messages are buffered for slow collectors; with no collectors at all, emitted
     * messages are dropped.
     */
    private val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val flow: Flow<Any?> = messages

    override suspend fun emit(message: Any) {
        messages.emit(message)
    }
}
