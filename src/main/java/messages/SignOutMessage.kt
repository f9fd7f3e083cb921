/*
 * Hand-written serialization for a message whose type defaults to signOut. The serializer reads
 * the single type field either sequentially or by index, and throws UnknownFieldException on any
 * other index. When the field is missing it substitutes signOut. Encoding writes type only when it
 * differs from signOut or when the format requests default values.
 */
package messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = SignOutMessage.SignOutMessageSerializer::class)
data class SignOutMessage(
    override val type: MessageType = MessageType.signOut
) : Message() {
    object SignOutMessageSerializer : KSerializer<SignOutMessage> {
        override val descriptor = buildClassSerialDescriptor("io.rownd.android.models.SignOutMessage") {
            element<MessageType>("type", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): SignOutMessage {
            return decoder.decodeStructure(descriptor) {
                var type: MessageType? = null
                // Sequential mode means the format supplies every element in order, so index 0 is
                // read directly without a key lookup.
                if (decodeSequentially()) { // sequential decoding protocol
                    type = decodeSerializableElement(descriptor, 0, MessageType.serializer(), type)
                } else {
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> type = decodeSerializableElement(descriptor, 0, MessageType.serializer(), type)
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                // For example, decoding an empty structure leaves null here and so yields
                // SignOutMessage(type = signOut).
                SignOutMessage(type = type ?: MessageType.signOut)
            }
        }

        override fun serialize(encoder: Encoder, value: SignOutMessage) {
            encoder.encodeStructure(descriptor) {
                // When defaults are not encoded, SignOutMessage() serializes to an empty
                // structure.
                if (shouldEncodeElementDefault(descriptor, 0) || value.type != MessageType.signOut) {
                    encodeSerializableElement(descriptor, 0, MessageType.serializer(), value.type)
                }
            }
        }
    }
}
