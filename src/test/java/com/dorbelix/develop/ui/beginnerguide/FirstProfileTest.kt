package com.dorbelix.develop.ui.beginnerguide

import com.dorbelix.develop.App
import com.dorbelix.develop.R
import com.dorbelix.develop.ui.SignedUpMember
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel
import com.dorbelix.stub.host.TvHost
import com.dorbelix.stub.server.StubServer
import com.dorbelix.utils.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** First profile: the wizard's answers and avatar are saved to the server and stored locally. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvHost.TV_QUALIFIERS)
class FirstProfileTest {

    @Test
    fun theProfileAndThePhotoAreSavedAndTheProfileIsComplete() {
        StubServer.shared()
        SignedUpMember.create()
        val viewModel = ProfileBaseViewModel(RuntimeEnvironment.getApplication())
        viewModel.userName.value = "Ann"
        viewModel.avatarImageResourceId.value = R.drawable.img_ai_185_x_185_avatar_03
        viewModel.genderCheckedId.value = R.id.radio_button_male
        viewModel.height.value = 172f
        TvHost.idle()

        viewModel.updateProfile()
        TvHost.runUntil(8000) { viewModel.updateProfileResult.value != null }
        assertTrue(viewModel.updateProfileResult.value!!.peekContent() is Result.Success)

        val profile = App.getInstance().userProfileType
        assertTrue(profile.isBasicProfileCompleted)
        assertEquals("Ann", profile.name)
        assertEquals("male", profile.gender)
        assertEquals(172.0, profile.height, 0.01)
        val photo = URL(profile.selife).openConnection() as HttpURLConnection
        assertEquals(200, photo.responseCode)
        assertEquals("image/png", photo.contentType)
    }
}
