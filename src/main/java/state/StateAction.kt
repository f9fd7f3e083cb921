/*
 * Defines the store actions: SetGlobalState replaces the whole state, while each other action
 * replaces one section.
 */
package state

import domain.models.AppConfig
import domain.models.AuthConfig
import domain.models.SignInState
import domain.models.UserState

sealed class StateAction {
    data class SetGlobalState(val value: GlobalState): StateAction()
    data class SetAuth(val value: AuthConfig): StateAction()
    data class SetSignIn(val value: SignInState): StateAction()
    data class SetAppConfig(val value: AppConfig): StateAction()
    data class SetUser(val value: UserState): StateAction()
}
