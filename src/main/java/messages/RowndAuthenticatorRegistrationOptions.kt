/*
 * Holds authenticator registration options: a nullable passkey status, a biometric type defaulting
 * to Touch and an authenticator type defaulting to Passkey, encoded to JSON through the shared
 * json instance. Equality, hash and text form all compare or show these same three fields.
 */
package messages

import app.hub.json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import models.BaseModel

@Serializable
@SerialName("io.rownd.android.models.RowndAuthenticatorRegistrationOptions")
class RowndAuthenticatorRegistrationOptions(
    private var status: PasskeyStatus? = null,
    @SerialName("biometric_type")
    private var biometricType: BiometricType = BiometricType.Touch,
    private var type: AuthenticatorType = AuthenticatorType.Passkey
) : BaseModel() {
    override fun toJson(): String = json.encodeToString(serializer(), this)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowndAuthenticatorRegistrationOptions) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (biometricType != other.biometricType) {
            return false
        }
        return type == other.type
    }

    override fun hashCode(): Int {
        // Folds status, biometric type and type in that order with multiplier 31; a null status
        // counts as 0.
        return ((status?.hashCode() ?: 0) * 31 + biometricType.hashCode()) * 31 + type.hashCode()
    }

    override fun toString(): String {
        return "RowndAuthenticatorRegistrationOptions(status=$status, biometricType=$biometricType, type=$type)"
    }
}
