/*
 * Shows a one-way confirmation screen after sign-up whose only way out is the next button, which
 * opens the profile setup screen. Focus is kept on that button, and back navigation is swallowed.
 */
package com.dorbelix.develop.ui.signuplogin.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorbelix.develop.GlideApp
import com.dorbelix.develop.R
import com.dorbelix.develop.base.BaseActivity
import com.dorbelix.develop.databinding.ActivitySignUpSuccessBinding
import com.dorbelix.develop.ui.beginnerguide.view.ProfileBaseActivity

class SignUpSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivitySignUpSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_success)

        binding.textViewNext.setOnClickListener {
            // This screen is not finished, so it stays under the profile screen in the task.
            startActivity(Intent(this, ProfileBaseActivity::class.java))
        }
        GlideApp.with(this).load(R.drawable.img_photo_1920_x_1080_bk).into(binding.imageViewBackground)
        // Posting waits until the view is attached and laid out, since focus requested during
        // onCreate may not take.
        binding.root.post {
            binding.textViewNext.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on each resume, for example after returning from the profile
        // screen.
        binding.textViewNext.requestFocus()
    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }
}
