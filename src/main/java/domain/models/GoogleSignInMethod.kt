/*
 * Holds Google sign-in settings read from JSON. The decoder accepts client_id or clientId and
 * one_tap or oneTap, and any missing field takes its default.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("io.rownd.android.models.domain.GoogleSignInMethod")
data class GoogleSignInMethod(
    val enabled: Boolean = false,
    @JsonNames("clientId")
    @SerialName("client_id")
    val clientId: String = "",
    @SerialName("one_tap")
    @JsonNames("oneTap")
    val oneTap: OneTap = OneTap()
) {
    companion object
}
