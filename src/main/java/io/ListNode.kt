/*
 * Self-linked fields make a lone node an empty ring; addBefore and remove splice nodes in constant
 * time.
 */
package io

/**
 * A node of a circular doubly linked list. A removed node keeps its link forward, and nextNode()
 * skips removed nodes, so a walk that stands on a node removed meanwhile still goes on.
 */
open class ListNode {
    private var nextLink: ListNode = this
    private var previousLink: ListNode = this
    private var removed = false

    /** The node this one links to, removed or not. */
    fun next(): Any = nextLink

    /** The first node after this one that is still in the list. */
    fun nextNode(): ListNode {
        var node = nextLink
        // Follows nextLink through each removed node, because a removed node's forward link may
        // lead to another removed one.
        while (node.removed) node = node.nextLink
        return node
    }

    /** Puts node into the list just before this one: before the head is the list's end. */
    fun addBefore(node: ListNode) {
        node.previousLink = previousLink
        node.nextLink = this
        previousLink.nextLink = node
        previousLink = node
    }

    fun remove() {
        // A second remove returns early, so the neighbours are never spliced again.
        if (removed) return
        removed = true
        previousLink.nextLink = nextLink
        nextLink.previousLink = previousLink
    }
}
