package com.jalvino.app.ui.login

import android.widget.TextView
import avatar.AvatarUploadFragment
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.http.model.CommonLoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NamiuFillProfileActivityTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    @Test
    fun genderBirthdayAndNicknameAreStoredAndOpenMain() {
        val login = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        AppHarness.field<app.databinding.LoginActivityBinding>(login, "binding").quickLoginView.performClick()
        assertTrue(AppHarness.pumpUntil { login.isFinishing })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(NamiuFillProfileActivity::class.java, app.nextStartedActivity).setup().get()

        val gender = activity.supportFragmentManager.findFragmentById(R.id.main_container) as FillGenderFragment
        gender.binding.femaleButton.performClick()
        assertFalse("confirm waits for a birthday", gender.binding.confirmButton.isSelected)
        gender.binding.birthdayLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnSubmit).performClick()
        assertTrue(gender.binding.confirmButton.isSelected)
        gender.binding.confirmButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        AppHarness.pumpUntil(200) { false }

        val avatar = activity.supportFragmentManager.findFragmentById(R.id.main_container) as AvatarUploadFragment
        avatar.binding.inputView.setText("Mia")
        avatar.binding.next.performClick()
        assertTrue(AppHarness.pumpUntil { activity.isFinishing })
        assertEquals(NamiuMainActivity::class.java.name, app.nextStartedActivity.component!!.className)

        val me = NamiuApplication.getInstance().currentUser
        val stored = NamiuApplication.getInstance().apiService.getUserInfo(me.uid).blockingFirst().data.user
        assertEquals(2, stored.gender)
        assertEquals("Mia", stored.nick_name)
        assertEquals(gender.binding.birthdayText.text.toString(), stored.birthday)
    }
}
