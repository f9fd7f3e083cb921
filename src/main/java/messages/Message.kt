/*
 * Sealed base for messages, each carrying a MessageType, serialized through MessageSerializer.
 */
package messages

import kotlinx.serialization.Serializable

@Serializable(with = MessageSerializer::class)
sealed class Message {
    abstract val type: MessageType
}
