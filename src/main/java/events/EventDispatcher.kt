/*
 * Routes typed events to handlers kept per event definition in linked lists. subscribe appends a
 * node to that definition's list, creating the list if absent; publish walks the list calling each
 * handler in order; disposing a subscription unlinks its node.
 */
package events

import concurrent.ConcurrentMap
import handles.Disposable
import io.ListHead
import io.ListNode

class EventDispatcher {

    private val listeners = ConcurrentMap<EventDefinition<*>, ListHead>()

    fun <T> publish(definition: EventDefinition<T>, value: T) {
        var error: Throwable? = null
        listeners.get(definition)?.let { head ->
            var node = head.next() as ListNode
            while (node != head) {
                if (node is Subscriber) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val handler = node.handler as (T) -> Unit
                        handler(value)
                    } catch (e: Throwable) {
                        // Keep the first failure and attach later ones to it
                        val previous = error
                        if (previous != null) previous.addSuppressed(e) else error = e
                    }
                }
                node = node.nextNode()
            }
        }
        // A failing handler doesn't stop later ones; the first error is rethrown only after all
        // have run.
        error?.let { throw it }
    }

    /**
     * Adds the handler at the end of the definition's subscribers; disposing the result removes it.
     */
    fun <T> subscribe(definition: EventDefinition<T>, handler: (T) -> Unit): Disposable {
        val subscriber = Subscriber()
        subscriber.handler = handler
        listeners.computeIfAbsent(definition) { ListHead() }.addBefore(subscriber)
        return subscriber
    }

    private class Subscriber : ListNode(), Disposable {
        lateinit var handler: Function1<*, Unit>
        override fun dispose() {
            remove()
        }
    }
}
