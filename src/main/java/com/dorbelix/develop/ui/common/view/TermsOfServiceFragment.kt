/*
 * Web page that loads the service terms address from Constants.
 */
package com.dorbelix.develop.ui.common.view

import com.dorbelix.develop.Constants

class TermsOfServiceFragment : WebViewFragment() {

    override fun url(): String = Constants.WEB_SERVICES_TERMS_URL
}
