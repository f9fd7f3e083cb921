/*
 * MessageSerializer maps each constant to a message serializer, so a new constant needs a branch
 * there too.
 */
package messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "type" of a message the hub page sends; serial names, not constant names, are written to
 * JSON.
 */
@Serializable
enum class MessageType {
    @SerialName("authenticateWithPasskey")
    AuthenticateWithPasskey,

    @SerialName("signOut")
    signOut
}
