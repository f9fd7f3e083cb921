/*
 * Holds the whole persisted app state as one serializable value, with every section defaulting to
 * its no-argument constructor.
 */
package state

import domain.models.AppConfig
import domain.models.AuthConfig
import domain.models.SignInState
import domain.models.UserState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import messages.StateHolder

@Serializable
data class GlobalState (
    val appConfig: AppConfig = AppConfig(),

    // The user's auth state
    val auth: AuthConfig = AuthConfig(),

    val user: UserState = UserState(),

    val signIn: SignInState = SignInState(),

    @Transient
    val isInitialized: Boolean = false,
) : StateHolder {
    companion object
}
