/*
 * Runs a single Robolectric test that prints seven numbered steps instead of asserting anything.
 * The steps decode a config and a hub message, publish an event, record a sign-in and persist
 * state through DataStore. They then watch WebViewHolder take the web view out of its parent and
 * put it back, and list the React Native package's modules. Every step shares one SdkClient, so
 * the config dispatched before step 5 is what gets written to the file.
 */
import android.view.View
import android.widget.FrameLayout
import androidx.datastore.core.DataStoreFactory
import androidx.lifecycle.Observer
import app.hub.WebViewHolder
import app.hub.json
import com.facebook.react.bridge.BridgeReactContext
import core.SdkClient
import domain.models.AppConfig
import events.EventDefinition
import events.EventDispatcher
import io.rownd.android.views.RowndWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import messages.Message
import messages.PasskeyStatus
import messages.RowndAuthenticatorRegistrationOptions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.GlobalState
import state.GlobalStateSerializer
import state.StateAction
import trackplayer.TrackPlayerPackage
import java.io.File

/**
 * The example: plays the host app on Robolectric and drives each job through the SDK's classes.
 * Run it with `mvn -B -q test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val client = SdkClient()

        // Fields not given in this JSON fall back to their constructor defaults.
        val config = json.decodeFromString(AppConfig.serializer(), """{"config": {"subdomain": "shop",
            "hub": {"auth": {"signInMethods": {"google": {"enabled": true, "clientId": "client-1"}}}}}}""")
        println("1. config decoded: $config")
        println("2. hub message decoded: " + json.decodeFromString(Message.serializer(), """{"type": "signOut"}"""))
        println("   passkey options as JSON: " + RowndAuthenticatorRegistrationOptions(PasskeyStatus.Loading).toJson())

        val events = EventDispatcher()
        val signedIn = EventDefinition<String>()
        // The handler runs inside publish, so its line prints before step 4.
        events.subscribe(signedIn) { println("3. subscriber got the published value: $it") }
        events.publish(signedIn, "signed in")

        // recordSignIn stamps the current time, so the printed time differs on every run.
        client.stateDispatcher.recordSignIn("google")
        println("4. sign-in recorded and read back: " + client.stateDispatcher.getSignIn())

        client.stateRepo.store.dispatch(StateAction.SetAppConfig(config))
        // The file is deleted at once, so DataStore finds no file and starts from the serializer's
        // default instead of parsing an empty one.
        val file = File.createTempFile("state", ".json").apply { delete(); deleteOnExit() }
        runBlocking {
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val store = DataStoreFactory.create(GlobalStateSerializer, scope = scope) { file }
            store.updateData { client.stateRepo.store.currentState as GlobalState }
            println("5. state written through DataStore: " + file.readText())
            println("   and read back: " + store.data.first())
            // Cancelling and joining the scope stops DataStore's coroutines before runBlocking
            // returns, so none are left running after the test.
            scope.coroutineContext.job.cancelAndJoin()
        }

        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val webView = RowndWebView(context)
        // The web view sits between two plain views at index 1, so its return to that same index
        // is visible.
        listOf(View(context), webView, View(context)).forEach(parent::addView)
        val holder = WebViewHolder(client)
        val observer = Observer<RowndWebView> {}
        // value is set before observeForever, so the view is already present when the first
        // observer arrives.
        holder.value = webView
        holder.observeForever(observer)
        println("6. web view observed: parent has ${parent.childCount} children, web view at ${parent.indexOfChild(webView)}")
        holder.removeObserver(observer)
        println("   no observer: parent has ${parent.childCount} children")
        holder.observeForever(observer)
        println("   observed again: parent has ${parent.childCount} children, web view at ${parent.indexOfChild(webView)}")

        // TrackPlayerPackageTest shows this list holds one MusicModule, so the line prints its
        // name alone.
        val modules = TrackPlayerPackage().createNativeModules(BridgeReactContext(context))
        println("7. React Native package's native modules: " + modules.map { it.name })
    }
}
