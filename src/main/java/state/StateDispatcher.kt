/*
 * Writes, reads and resets the sign-in section through the store held by StateRepo.
 */
package state

import domain.models.SignInState
import state.StateAction.SetSignIn
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class StateDispatcher {
    /**
     * Must be injected before any method runs, or lateinit access throws.
     */
    @Inject lateinit var stateRepo: StateRepo

    fun recordSignIn(method: String) {
        val time = LocalDateTime.now(ZoneOffset.UTC)
        // UTC time at whole seconds with a literal Z suffix.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

        stateRepo.store.dispatch(SetSignIn(SignInState(
            method = method,
            time = time.format(formatter)
        )))
    }

    fun getSignIn(): SignInState {
        // Throws ClassCastException if the store's state is not a GlobalState.
        return (stateRepo.store.currentState as GlobalState).signIn
    }

    fun clearSignIn() {
        // Clearing stores a default SignInState, not null.
        stateRepo.store.dispatch(SetSignIn(SignInState()))
    }
}
