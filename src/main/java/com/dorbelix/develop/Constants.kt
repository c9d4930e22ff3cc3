package com.dorbelix.develop

/** The web pages the app opens; their address is the setting in res/values/config.xml. */
object Constants {
    val WEB_SUPPORT_URL: String get() = App.getInstance().getString(R.string.config_web_support_url)
    val WEB_PRIVACY_POLICY_URL: String get() = App.getInstance().getString(R.string.config_web_privacy_policy_url)
    val WEB_SERVICES_TERMS_URL: String get() = App.getInstance().getString(R.string.config_web_services_terms_url)
    val WEB_SERVICES_TERMS_VIP_URL: String get() = App.getInstance().getString(R.string.config_web_services_terms_vip_url)
}
