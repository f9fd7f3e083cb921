/*
 * Holds one account email as a serializable value with a fixed serial name.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.rownd.android.models.domain.ActiveAccount")
data class ActiveAccount(
    val email: String
) {
    companion object
}
