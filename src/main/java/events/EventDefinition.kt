package events

/**
 * Names one kind of event whose values are of type T; subscribers and publishers meet on it.
 */
class EventDefinition<T>
