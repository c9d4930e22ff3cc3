/*
 * Shows the landing screen with a background image and two text buttons that open the sign-up or
 * login activity while leaving this one on the back stack. Focus goes to the sign-up button after
 * the first layout and again on every resume.
 */
package com.dorbelix.develop.ui.landing.view

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivityLandingPageBinding
import com.dorbelix.develop.ui.signuplogin.view.LoginBaseActivity
import com.dorbelix.develop.ui.signuplogin.view.SignUpBaseActivity

class LandingPageActivity : BaseActivity(){
    private lateinit var binding: ActivityLandingPageBinding

    //MARK: - public method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_page)

        binding.textViewSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpBaseActivity::class.java))
        }

        binding.textViewLogin.setOnClickListener {
            startActivity(Intent(this, LoginBaseActivity::class.java))
        }

        //load image
        GlideApp.with(this)
                .load(R.drawable.img_photo_1920_x_1080_startbk)
                .into(binding.imageViewBackground)

        //focus sign up button
        binding.root.post {
            // Posting to the root view delays this request until the view has been attached and
            // laid out.
            binding.textViewSignUp.requestFocus()
        }
    }

    /**
     * Runs again each time the user comes back from either started activity, so focus returns to
     * sign up.
     */
    override fun onResume() {
        super.onResume()

        //focus sign up button
        binding.textViewSignUp.requestFocus()
    }
}
