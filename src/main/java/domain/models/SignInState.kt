/*
 * recordSignIn writes time as a string that Instant.parse reads; clearing resets both fields.
 */
package domain.models

import kotlinx.serialization.Serializable

/**
 * The last sign-in's method and time; SignInState() is the cleared state.
 */
@Serializable
data class SignInState(
    val method: String? = null,
    val time: String? = null
) {
    companion object
}
