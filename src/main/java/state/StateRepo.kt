/*
 * Store owns the single current state, and dispatch is the only path that replaces it.
 */
package state

import messages.StateHolder

/**
 * Holds the store of the SDK's state.
 */
class StateRepo {
    val store = Store()

    class Store {
        var currentState: StateHolder = GlobalState()
            private set

        /** Applies the action to the current state. */
        fun dispatch(action: StateAction) {
            val state = currentState as GlobalState
            // Each branch builds a new state with copy and changes one field; SetAppConfig, for
            // example, keeps the recorded signIn.
            currentState = when (action) {
                is StateAction.SetGlobalState -> action.value
                is StateAction.SetAuth -> state.copy(auth = action.value)
                is StateAction.SetSignIn -> state.copy(signIn = action.value)
                is StateAction.SetAppConfig -> state.copy(appConfig = action.value)
                is StateAction.SetUser -> state.copy(user = action.value)
            }
        }
    }
}
