package app.flow

import O4.B_2
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The message source: what is emitted goes to every collector of flow.
 */
class SourceHolder : MessageSource {
    private val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val flow: B_2 = B_2(messages)

    override suspend fun emit(message: Any) {
        messages.emit(message)
    }
}
