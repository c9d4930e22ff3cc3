/*
 * Exercises the account page of MainTabActivity against StubServer, with a new member signed up
 * before each test. openAccountPage launches the main screen, waits for the home page, then
 * selects the first browse row to reach AccountPageFragment; row then selects a menu entry and
 * waits for the child fragment it shows. Changes are made through the bound views, key events or
 * the view model. Each saved change is checked both in App's userProfileType and by reading the
 * member back from the server. openAccountPage sets activity, so it must run before remote or any
 * check that reads activity.
 */
package com.dorbelix.develop.ui.account

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.databinding.ActivityAccountAvatarSelectionBinding
import com.dorbelix.develop.databinding.FragmentAccountPageBinding
import com.dorbelix.develop.databinding.FragmentAccountProfileBinding
import com.dorbelix.develop.home.HomeFragment
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.account.control.AccountProfileViewModel
import com.dorbelix.develop.ui.account.view.AccountAndSecurityFragment
import com.dorbelix.develop.ui.account.view.AccountAvatarSelectionActivity
import com.dorbelix.develop.ui.account.view.AccountMembershipFragment
import com.dorbelix.develop.ui.account.view.AccountPageFragment
import com.dorbelix.develop.ui.account.view.AccountProfileFragment
import com.dorbelix.develop.ui.main.view.MainBrowseFragment
import com.dorbelix.develop.ui.main.view.MainTabActivity
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import com.dorbelix.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl

