/*
 * Subclasses supply url(). Each onCreateView builds a new WebView, adds it to the binding's root
 * at full size and loads that address, so a recreated view loads the page again.
 */
package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbelix.develop.base.BaseFragment
import com.dorbelix.develop.databinding.FragmentWebviewBinding

/**
 * Shows the web page of [url] full size; links open in the same view.
 */
abstract class WebViewFragment : BaseFragment() {

    abstract fun url(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebviewBinding.inflate(inflater, container, false)
        val webView = WebView(requireContext())
        // Without a WebViewClient, a clicked link would go to another app. The default client
        // keeps navigation in this view.
        webView.webViewClient = WebViewClient()
        (binding.root as ViewGroup).addView(webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.loadUrl(url())
        return binding.root
    }
}
