/*
 * Shows the support web page inside the shared WebViewFragment.
 */
package com.dorbelix.develop.ui.common.view

import com.dorbelix.develop.Constants

class FaqFragment : WebViewFragment() {

    override fun url() = Constants.WEB_SUPPORT_URL
}
