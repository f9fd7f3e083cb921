/*
 * EventDispatcher.subscribe returns this handle; dispose stops later publishes from reaching that
 * handler.
 */
package handles

/**
 * Something that can be let go of.
 */
interface Disposable {
    fun dispose()
}
