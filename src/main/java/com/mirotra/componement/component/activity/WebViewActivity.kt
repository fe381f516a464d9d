/*
 * Shows a web page under a toolbar. onCreate reads the address from a string extra on the
 * launching intent, makes the toolbar's navigation button close the activity, then loads the
 * address into the WebView.
 */
package com.mirotra.componement.component.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.holder.BaseActivity
import com.mirotra.np.R

class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout._activity_webview)
        // The address stays empty when the intent carries no such extra.
        var url = ""
        intent.getStringExtra("0x5652004B")?.apply {
            url = this
        }
        // The double-bang throws if the layout lacks this id.
        findViewById<Toolbar>(R.id.tool_bar)!!.apply {
            setNavigationOnClickListener { this@WebViewActivity.finish() }
        }
        findViewById<WebView>(R.id.web_view)!!.apply {
            loadUrl(url)
        }
    }
}
