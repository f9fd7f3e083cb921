/*
 * A WebView that stores the SdkClient passed to setRowndClient; client stays null until then and
 * can't be set from outside.
 */
package io.rownd.android.views

import android.content.Context
import android.webkit.WebView
import core.SdkClient

/**
 * The hub's web view; it keeps the SDK client that it is given.
 */
class RowndWebView(context: Context) : WebView(context) {
    var client: SdkClient? = null
        private set

    fun setRowndClient(client: SdkClient) {
        this.client = client
    }
}
