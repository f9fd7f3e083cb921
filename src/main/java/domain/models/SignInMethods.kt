/*
 * Per-method sign-in settings; a method absent from the JSON falls back to its default instance.
 */
package domain.models

import kotlinx.serialization.Serializable

@Serializable
data class SignInMethods(
    val google: GoogleSignInMethod = GoogleSignInMethod(),
    val anonymous: AnonymousSignInMethod = AnonymousSignInMethod()
) {
    companion object
}
