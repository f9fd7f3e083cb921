package app.hub

import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.MutableLiveData

import io.rownd.android.views.RowndWebView

import core.SdkClient

/**
 * Holds the web view and takes it out of its parent while inactive,
 * putting it back at the same position once active again.
 */
class WebViewHolder(
    private val rowndClient: SdkClient
) : MutableLiveData<RowndWebView>() {
    private var parentContainer: ViewGroup? = null
    private var savedIndex: Int? = 0

    private fun detachFromParent(view: WebView) {
        parentContainer = view.parent as? ViewGroup

        // Read before removal so onActive reinserts at the same position.
        savedIndex = parentContainer?.indexOfChild(value)
        parentContainer?.removeView(view)
    }

    override fun onActive() {
        // addView throws if the view already has a parent.
        if(value != null && value?.parent == null) {
            parentContainer?.addView(value, savedIndex ?: 0)
        }
    }

    override fun setValue(view: RowndWebView?) {
        // Client is attached before observers receive the view.
        view?.setRowndClient(rowndClient)

        super.setValue(view)
    }

    override fun onInactive() {
        super.value?.let { detachFromParent(it) }
    }
}