/** The account page of the main screen: personal information, avatar, account and security, membership. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class AccountPageTest {

    /**
     * Closes whatever TvHost opened, so the next test starts with no activities left.
     */
    @After
    fun close() = TvHost.closeAll()
    private lateinit var cellphone: String
    /**
     * Set only by openAccountPage; reading it before that call throws.
     */
    private lateinit var activity: MainTabActivity

    /**
     * Runs before each test, so every test gets its own member named Ann with the default 160 cm,
     * 50 kg and 1980 birthday.
     */
    @Before
    fun member() {
        StubServer.shared()
        cellphone = SignedUpMember.create()
        SignedUpMember.completeProfile("Ann")
    }

    private fun openAccountPage(): AccountPageFragment {
        activity = TvHost.launch(Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java)) as MainTabActivity
        val browse = activity.supportFragmentManager.findFragmentById(R.id.fragment_main) as MainBrowseFragment
        // A lambda rather than a value: the fragment in the scale frame changes as rows are
        // selected, so each check looks it up again.
        val page = { browse.childFragmentManager.findFragmentById(androidx.leanback.R.id.scale_frame) }
        assertTrue(TvHost.runUntil(5000) { page() is HomeFragment })
        // Position 0 of the browse rows is the account page; the wait below passes only once that
        // page is resumed.
        browse.selectedPosition = 0
        assertTrue(TvHost.runUntil(3000) { page() is AccountPageFragment && page()!!.isResumed })
        return page() as AccountPageFragment
    }

    /**
     * reified lets the wait test is T against the fragment's runtime class. The tests use position
     * 0 for personal information, 1 for account and security, and 2 for membership.
     */
    private inline fun <reified T : Fragment> row(account: AccountPageFragment, position: Int): T {
        DataBindingUtil.getBinding<FragmentAccountPageBinding>(account.requireView())!!.verticalGridViewAccountMenu.selectedPosition = position
        // Checks the first child fragment, since selection replaces it, and requires it to be
        // resumed so that its view and binding exist.
        assertTrue(TvHost.runUntil(3000) { account.childFragmentManager.fragments.firstOrNull().let { it is T && it.isResumed } })
        return account.childFragmentManager.fragments.first() as T
    }

    /**
     * Reads the member from the server on each call, so checks see the saved values rather than
     * the screen's.
     */
    private fun server() = App.getInstance().accountKit.oAuth2MembersApi.v1MembersMeGet().blockingFirst()

    @Test
    fun personalInformationIsSavedToTheServerButAnEmptyNameIsRefused() {
        val profile = row<AccountProfileFragment>(openAccountPage(), 0)
        val binding = DataBindingUtil.getBinding<FragmentAccountProfileBinding>(profile.requireView())!!
        val viewModel = ViewModelProvider(profile)[AccountProfileViewModel::class.java]
        assertEquals("Ann", binding.editTextName.text.toString())

        binding.editTextName.setText("")
        binding.textViewSave.performClick()
        // The condition never holds, so this runs for the whole 1000 ms and lets the refused save
        // play out.
        TvHost.runUntil(1000) { false }
        assertEquals(true, viewModel.isNameErrorVisible.value)
        assertTrue(TvHost.visibleTexts(activity).contains(activity.getString(R.string.account_profile_name_error)))
        // The server still has Ann, so the empty name never left the page.
        assertEquals("Ann", server().name)

        binding.editTextName.setText("Bea")
        binding.radioGroupHeight.setCurrentValue(175f)
        // the remote: OK starts editing the weight, DOWN steps it below 50, UP steps it back
        val press = { view: View, code: Int -> view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)); view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code)) }
        press(binding.radioButtonWeight, KeyEvent.KEYCODE_DPAD_CENTER)
        // The weight starts at the 50 kg set by completeProfile and moves by one per key: 50 − 6 +
        // 1 = 45.
        repeat(6) { press(binding.radioGroupWeight, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(binding.radioGroupWeight, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(45f, binding.radioGroupWeight.getCurrentValue())
        binding.textViewSave.performClick()
        // The local profile changes only after the server answers, so waiting on it means the
        // server reads below see the save.
        assertTrue(TvHost.runUntil(8000) { App.getInstance().userProfileType.name == "Bea" })
        assertEquals("Bea", server().name)
        assertEquals(175.0, server().height!!, 0.01)
        assertEquals(45.0, server().weight!!, 0.01)
    }

    @Test
    fun aBirthdayBeforeThePickersFirstYearOpensAndIsKeptOnSave() {
        // Replaces the profile from the Before step with one born in 1935, before the page is
        // opened.
        SignedUpMember.completeProfile("Ann", born = 1935)
        val profile = row<AccountProfileFragment>(openAccountPage(), 0)
        val binding = DataBindingUtil.getBinding<FragmentAccountProfileBinding>(profile.requireView())!!
        binding.editTextName.setText("Bea")
        binding.textViewSave.performClick()
        assertTrue(TvHost.runUntil(8000) { App.getInstance().userProfileType.name == "Bea" })
        assertEquals(1935, server().birthday!!.year)
    }

    @Test
    @Config(qualifiers = "ar-" + TvHost.TV_QUALIFIERS)
    fun underALocaleWithOtherDigitsTheRemoteStepsTheWeightAndSavesIt() {
        val profile = row<AccountProfileFragment>(openAccountPage(), 0)
        val binding = DataBindingUtil.getBinding<FragmentAccountProfileBinding>(profile.requireView())!!
        val press = { view: View, code: Int -> view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)); view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code)) }
        press(binding.radioButtonWeight, KeyEvent.KEYCODE_DPAD_CENTER)
        press(binding.radioGroupWeight, KeyEvent.KEYCODE_DPAD_DOWN)
        binding.textViewSave.performClick()
        // One DOWN from 50 kg gives 49; the test passes only once that saved weight reaches the
        // local profile.
        assertTrue(TvHost.runUntil(8000) { App.getInstance().userProfileType.weight == 49.0 })
    }

    /** Presses remote keys as the TV delivers them: through the window, down then up. */
    private fun remote(vararg codes: Int) = codes.forEach { code ->
        val window = activity.window.decorView.viewRootImpl
        // Sets window focus once if it is missing, so the key events pass through the window as
        // they would on a focused screen.
        if (!activity.window.decorView.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            // Uses the same down and event time, the virtual keyboard device and the D-pad source,
            // so the event arrives as a remote key rather than one sent to a single view.
            window.dispatchInputEvent(KeyEvent(time, time, action, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_DPAD))
            // Idles after each half of a key, so focus moves and handlers finish before the next
            // code.
            TvHost.idle()
        }
    }

    @Test
    fun theRemoteRenamesChangesTheBirthMonthAndMovesUpThePage() {
        // a TV has no touch mode
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val profile = row<AccountProfileFragment>(openAccountPage(), 0)
        val binding = DataBindingUtil.getBinding<FragmentAccountProfileBinding>(profile.requireView())!!
        val focus = { activity.window.decorView.findFocus() }
        // OK then RIGHT move the focus from the page's start onto the name field.
        remote(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(binding.editTextName, focus())
        // UP from Gender goes back to the name, whatever the name's cursor
        remote(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(binding.editTextName, focus())
        // KEYCODE_E types an e after Ann, giving Anne, and the two DOWNs pass Gender to reach the
        // birth year.
        remote(KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(binding.radioButtonYear, focus())
        // OK edits the year, RIGHT moves on to the month, UP turns it, OK ends the editing
        remote(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        // The month was 1 from completeProfile's January birthday; one UP makes it 2.
        assertEquals("2", binding.radioButtonMonth.text.toString())
        remote(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(binding.radioButtonBodyFat, focus())
        // DOWN from body fat and then OK save the page, which the wait on the new name Anne
        // confirms.
        remote(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TvHost.runUntil(8000) { App.getInstance().userProfileType.name == "Anne" })
        assertEquals("Anne", server().name)
        // the saved page has the focus on the avatar: DOWN to Gender, then UP to the name
        remote(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(binding.radioButtonGender, focus())
        remote(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(binding.editTextName, focus())
    }

    @Test
    fun theChosenAvatarComesBackAndIsSavedAsTheSelfie() {
        val profile = row<AccountProfileFragment>(openAccountPage(), 0)
        val binding = DataBindingUtil.getBinding<FragmentAccountProfileBinding>(profile.requireView())!!
        // Only the down half of OK is sent; that is enough for the avatar to start the selection
        // screen for a result.
        binding.imageViewAvatar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AccountAvatarSelectionActivity::class.java.name, started.component!!.className)

        // The selection screen is not started on its own, so the test builds it from the captured
        // intent.
        val selection = Robolectric.buildActivity(AccountAvatarSelectionActivity::class.java, started).setup().get()
        // The data-binding root is the first child of the content view.
        val choose = DataBindingUtil.getBinding<ActivityAccountAvatarSelectionBinding>(selection.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        choose.imageViewAvatar3.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        TvHost.idle()
        assertEquals(View.VISIBLE, choose.imageViewSelectedAvatarResourceId.visibility)
        // createdFromResId tells which drawable the image was made from: here, the third avatar.
        assertEquals(R.drawable.img_ai_185_x_185_avatar_03, shadowOf(choose.imageViewSelectedAvatarResourceId.drawable).createdFromResId)
        choose.textViewDone.performClick()
        assertTrue(selection.isFinishing)
        // Hands the selection's result code and intent back to the main activity, so the profile's
        // view model receives the chosen avatar.
        shadowOf(activity).receiveResult(started, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        TvHost.idle()
        assertEquals(R.drawable.img_ai_185_x_185_avatar_03, ViewModelProvider(profile)[AccountProfileViewModel::class.java].avatarResourceId.value)

        binding.textViewSave.performClick()
        // selife is the profile field's name as it stands. After the save it must be set and must
        // equal the server's selfie.
        assertTrue(TvHost.runUntil(8000) { App.getInstance().userProfileType.selife != null })
        assertEquals(App.getInstance().userProfileType.selife, server().selfie)
    }

    @Test
    fun accountAndSecurityShowsTheMobileNumber() {
        val security = row<AccountAndSecurityFragment>(openAccountPage(), 1)
        TvHost.idle()
        // Looks for the number without +86; on failure, the message lists every visible text.
        assertTrue(TvHost.visibleTexts(activity).toString(), TvHost.visibleTexts(activity).any { it.contains(cellphone.removePrefix("+86")) })
        assertEquals(View.VISIBLE, security.requireView().visibility)
    }

    @Test
    fun membershipShowsFreeThenVipWithItsEndDate() {
        var account = openAccountPage()
        row<AccountMembershipFragment>(account, 2)
        assertTrue(TvHost.runUntil(2000) { TvHost.visibleTexts(activity).contains(activity.getString(R.string.wonderciselargesize_account_accountmembership_membership_content_freeuser)) })

        // Redeems the card through the API instead of the screens; the main screen is then closed
        // and reopened so the page reads the member anew.
        App.getInstance().accountKit.vipCardsApi.v1VipCardsSerialNumberRedeemPut("VIP1000003").blockingFirst()
        activity.finish()
        account = openAccountPage()
        // Waits until the local profile has the basic level before opening the membership row.
        assertTrue(TvHost.runUntil(5000) { App.getInstance().userProfileType.membershipLevel == "basic" })
        row<AccountMembershipFragment>(account, 2)
        // Builds the expected end date text with Utils' formatter, from the end date the local
        // profile holds.
        val end = Utils.convertDateToVIPFormat(App.getInstance().userProfileType.membershipEndDate!!)
        assertTrue(TvHost.runUntil(2000) {
            TvHost.visibleTexts(activity).containsAll(listOf(activity.getString(R.string.wonderciselargesize_account_accountmembership_membership_content_vipmember), end))
        })
    }
}
