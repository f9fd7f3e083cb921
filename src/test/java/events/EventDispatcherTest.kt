/*
 * Checks EventDispatcher's contract. Handlers run in subscription order, and only for the
 * definition they subscribed to. They stop after dispose, even when dispose happens mid-publish,
 * and a throwing handler does not stop the others.
 */
package events

import handles.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EventDispatcherTest {
    private val dispatcher = EventDispatcher()
    /**
     * Definitions match by instance, not by type argument, so a new EventDefinition<String>()
     * reaches none of signedIn's subscribers.
     */
    private val signedIn = EventDefinition<String>()
    private val got = mutableListOf<String>()

    @Test
    fun publishCallsSubscribersInOrderUntilDisposed() {
        val first = dispatcher.subscribe(signedIn) { got += "first $it" }
        dispatcher.subscribe(signedIn) { got += "second $it" }
        dispatcher.subscribe(EventDefinition<String>()) { got += "other $it" }
        dispatcher.publish(signedIn, "a")
        first.dispose()
        dispatcher.publish(signedIn, "b")
        dispatcher.publish(EventDefinition<String>(), "c")
        assertEquals(listOf("first a", "second a", "second b"), got)
    }

    @Test
    fun disposingDuringPublishKeepsTheWalkGoing() {
        lateinit var first: Disposable
        lateinit var second: Disposable
        // The first handler disposes itself and the second, which hasn't run yet; the walk must
        // skip the second yet still reach the third.
        first = dispatcher.subscribe(signedIn) { first.dispose(); second.dispose(); got += "first" }
        second = dispatcher.subscribe(signedIn) { got += "second" }
        dispatcher.subscribe(signedIn) { got += "third" }
        dispatcher.publish(signedIn, "a")
        assertEquals(listOf("first", "third"), got)
    }

    @Test
    fun failingHandlersDoNotStopTheRest() {
        dispatcher.subscribe(signedIn) { throw IllegalStateException("one") }
        dispatcher.subscribe(signedIn) { throw IllegalArgumentException("two") }
        dispatcher.subscribe(signedIn) { got += it }
        // The first failure is rethrown after all handlers have run, and later failures are
        // attached to it as suppressed.
        val error = assertThrows(IllegalStateException::class.java) { dispatcher.publish(signedIn, "a") }
        assertEquals(listOf("a"), got)
        assertEquals("two", error.suppressed.single().message)
    }
}
