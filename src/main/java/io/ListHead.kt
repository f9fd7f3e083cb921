package io

/**
 * The head of a circular list: a walk starts after it and ends on coming back to it.
 */
class ListHead : ListNode()
