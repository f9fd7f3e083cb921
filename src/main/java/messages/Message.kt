package messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MessageSerializer::class)
sealed class Message {
    abstract val type: MessageType

    companion object {
        /**
         * Exposes MessageSerializer as the serializer for the whole sealed hierarchy.
         */
        fun serializer(): KSerializer<Message> = MessageSerializer
    }
}
