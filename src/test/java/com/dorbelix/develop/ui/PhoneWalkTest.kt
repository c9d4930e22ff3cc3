/*
 * Walks a new member through the app on a phone-sized screen. Every tap is a synthetic touch
 * dispatched at the control's centre, never a performClick; texts are set directly, and Back is
 * called on the activity. After each step TvHost.follow picks up the next activity. Bindings are
 * fetched from whatever is shown at that moment: the activity's root, the last resumed fragment,
 * or the wizard's container fragment. tap asserts that each control is sized, on screen and the
 * target of the touch, so a hidden or covered control fails the walk where it occurs.
 */
package com.dorbelix.develop.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivitySignUpSuccessBinding
import com.dorbelix.develop.databinding.ActivityVerificationSmsCodeBinding
import com.dorbelix.develop.databinding.FragmentProfileAvatarBinding
import com.dorbelix.develop.databinding.FragmentProfileBirthdayBinding
import com.dorbelix.develop.databinding.FragmentProfileCompletedBinding
import com.dorbelix.develop.databinding.FragmentProfileGenderBinding
import com.dorbelix.develop.databinding.FragmentProfileHeightBinding
import com.dorbelix.develop.databinding.FragmentProfileNameBinding
import com.dorbelix.develop.databinding.FragmentProfileWeightBinding
import com.dorbelix.develop.databinding.FragmentSignUpLoginMobileBinding
import com.dorbelix.develop.home.HomeFragment
import com.dorbelix.develop.traininghistory.TrainingRecordListContainerFragment
import com.dorbelix.develop.ui.account.view.AccountPageFragment
import com.dorbelix.develop.ui.main.view.MainBrowseFragment
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.develop.ui.settings.view.SettingPageFragment
import com.dorbelix.develop.ui.signuplogin.view.SignUpLoginMobileFragment
import com.dorbelix.develop.ui.workout.view.VideoDetailActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.Members
import com.dorbelix.stub.server.StubServer
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A new member on a 360 x 740 dp phone, by touch from the start: sign-up, the first profile, the main screen's pages, Back's dialog and a video of the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {

    @After
    fun close() {
        TvHost.closeAll()
    }

    @Test
    fun aNewMemberReachesEveryControlOnTheWayByTouch() {
        StubServer.shared()
        // follow takes the current screen and a time limit and answers the next screen or null; !!
        // makes a missing screen fail here.
        val landing = TvHost.follow(TvHost.launch(TvHost.launcherIntent(null)), 8000)!!
        tap(landing.findViewById(R.id.text_view_sign_up))
        val signUp = TvHost.follow(landing, 2000) as FragmentActivity
        // nextInt(89_999_999) yields 0 to 89,999,998, so the suffix always has eight digits and
        // the number eleven. A random number lets each run sign up a new member.
        val number = "139" + (10_000_000 + Random.nextInt(89_999_999))
        fragmentBinding<FragmentSignUpLoginMobileBinding>(signUp).apply {
            tap(linearLayoutMobileCallingCode)
            // The picker's list is up once one of its entries is found. The tap then picks another
            // entry, whose calling code matches the +86 used below.
            assertTrue(TvHost.runUntil(3000) { textView(signUp.window.decorView, "Taiwan") != null })
            tap(textView(signUp.window.decorView, "China")!!)
        }
        // After the picker closes, the mobile fragment has to be resumed again, since
        // fragmentBinding takes the last resumed fragment.
        assertTrue(TvHost.runUntil(3000) { signUp.supportFragmentManager.fragments.any { it is SignUpLoginMobileFragment && it.isResumed } })
        fragmentBinding<FragmentSignUpLoginMobileBinding>(signUp).apply {
            // The field is tapped before its text is set, as a user would focus it first.
            tap(editTextMobileNumber)
            editTextMobileNumber.setText(number)
            tap(textViewNext)
        }
        val verify = TvHost.follow(signUp, 8000)!!
        activityBinding<ActivityVerificationSmsCodeBinding>(verify).apply {
            tap(editTextVerificationCode)
            // The code the server issued for this number, with the calling code prefixed.
            editTextVerificationCode.setText(Members.codeSentTo("+86$number"))
            tap(textViewNext)
        }
        val success = TvHost.follow(verify, 8000)!!
        tap(activityBinding<ActivitySignUpSuccessBinding>(success).textViewNext)

        val wizard = TvHost.follow(success, 2000) as FragmentActivity
        // wizardStep waits for each step's fragment, so the binding type must match the step that
        // is shown.
        wizardStep<FragmentProfileNameBinding>(wizard).apply {
            tap(editTextName)
            editTextName.setText("Ann")
            tap(textViewNext)
        }
        wizardStep<FragmentProfileAvatarBinding>(wizard).apply {
            // the pictures are picked by the remote's OK alone; the last one lies on the screen too
            onScreen(imageViewAvatar6)
            tap(textViewNext)
        }
        wizardStep<FragmentProfileGenderBinding>(wizard).apply {
            tap(radioButtonFemale)
            tap(textViewNext)
        }
        // The birthday, height and weight steps are accepted with their preset values.
        tap(wizardStep<FragmentProfileBirthdayBinding>(wizard).textViewNext)
        tap(wizardStep<FragmentProfileHeightBinding>(wizard).textViewNext)
        tap(wizardStep<FragmentProfileWeightBinding>(wizard).textViewNext)
        tap(wizardStep<FragmentProfileCompletedBinding>(wizard).textViewNext)

        val main = TvHost.follow(wizard, 8000) as MainTabActivity
        val browse = main.supportFragmentManager.findFragmentById(R.id.fragment_main) as MainBrowseFragment
        // Read on each call, since the page fragment changes with the selected header.
        val page = { browse.childFragmentManager.findFragmentById(androidx.leanback.R.id.scale_frame) }
        // Explore comes first, with the headers hidden.
        assertTrue(TvHost.runUntil(10000) { page() is HomeFragment && !browse.isShowingHeaders })
        main.onBackPressed()
        // the headers slide in; a touch on one selects it and shows its page beside them
        for ((header, shown) in listOf("Ann" to AccountPageFragment::class.java, "Records" to TrainingRecordListContainerFragment::class.java,
                "Settings" to SettingPageFragment::class.java, "Explore" to HomeFragment::class.java)) {
            val item = textView(browse.headersSupportFragment.requireView(), header)!!
            // Waits for the slide-in to bring the header on screen; the check in tap fails if it
            // never does.
            TvHost.runUntil(3000) { IntArray(2).also { item.getLocationOnScreen(it) }[0] >= 0 }
            // The first touch only focuses the header, which selects it, and press false stops
            // there.
            tap(item, press = false)
            assertTrue(header, TvHost.runUntil(3000) { shown.isInstance(page()) })
        }
        // Back with the headers shown asks before leaving
        main.onBackPressed()
        TvHost.idle()
        // The dialog's Stay button keeps the member on the main screen.
        tap(textView(ShadowDialog.getLatestDialog().window!!.decorView, "Stay")!!)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing && !main.isFinishing)
        // a press on Explore gives it the screen, and a card of its list opens the video
        tap(textView(browse.headersSupportFragment.requireView(), "Explore")!!)
        assertTrue(TvHost.runUntil(5000) { !browse.isShowingHeaders && textView(main.window.decorView, "Free Workout 1") != null })
        tap(textView(main.window.decorView, "Free Workout 1")!!)
        assertTrue(TvHost.follow(main, 2000) is VideoDetailActivity)
    }

    /**
     * The first child of the content view is the layout root bound by data binding; !! fails if it
     * was not bound.
     */
    private fun <B : ViewDataBinding> activityBinding(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun <B : ViewDataBinding> fragmentBinding(activity: Activity): B =
        DataBindingUtil.getBinding((activity as FragmentActivity).supportFragmentManager.fragments.last { it.isResumed }.requireView())!!

    /**
     * shown is assigned inside the wait and read only after the assertion has passed.
     */
    private fun <B : ViewDataBinding> wizardStep(wizard: FragmentActivity): B {
        lateinit var shown: Fragment
        assertTrue(TvHost.runUntil(8000) {
            wizard.supportFragmentManager.findFragmentById(R.id.fragment_container_view)?.takeIf { it.isResumed }?.also { shown = it } != null
        })
        return DataBindingUtil.getBinding(shown.requireView())!!
    }

    /**
     * A finger on the control's centre: the control must have a size, lie on the screen and be the one the touch reaches.
     * A control that is focusable in touch mode takes the first touch as focus; to press it takes another, unless press is false.
     */
    private fun tap(control: View, press: Boolean = true) {
        // as a user, once the screen has settled (slides and fades end)
        TvHost.runUntil(500) { false }
        val name = onScreen(control)
        val at = IntArray(2).also { control.getLocationOnScreen(it) }
        val x = at[0] + control.width / 2f
        // The centre is in screen pixels: an 80 x 40 px control at (100, 200) is touched at (140,
        // 220).
        val y = at[1] + control.height / 2f
        val root = control.rootView
        val reached = touched(root, x, y)
        var up: View? = control
        // up ends non-null only if the touched view is the control or one of its ancestors. A
        // clickable child of the control, or a view covering it, fails the assertion.
        while (up != null && up !== reached) up = up.parent as? View
        assertTrue("a touch on $name reaches $reached", reached != null && up != null)
        // Taken before the touch, since the touch itself may give the focus.
        val focusFirst = reached!!.isFocusableInTouchMode && !reached.isFocused
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up at one point, 50 ms apart, with no meta state.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        TvHost.idle()
        // The repeated tap finds the view already focused, so focusFirst is false and it recurses
        // no further.
        if (press && focusFirst && reached.isFocused) tap(control)
    }

    /** Fails on a view with no size or off the screen; answers its name. */
    private fun onScreen(control: View): String {
        // The resource entry name when the view has an id, plus the text of a TextView, for use in
        // failure messages.
        val name = (if (control.id > 0) control.resources.getResourceEntryName(control.id) else "") + " " + ((control as? TextView)?.text ?: "")
        val metrics = control.resources.displayMetrics
        val at = IntArray(2).also { control.getLocationOnScreen(it) }
        assertTrue("$name is ${control.width}x${control.height} px", control.width > 0 && control.height > 0)
        // The right and bottom edges may meet the display's edge but not cross it.
        assertTrue("$name at ${at[0]},${at[1]} is off the screen",
            at[0] >= 0 && at[1] >= 0 && at[0] + control.width <= metrics.widthPixels && at[1] + control.height <= metrics.heightPixels)
        return name
    }

    /** The topmost clickable view under a point of the window, the one a touch there goes to. */
    private fun touched(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // Right and bottom edges are exclusive, so a point on them lies outside.
        if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        // Children are tried from last to first, since later children are drawn on top.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) touched(view.getChildAt(i), x, y)?.let { return it }
        // A view that is neither clickable nor holds a clickable child under the point answers
        // null. The search then goes on with earlier siblings, then the parent itself.
        return if (view.isClickable) view else null
    }

    /**
     * Searches depth-first and answers the first view whose text matches exactly.
     */
    private fun textView(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
