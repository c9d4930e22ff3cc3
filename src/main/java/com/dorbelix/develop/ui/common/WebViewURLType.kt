/*
 * Four constants naming which web page to show; their declared order fixes their ordinals.
 */
package com.dorbelix.develop.ui.common

enum class WebViewURLType {
    SUPPORT,
    SERVICES_TERMS,
    PRIVACY_POLICY
    ,SERVICES_TERMS_VIP /* VIP會員服務條款 */
}
