/*
 * Covers the state layer: the dispatcher's sign-in record, a dispatch that changes one field, and
 * the GlobalState round trip through a file-backed DataStore, including how a corrupt file fails.
 */
package state

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import core.SdkClient
import domain.models.AppConfig
import domain.models.AppConfigConfig
import domain.models.SignInState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.TimeZone

class StateTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val appConfig = AppConfig(AppConfigConfig(subdomain = "shop"))

    @Test
    fun signInIsRecordedReadAndCleared() {
        val dispatcher = SdkClient().stateDispatcher
        val zone = TimeZone.getDefault()
        // Moving the default zone away from UTC while recording checks that the time string
        // doesn't depend on it and is still an instant that Instant.parse accepts.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            dispatcher.recordSignIn("google")
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("google", dispatcher.getSignIn().method)
        val time = Instant.parse(dispatcher.getSignIn().time)
        // The exact recording time isn't known, so the check only requires it to be within a
        // minute of the clock.
        assertTrue(Duration.between(time, Instant.now()).abs() < Duration.ofMinutes(1))
        dispatcher.recordSignIn("email")
        assertEquals("email", dispatcher.getSignIn().method)
        dispatcher.clearSignIn()
        // clearSignIn leaves both fields null, the same as a fresh SignInState().
        assertEquals(SignInState(), dispatcher.getSignIn())
    }

    @Test
    fun setAppConfigLeavesTheSignIn() {
        val client = SdkClient()
        client.stateDispatcher.recordSignIn("google")
        val signIn = client.stateDispatcher.getSignIn()
        client.stateRepo.store.dispatch(StateAction.SetAppConfig(appConfig))
        assertEquals(GlobalState(appConfig = appConfig, signIn = signIn), client.stateRepo.store.currentState)
    }

    @Test
    fun stateIsWrittenAndReadBackThroughDataStore() {
        val file = File(folder.root, "state.json")
        val state = GlobalState(appConfig = appConfig, signIn = SignInState("google", "2026-01-01T00:00:00Z"))
        // The read-back is compared with state, not with the copy that was written with
        // isInitialized = true.
        onStore(file) { it.updateData { state.copy(isInitialized = true) } }
        assertEquals(state, onStore(file) { it.data.first() })

        // Replacing the file with text that isn't JSON makes the next read fail with DataStore's
        // CorruptionException rather than a raw parse error.
        file.writeText("not json")
        assertThrows(CorruptionException::class.java) { onStore(file) { it.data.first() } }
    }

    /**
     * DataStore allows only one active instance per file. Each call therefore opens its own scope
     * and DataStore, then cancels and joins that scope so the next call can open the same file
     * afresh.
     */
    private fun <T> onStore(file: File, block: suspend (DataStore<GlobalState>) -> T): T = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            block(DataStoreFactory.create(GlobalStateSerializer, scope = scope) { file })
        } finally {
            scope.coroutineContext.job.cancelAndJoin()
        }
    }
}
