/*
 * Passkey is encoded and decoded under its serial name, not under the Kotlin constant name.
 */
package messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AuthenticatorType {
    @SerialName("passkey")
    Passkey
}
