/*
 * Opens the terms web page screen under Robolectric and checks it three ways. A sticky EventBus
 * event picks the page. The visible texts must include the terms title. The WebView must have been
 * told to load the terms URL constant. A direct HTTP request to that same URL must get 200 from
 * the stub server.
 */
package com.dorbelix.develop.ui.common

import android.webkit.WebView
import com.dorbelix.develop.Constants
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.common.view.WebViewActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** A web page: the terms screen shows its title and loads the terms page the server serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class WebPageTest {

    /**
     * Depth-first search: returns the view itself if it is a WebView, else the first WebView found
     * among its children in child order, or null when the tree holds none.
     */
    private fun webViewIn(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theTermsPageLoadsFromTheServer() {
        StubServer.shared()
        // Posted sticky and before the build, because EventBus keeps a sticky event for
        // subscribers that register later, as the screen does while it starts.
        EventBus.getDefault().postSticky(WebViewActivity.ParameterForward(WebViewURLType.SERVICES_TERMS))
        val page = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        TvHost.idle()
        assertTrue(TvHost.visibleTexts(page).contains(page.getString(R.string.wonderciselargesize_common_termsofuse)))
        val web = webViewIn(page.window.decorView)!!
        assertEquals(Constants.WEB_SERVICES_TERMS_URL, shadowOf(web).lastLoadedUrl)
        assertEquals(200, (URL(Constants.WEB_SERVICES_TERMS_URL).openConnection() as HttpURLConnection).responseCode)
    }
}
