/*
 * Reads "type" with the shared json first, then decodes the whole object with the serializer
 * chosen for it.
 */
package messages

import app.hub.json
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject

/**
 * Picks the message's own serializer from the object's "type"; a missing or unknown type fails
 * with a SerializationException. Encoding uses the message's own serializer.
 */
object MessageSerializer : JsonContentPolymorphicSerializer<Message>(Message::class) {
    /**
     * The when has no else, so a new MessageType constant won't compile until it gets a branch
     * here.
     */
    override fun selectDeserializer(element: JsonElement) =
        when (json.decodeFromJsonElement(MessageType.serializer(), element.jsonObject["type"] ?: JsonNull)) {
            MessageType.AuthenticateWithPasskey -> SignInWithPasskeyMessage.serializer()
            MessageType.signOut -> SignOutMessage.serializer()
        }
}
