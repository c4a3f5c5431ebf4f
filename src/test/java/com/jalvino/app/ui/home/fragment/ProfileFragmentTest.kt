/*
 * Robolectric tests of the Me tab, the fourth tab of NamiuMainActivity, against the state
 * ServerRule holds. openMe signs an account in and returns the main activity with its
 * ProfileFragment. mine reads the signed-in user from the application singleton, and noDisturb
 * reads the same flag back from the server, so each change can be checked on both sides. The tests
 * cover the profile and VIP lines, the do-not-disturb switch with its confirm dialog, the contact
 * dialog, the entries that start other screens, and edits made in the edit screens that must show
 * on the tab afterwards.
 */
package com.jalvino.app.ui.home.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.ui.home.HomeSignIn
import com.jalvino.app.ui.home.HomeSignIn.pump
import com.jalvino.app.ui.home.HomeSignIn.shown
import com.jalvino.app.ui.login.AvatarPicker
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import com.jalvino.app.ui.profile.NamiuEditProfileActivity
import com.jalvino.app.ui.profile.NamiuSettingActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The Me tab, as the main screen's fourth tab shows it. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun openMe(account: String): Pair<NamiuMainActivity, ProfileFragment> {
        HomeSignIn.signIn(server.server, account)
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        // Index 3 selects the fourth tab; the fragment is taken only after pump reports it shown.
        main.selectTab(3)
        assertTrue(pump { shown<ProfileFragment>(main) != null })
        return main to shown<ProfileFragment>(main)!!
    }

    private fun mine() = com.jalvino.app.NamiuApplication.getInstance().currentUser

    /**
     * Walks user, extend and profile in the server's reply for uid 1. A missing no_disturb member
     * makes get return null, which counts as 0, so an account never switched reads as off.
     */
    private fun noDisturb() = HomeSignIn.call(server.server, "user/info?uid=1")
        .getAsJsonObject("user").getAsJsonObject("extend").getAsJsonObject("profile").get("no_disturb")?.asInt ?: 0

    @Test
    fun theMeTabShowsTheUserAndTheBalanceOfTheCoinAccount() {
        val (main, me) = openMe("+10001")
        assertEquals("Lina", me.binding.name.text.toString())
        // The code line is the formatted string resource with 10001 filled in, not the raw id.
        assertEquals(main.getString(R.string.namiu_string_ucode_str, "10001"), me.binding.ucodeView.text.toString())
        assertEquals(main.getString(R.string.namiu_string_open_vip), me.binding.vipExpiredText.text.toString())
        assertEquals(View.GONE, me.binding.vipView.visibility)
        assertEquals(View.GONE, me.binding.vipHead.visibility)
        // Only the balance is awaited; the fields above must already be set when the fragment is
        // first returned.
        assertTrue(pump { me.binding.balanceCount.text.toString() == "120" })
        assertEquals(View.VISIBLE, me.binding.adsLayout.visibility)
    }

    @Test
    fun aVipUserSeesTheBadgeAndTheExpiry() {
        val (main, me) = openMe("+10008")
        assertEquals(View.VISIBLE, me.binding.vipView.visibility)
        // For the VIP account, the expiry line is the vip_expired string formatted with the end
        // date.
        assertEquals(main.getString(R.string.namiu_string_vip_expired, "2100-01-01"), me.binding.vipExpiredText.text.toString())
    }

    @Test
    fun doNotDisturbGoesOnOnlyAfterItsConfirmAndOffAtOnce() {
        val (_, me) = openMe("+10001")
        me.binding.disturbSwitch.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Cancelling the confirm must leave the switch off. The pump below has a condition that is
        // never true and its result is ignored, so the server is read only after pump has run out
        // its 500.
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(me.binding.disturbSwitch.isOpened)
        pump(500) { false }
        assertEquals(0, noDisturb())

        me.binding.disturbSwitch.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // Turning the switch on needs the ok, and must update both the local user and the server.
        // The third click turns it off with no dialog to answer.
        assertTrue(pump { mine().isNoDisturb && noDisturb() == 1 })
        assertTrue(me.binding.disturbSwitch.isOpened)
        me.binding.disturbSwitch.performClick()
        assertTrue(pump { !mine().isNoDisturb && noDisturb() == 0 })
        assertFalse(me.binding.disturbSwitch.isOpened)
    }

    @Test
    fun customerServiceOpensWhatsAppWithTheConfiguredNumber() {
        val (_, me) = openMe("+10001")
        // The contact link is checked against the configured number, so the configuration reply is
        // awaited before the tap.
        assertTrue(pump { com.jalvino.app.NamiuApplication.getInstance().configRsp != null })
        me.binding.whatsappLayout.performClick()
        // 1233 / 2 is integer division, giving 616, so the dialog's decor view must lay out at
        // least 617 px wide.
        assertTrue("the dialog's width", pump { ShadowDialog.getLatestDialog().window!!.decorView.width > 1233 / 2 })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.contact_us).performClick()
        val started = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The link must open as ACTION_VIEW with the configured number, and its text parameter
        // must carry the user's code as ID:10001.
        assertTrue(started.data.toString().startsWith("https://api.whatsapp.com/send?phone=10000000000&text="))
        assertTrue(started.data!!.getQueryParameter("text")!!.contains("ID:10001"))
    }

    @Test
    fun theEntriesOpenTheirScreens() {
        val (_, me) = openMe("+10001")
        // The balance is awaited so the entries are tapped on a loaded tab. Each click's intent is
        // taken off the queue before the next click.
        assertTrue(pump { me.binding.balanceCount.text.toString() == "120" })
        me.binding.editView.performClick()
        assertEquals(NamiuEditProfileActivity::class.java.name, app.nextStartedActivity.component!!.className)
        me.binding.settingLayout.performClick()
        assertEquals(NamiuSettingActivity::class.java.name, app.nextStartedActivity.component!!.className)
        me.binding.vipLayout.performClick()
        assertEquals(com.jalvino.app.ui.profile.NamiuGetVipActivity::class.java.name, app.nextStartedActivity.component!!.className)
        me.binding.balanceLayout.performClick()
        assertEquals(NamiuBalanceActivity::class.java.name, app.nextStartedActivity.component!!.className)
        me.binding.adsLayout.performClick()
        assertEquals(com.jalvino.app.ui.ads.NamiuAdsVideoActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aNameEditedFromTheMeTabShowsThereOnReturn() {
        HomeSignIn.signIn(server.server, "+10003")
        // The controller is kept so the main activity can be paused and resumed later, which the
        // activity reference alone cannot do.
        val controller = Robolectric.buildActivity(NamiuMainActivity::class.java).setup()
        val main = controller.get()
        main.selectTab(3)
        assertTrue(pump { shown<ProfileFragment>(main) != null })
        shown<ProfileFragment>(main)!!.binding.editView.performClick()
        val edit = Robolectric.buildActivity(NamiuEditProfileActivity::class.java, app.nextStartedActivity).setup().get()
        // The intro editor's intent is read from the edit activity's shadow, since the tap happens
        // there.
        HomeSignIn.field<app.databinding.ActivityEditProfileBinding>(edit, "binding").editGroup.performClick()
        val intro = Robolectric.buildActivity(com.jalvino.app.ui.profile.NamiuEditUserIntroActivity::class.java,
            shadowOf(edit).nextStartedActivity).setup().get()
        val input: app.databinding.ActivityEditIntroBinding = HomeSignIn.field(intro, "binding")
        input.inputView.setText("Sofia Rose")
        input.toolbarSave.performClick()
        // The intro screen must finish after saving, and the server must already hold the new name
        // for uid 3 by then.
        assertTrue(pump { intro.isFinishing })
        assertEquals("Sofia Rose", HomeSignIn.call(server.server, "user/info?uid=3").getAsJsonObject("user")["nick_name"].asString)
        // The tab is checked only after main is paused and resumed, so the new name is expected to
        // appear on returning.
        controller.pause().resume()
        assertEquals("Sofia Rose", shown<ProfileFragment>(main)!!.binding.name.text.toString())
    }

    /**
     * Native graphics mode gives bitmaps real pixel data, which color needs to read the avatar's
     * first pixel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAvatarPickedInEditProfileIsSavedAndShowsOnTheMeTab() {
        val (_, me) = openMe("+10001")
        // Before any upload, the head shows the default avatar resource.
        assertEquals(R.drawable.ic_user_avata_default, shadowOf(me.binding.headView.drawable).createdFromResId)
        me.binding.editView.performClick()
        val edit = Robolectric.buildActivity(NamiuEditProfileActivity::class.java, app.nextStartedActivity).setup().get()
        // A blue picture becomes the only MediaStore entry, and pick opens the picker from
        // headCamera and chooses it.
        AvatarPicker.putPicture("second", Color.BLUE)
        AvatarPicker.pick(edit, HomeSignIn.field<app.databinding.ActivityEditProfileBinding>(edit, "binding").headCamera)
        assertTrue(pump { mine().avatar_url.isNotEmpty() })
        // The local avatar url must equal the server's. Both the Me tab and the own profile page,
        // opened for uid 1, must then show a blue first pixel.
        assertEquals(mine().avatar_url, HomeSignIn.call(server.server, "user/info?uid=1").getAsJsonObject("user")["avatar_url"].asString)
        assertTrue(pump { color(me.binding.headView) == Color.BLUE })
        val profile = Robolectric.buildActivity(com.jalvino.app.ui.profile.NamiuProfileDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.jalvino.app.ui.profile.NamiuProfileDetailActivity::class.java).putExtra("profile_user_id", 1L)).setup().get()
        val head = HomeSignIn.field<app.databinding.ActivityProfileDetailBinding>(profile, "binding").headView
        assertTrue("the own profile page", pump { color(head) == Color.BLUE })
    }

    /**
     * Returns null when the drawable is not a BitmapDrawable, so a comparison with a colour is
     * false instead of throwing.
     */
    private fun color(head: android.widget.ImageView) = (head.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)
}
