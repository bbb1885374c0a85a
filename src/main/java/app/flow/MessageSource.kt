/*
 * An End refers to the very Start object it closes, which is how collectors pair them.
 */
package app.flow

/**
 * A source of start and end messages of three kinds (0 pressed, 1 focused, 2 hovered).
 */
interface MessageSource {
    class Start(val kind: Int)

    class End(val start: Start)

    suspend fun emit(message: Any)
}
