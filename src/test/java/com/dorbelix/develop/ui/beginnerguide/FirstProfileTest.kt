/*
 * Walks a newly signed-up member through ProfileBaseActivity, one fragment per step in the
 * fragment container. The result is then checked on the server, in the local profile and at the
 * photo's URL. step waits for the expected fragment to be resumed and returns its binding, so each
 * block of the test acts only on the current screen. Values are entered through views, clicks and
 * key events, and the birthday is left at its default. The last step must start MainTabActivity in
 * a new, cleared task.
 */
package com.dorbelix.develop.ui.beginnerguide

import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.FragmentProfileAvatarBinding
import com.dorbelix.develop.databinding.FragmentProfileBirthdayBinding
import com.dorbelix.develop.databinding.FragmentProfileCompletedBinding
import com.dorbelix.develop.databinding.FragmentProfileGenderBinding
import com.dorbelix.develop.databinding.FragmentProfileHeightBinding
import com.dorbelix.develop.databinding.FragmentProfileNameBinding
import com.dorbelix.develop.databinding.FragmentProfileWeightBinding
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.beginnerguide.view.ProfileAvatarFragment
import com.dorbelix.develop.ui.beginnerguide.view.ProfileBaseActivity
import com.dorbelix.develop.ui.beginnerguide.view.ProfileBirthdayFragment
import com.dorbelix.develop.ui.beginnerguide.view.ProfileCompletedFragment
import com.dorbelix.develop.ui.beginnerguide.view.ProfileGenderFragment
import com.dorbelix.develop.ui.beginnerguide.view.ProfileHeightFragment
import com.dorbelix.develop.ui.beginnerguide.view.ProfileNameFragment
import com.dorbelix.develop.ui.beginnerguide.view.ProfileWeightFragment
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** First profile through the wizard's seven screens: saved to the server with the photo, then the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class FirstProfileTest {

    /**
     * Must be set before the first step call, which reads it.
     */
    private lateinit var wizard: ProfileBaseActivity

    /**
     * F is the fragment to wait for and B the binding type to cast to; each call gives both.
     */
    private inline fun <reified F : Fragment, B : ViewDataBinding> step(): B {
        assertTrue(TvHost.runUntil(8000) { wizard.supportFragmentManager.findFragmentById(R.id.fragment_container_view).let { it is F && it.isResumed } })
        return DataBindingUtil.getBinding(wizard.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.requireView())!!
    }

    @Test
    fun theSevenStepsSaveTheProfileAndPhotoThenOpenTheMainScreen() {
        StubServer.shared()
        SignedUpMember.create()
        // Built after create, so the wizard starts with the new member's bearer token already
        // installed.
        wizard = Robolectric.buildActivity(ProfileBaseActivity::class.java).setup().get()

        step<ProfileNameFragment, FragmentProfileNameBinding>().apply {
            editTextName.setText("Ann")
            textViewNext.performClick()
        }
        step<ProfileAvatarFragment, FragmentProfileAvatarBinding>().apply {
            // the remote's keys take the screen out of touch mode; the confirm key picks the focused tile
            assertTrue(imageViewAvatar3.requestFocusFromTouch())
            imageViewAvatar3.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            TvHost.idle()
            textViewNext.performClick()
        }
        step<ProfileGenderFragment, FragmentProfileGenderBinding>().apply {
            radioButtonMale.performClick()
            textViewNext.performClick()
        }
        // Pressing next without touching the pickers keeps the default birthday, which the server
        // check below expects to fall in 1980.
        step<ProfileBirthdayFragment, FragmentProfileBirthdayBinding>().textViewNext.performClick()
        step<ProfileHeightFragment, FragmentProfileHeightBinding>().apply {
            radioGroupHeight.setCurrentValue(172f)
            textViewNext.performClick()
        }
        step<ProfileWeightFragment, FragmentProfileWeightBinding>().apply {
            // the remote: OK on the value opens it, DOWN and UP step it (below the view model's 50 and back), OK closes it
            assertTrue(radioButtonValue.requestFocus())
            // The keys go through the activity to the focused value view, and the weight moves by
            // one per step: 50 − 3 + 1 = 48.
            listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER).forEach { code ->
                wizard.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                wizard.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            assertEquals("48 kg", radioButtonValue.text.toString())
            textViewNext.performClick()
        }
        step<ProfileCompletedFragment, FragmentProfileCompletedBinding>().textViewNext.performClick()
        // Finishing the wizard must start the main screen rather than return to a caller.
        val main = shadowOf(wizard).nextStartedActivity
        assertEquals(MainTabActivity::class.java.name, main.component!!.className)
        // the main screen replaces the wizard's task
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masks both flags, so any other flags on the intent do not affect the check.
        assertEquals(newTask, main.flags and newTask)

        val server = App.getInstance().accountKit.oAuth2MembersApi.v1MembersMeGet().blockingFirst()
        // Compares everything in one list, so a failure shows every field at once;
        // isBasicProfileCompleted must be true after the last step.
        assertEquals(listOf("Ann", "male", 172.0, 48.0, true), listOf(server.name, server.sex.value, server.height, server.weight, server.isBasicProfileCompleted()))
        // Matches only up to the first digit of the day, so any date from 1980-01-01 to 1980-01-09
        // passes.
        assertTrue(server.birthday.toString(), server.birthday.toString().startsWith("1980-01-0"))
        assertTrue(App.getInstance().userProfileType.isBasicProfileCompleted)
        // Opens the selfie URL held by the local profile; an image/png answer shows the chosen
        // avatar was uploaded.
        val photo = URL(App.getInstance().userProfileType.selife).openConnection() as HttpURLConnection
        assertEquals("image/png", photo.contentType)
    }
}
