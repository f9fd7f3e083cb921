/*
 * Builds one state repository per client and wires this client's dispatcher to that same
 * repository instance.
 */
package core

import state.StateDispatcher
import state.StateRepo

/**
 * The SDK's start: creates the state store and the dispatcher, and hands the one to the other.
 */
class SdkClient {
    val stateRepo = StateRepo()
    val stateDispatcher = StateDispatcher().also { it.stateRepo = stateRepo }
}
