/*
 * Holds auth settings read from JSON. Sign-in methods accept sign_in_methods or signInMethods,
 * while use_explicit_sign_up_flow has no alternative name and stays null when absent.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("io.rownd.android.models.domain.HubAuthConfig")
data class HubAuthConfig(
    @JsonNames("signInMethods")
    @SerialName("sign_in_methods")
    val signInMethods: SignInMethods = SignInMethods(),
    @SerialName("use_explicit_sign_up_flow")
    val useExplicitSignUpFlow: Boolean? = null
) {
    companion object
}
