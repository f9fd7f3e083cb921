/*
 * Drives Message.serializer() both ways through the shared json, then checks the passkey options'
 * JSON and equality.
 */
package messages

import app.hub.json
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MessagesTest {
    @Test
    fun hubMessageDecodesIntoItsType() {
        assertEquals(SignOutMessage(), json.decodeFromString(Message.serializer(), """{"type": "signOut"}"""))
        assertEquals(SignInWithPasskeyMessage(),
            json.decodeFromString(Message.serializer(), """{"type": "authenticateWithPasskey"}"""))
    }

    @Test
    fun unknownTypeFailsAndDefaultTypeIsLeftOut() {
        // An unknown type fails inside the MessageType decode, before any message serializer is
        // chosen.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(Message.serializer(), """{"type": "unknown"}""")
        }
        // Encoding uses SignOutMessage's own serializer and yields an empty object, with no "type"
        // key written.
        assertEquals("{}", json.encodeToString(Message.serializer(), SignOutMessage()))
    }

    @Test
    fun passkeyOptionsTurnIntoJsonAndCompareByValue() {
        val options = RowndAuthenticatorRegistrationOptions(PasskeyStatus.Loading)
        assertEquals("""{"status":"loading"}""", options.toJson())
        assertEquals(options, RowndAuthenticatorRegistrationOptions(PasskeyStatus.Loading))
        // Equal options must also hash alike, since equals is checked by value, not by identity.
        assertEquals(options.hashCode(), RowndAuthenticatorRegistrationOptions(PasskeyStatus.Loading).hashCode())
        assertNotEquals(options, RowndAuthenticatorRegistrationOptions(PasskeyStatus.Failed))
    }
}
