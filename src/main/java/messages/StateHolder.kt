package messages

/**
 * The state that the store holds.
 */
interface StateHolder
