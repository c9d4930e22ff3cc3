/*
 * Hosts one web page chosen by a WebViewURLType taken from a sticky EventBus event. The type sets
 * the title on the binding and picks which WebViewFragment subclass fills the container.
 */
package com.dorbelix.develop.ui.common.view

import android.os.Bundle
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityWebviewBinding
import com.dorbelix.develop.ui.common.WebViewURLType
import com.dorbelix.utils.ext.lazyCreateBinding
import org.greenrobot.eventbus.EventBus

class WebViewActivity : BaseActivity() {

    private val binding: ActivityWebviewBinding by lazyCreateBinding(R.layout.activity_webview)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val forward = EventBus.getDefault().getStickyEvent(ParameterForward::class.java)
        // The event is cleared after reading so the type does not linger for the next launch; with
        // no event, nothing is placed in the container.
        EventBus.getDefault().removeStickyEvent(ParameterForward::class.java)
        forward?.let { parameterForward ->
                val fragment: WebViewFragment = when (parameterForward.urlType) {
                    WebViewURLType.SUPPORT -> {
                        binding.setTitle(getString(R.string.wonderciselargesize_common_faq))
                        FaqFragment()
                    }
                    WebViewURLType.PRIVACY_POLICY -> {
                        binding.setTitle(getString(R.string.wonderciselargesize_common_termsandpolicy))
                        PrivacyPolicyFragment()
                    }
                    WebViewURLType.SERVICES_TERMS -> {
                        binding.setTitle(getString(R.string.wonderciselargesize_common_termsofuse))
                        TermsOfServiceFragment()
                    }
                    WebViewURLType.SERVICES_TERMS_VIP -> {
                        binding.setTitle(getString(R.string.wonderciselargesize_common_vipcardterms))
                        TermsOfServiceVIPFragment()
                    }
                }
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the transaction can then be lost on restore.
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainerView.id, fragment).commitAllowingStateLoss()
        }
    }

    data class ParameterForward(val urlType: WebViewURLType)
}
