/*
 * Hand-written serialization for a one-field message whose only property, type, defaults to
 * AuthenticateWithPasskey. Decoding accepts the field in either sequential or indexed form and
 * falls back to the default when the field is absent. Encoding omits the field when it holds the
 * default, unless the format asks for defaults, so a default-valued message round-trips through an
 * empty structure.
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

@Serializable(with=SignInWithPasskeyMessage.SignInWithPasskeyMessageSerializer::class)
data class SignInWithPasskeyMessage (
    override val type: MessageType = MessageType.AuthenticateWithPasskey,
) : Message() {
    object SignInWithPasskeyMessageSerializer : KSerializer<SignInWithPasskeyMessage> {
        override val descriptor = buildClassSerialDescriptor("io.rownd.android.models.SignInWithPasskeyMessage") {
            // Marked optional so that input without a type key still decodes.
            element<MessageType>("type", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): SignInWithPasskeyMessage {
            return decoder.decodeStructure(descriptor) {
                var type: MessageType? = null

                if (decodeSequentially()) { // sequential decoding protocol
                    type = decodeSerializableElement(descriptor, 0, MessageType.serializer(), type)
                } else {
                    // In indexed mode, keys are read until DECODE_DONE, and any index other than 0
                    // is rejected.
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> type = decodeSerializableElement(descriptor, 0, MessageType.serializer(), type)
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }

                // An absent type leaves null here, which maps back to the default; a present
                // non-default value is kept as it is.
                SignInWithPasskeyMessage(type = type ?: MessageType.AuthenticateWithPasskey)
            }
        }

        override fun serialize(encoder: Encoder, value: SignInWithPasskeyMessage) {
            encoder.encodeStructure(descriptor) {
                // The field is skipped when it holds the default value.
                if (shouldEncodeElementDefault(descriptor, 0) || value.type != MessageType.AuthenticateWithPasskey) {
                    encodeSerializableElement(descriptor, 0, MessageType.serializer(), value.type)
                }
            }
        }
    }
}
