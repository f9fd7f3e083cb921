/*
 * Checks what TrackPlayerPackage hands React Native: one MusicModule under its JavaScript name,
 * bound to the given context, and no view managers.
 */
package trackplayer

import com.doublesymmetry.trackplayer.module.MusicModule
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackPlayerPackageTest {
    @Test
    fun reactNativeGetsTheMusicModuleAndNoViewManagers() {
        val context = BridgeReactContext(RuntimeEnvironment.getApplication())
        val reactPackage = TrackPlayerPackage()
        // single() fails if the package returns any number of modules other than one.
        val module = reactPackage.createNativeModules(context).single() as MusicModule
        assertEquals("MusicModule", module.name)
        // Reflection reads BaseJavaModule's private mReactApplicationContext field, because the
        // test needs the exact context object the module was built with.
        val boundContext = BaseJavaModule::class.java.getDeclaredField("mReactApplicationContext")
            .apply { isAccessible = true }.get(module)
        assertSame(context, boundContext)
        assertTrue(reactPackage.createViewManagers(context).isEmpty())
    }
}
