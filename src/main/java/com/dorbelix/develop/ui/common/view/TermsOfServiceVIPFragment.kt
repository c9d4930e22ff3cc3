/*
 * Web page that loads the VIP terms address from Constants.
 */
package com.dorbelix.develop.ui.common.view

import com.dorbelix.develop.Constants

class TermsOfServiceVIPFragment : WebViewFragment() {

    override fun url(): String = Constants.WEB_SERVICES_TERMS_VIP_URL
}
