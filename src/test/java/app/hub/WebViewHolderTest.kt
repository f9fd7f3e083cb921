/*
 * Checks WebViewHolder against Robolectric views. Observing hands the client to the web view, and
 * losing the last observer detaches the view from its parent. Observing again puts the view back
 * at its old index, and a view that had no parent stays without one.
 */
package app.hub

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import core.SdkClient
import io.rownd.android.views.RowndWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val client = SdkClient()
    private val holder = WebViewHolder(client)
    /**
     * The observer does nothing; adding and removing it is what drives the holder.
     */
    private val observer = Observer<RowndWebView> {}

    @Test
    fun webViewLeavesItsParentWhileUnobservedAndComesBackAtItsIndex() {
        val parent = FrameLayout(context)
        val webView = RowndWebView(context)
        listOf(View(context), webView, View(context)).forEach(parent::addView)
        holder.value = webView
        holder.observeForever(observer)
        assertSame(client, webView.client)

        holder.removeObserver(observer)
        // Three children minus the detached web view leaves two.
        assertEquals(2, parent.childCount)
        assertNull(webView.parent)

        holder.observeForever(observer)
        assertEquals(1, parent.indexOfChild(webView))
    }

    @Test
    fun webViewWithoutParentGoesInactiveAndActive() {
        holder.value = RowndWebView(context)
        holder.observeForever(observer)
        holder.removeObserver(observer)
        holder.observeForever(observer)
        // With no parent recorded there is nowhere to return the view, so it stays detached.
        assertNull(holder.value!!.parent)
    }
}
