/*
 * Serializable anonymous sign-in switch; absent input decodes to disabled, since enabled defaults
 * false.
 */
package domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.rownd.android.models.domain.AnonymousSignInMethod")
data class AnonymousSignInMethod(
    val enabled: Boolean = false
) {
    companion object
}
