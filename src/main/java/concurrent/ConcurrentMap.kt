package concurrent

import java.util.concurrent.ConcurrentHashMap

/**
 * A map that many threads may read and fill at once; computeIfAbsent creates a value on first use.
 */
class ConcurrentMap<K : Any, V : Any> : ConcurrentHashMap<K, V>()
