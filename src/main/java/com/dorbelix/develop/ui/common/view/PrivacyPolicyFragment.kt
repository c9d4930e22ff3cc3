/*
 * Shows the privacy policy web page inside the shared WebViewFragment.
 */
package com.dorbelix.develop.ui.common.view

import com.dorbelix.develop.Constants

class PrivacyPolicyFragment : WebViewFragment() {

    override fun url() = Constants.WEB_PRIVACY_POLICY_URL
}
