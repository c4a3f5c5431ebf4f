/*
 * Opens other users' profiles the way AppNavigator does and checks following, reporting, the chat
 * and call buttons, the own-profile layout, and the album and gifts. Each test signs in through
 * HomeSignIn against the class's server rule. openProfile starts the profile from a plain
 * Activity, builds it from the captured intent and pumps until the name is drawn. Results are read
 * from views and from the server: HomeSignIn.call queries endpoints, and reports reads the
 * server's private state by reflection. Dialogs are driven through ShadowDialog by matching shown
 * text.
 */
package com.jalvino.app.ui.profile

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ActivityProfileDetailBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.ui.home.HomeSignIn
import com.jalvino.app.ui.home.HomeSignIn.pump
import com.jalvino.app.ui.home.HomeSignIn.shown
import com.jalvino.app.ui.home.fragment.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A user's profile as AppNavigator opens it, for Lina. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /** The profile of uid, started as AppNavigator starts it, once the server's answer is drawn. */
    private fun openProfile(uid: Long): Pair<NamiuProfileDetailActivity, ActivityProfileDetailBinding> {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AppNavigator.openUserProfile(from, uid)
        // The intent is read from this activity's shadow, not from the application's queue.
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(NamiuProfileDetailActivity::class.java, intent).setup().get()
        val binding: ActivityProfileDetailBinding = HomeSignIn.field(screen, "binding")
        // The name is set once the server answers, so a non-empty name marks the screen as loaded.
        assertTrue(pump { binding.nameView.text.isNotEmpty() })
        return screen to binding
    }

    /**
     * Compares the drawable's source resource id through Robolectric's shadow. The cast fails if
     * followButton is not an ImageView.
     */
    private fun followIcon(binding: ActivityProfileDetailBinding) =
        shadowOf((binding.followButton as ImageView).drawable).createdFromResId

    /** Taps the view showing text in the dialog shown last. */
    private fun tapText(text: String) {
        // A depth-first search returns the first TextView whose text matches exactly, or null, in
        // which case the !! below throws.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Only the latest dialog is searched, so each tap must come after the dialog it targets is
        // shown.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    /**
     * Reads the server's state object, then its reports list, both by reflection. The element type
     * is taken from the declared return type.
     */
    private fun reports(): List<JsonObject> = HomeSignIn.field(HomeSignIn.field<Any>(server.server, "state"), "reports")

    @Test
    fun followThenUnfollowBehindItsConfirm() {
        HomeSignIn.signIn(server.server, "+10001")
        val (_, binding) = openProfile(3)
        assertEquals("Sofia", binding.nameView.text.toString())
        assertEquals(R.drawable.namiu_drawable_profile_follow_icon, followIcon(binding))
        // The first click follows at once. The second, below, opens a confirm dialog rather than
        // unfollowing.
        binding.followButton.performClick()
        assertTrue(pump { followIcon(binding) == R.drawable.namiu_drawable_profile_followed_icon })
        binding.followButton.performClick()
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        // R.id.ok in that dialog confirms the unfollow.
        confirm.findViewById<View>(R.id.ok).performClick()
        assertTrue(pump { followIcon(binding) == R.drawable.namiu_drawable_profile_follow_icon && !confirm.isShowing })
        // After the unfollow, the server's liked list for this user holds no records.
        assertEquals(0, HomeSignIn.call(server.server, "user/liked?page=1&count=20").getAsJsonArray("records").size())
    }

    @Test
    fun aReportForAnotherReasonTakesItsTextAndBlocksToo() {
        HomeSignIn.signIn(server.server, "+10001")
        val (screen, binding) = openProfile(6)
        // Menu, then report, then other reason, then the input dialog: each step opens a new
        // dialog, which tapText finds as the latest.
        binding.toolbarEdit.performClick()
        tapText(screen.getString(R.string.namiu_string_report))
        tapText(screen.getString(R.string.namiu_string_report_other))
        val input = ShadowDialog.getLatestDialog()
        // Takes the first EditText found depth-first in the input dialog.
        fun edit(view: View): EditText? = if (view is EditText) view else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { edit(view.getChildAt(it)) } else null
        edit(input.window!!.decorView)!!.setText("asks for money")
        tapText(screen.getString(R.string.namiu_string_submit))
        assertTrue(pump { screen.isFinishing })
        // last() is the newest report, so earlier tests' reports do not interfere.
        val report = reports().last()
        assertEquals(6L, report["uid"].asLong)
        assertEquals("asks for money", report["reason"].asString)
        assertEquals(5, report["type"].asInt)
        // The same report also sets user 6's black flag to 1 on the server.
        assertEquals(1, HomeSignIn.call(server.server, "user/info?uid=6").getAsJsonObject("user")["black"].asInt)
    }

    @Test
    fun theChatAndCallButtonsGoToTheChatAndACall() {
        HomeSignIn.signIn(server.server, "+10001")
        val (screen, binding) = openProfile(3)
        binding.chatButton.performClick()
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals("com.jalvino.app.ui.chat.NamiuPrivateChatActivity", chat.component!!.className)
        // The chat intent carries the profile's uid under get_chatbox_key.
        assertEquals(3L, chat.getLongExtra("get_chatbox_key", 0))
        // 4.5:1 contrast against 0xFFFF558B, which the message names as the button's color.
        assertTrue("readable on the button", androidx.core.graphics.ColorUtils.calculateContrast(binding.minUnit.currentTextColor, 0xFFFF558B.toInt()) >= 4.5)
        binding.callLayout.performClick()
        val call = shadowOf(screen).nextStartedActivity
        assertEquals("com.jalvino.app.ui.call.NamiuPhoneCallActivity", call.component!!.className)
        // The call intent carries the whole User parcelable, and its uid must be the profile's.
        assertEquals(3L, call.getParcelableExtra<com.jalvino.app.data.User>("user")!!.uid)
    }

    @Test
    fun theOwnProfileHasNoChatOrFollowBar() {
        val me = HomeSignIn.signIn(server.server, "+10001")
        // The signed-in user's own uid opens their own profile.
        val (_, binding) = openProfile(me.uid)
        assertEquals(View.GONE, binding.bottomLayout.visibility)
    }

    @Test
    fun theProfileShowsTheAlbumAndTheGifts() {
        HomeSignIn.signIn(server.server, "+10001")
        val (screen, binding) = openProfile(2)
        // The album adapter fills after the server answers, so it is polled. The seed gives 3
        // photos, matching the "3" label.
        assertTrue(pump { binding.photoRecyclerView.adapter?.itemCount == 3 })
        assertEquals("3", binding.albumCount.text.toString())
        assertEquals(View.VISIBLE, binding.giftLayout.visibility)
        assertEquals(2, binding.giftRecyclerView.adapter!!.itemCount)
        val grid = binding.giftRecyclerView
        // Asks for the whole grid to be brought on screen. Its bottom must then sit at or above
        // the bottom bar's top, so the bar does not cover it.
        grid.requestRectangleOnScreen(android.graphics.Rect(0, 0, grid.width, grid.height), true)
        val at = IntArray(2).also { grid.getLocationInWindow(it) }
        assertTrue("the gifts can be scrolled to", at[1] + grid.height <= binding.bottomLayout.top)
        binding.giftHeadLayout.performClick()
        // The gift header opens the received-gifts screen, which must list the same 2 gifts.
        val gifts = Robolectric.buildActivity(NamiuGiftReceivedActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue(pump { HomeSignIn.field<app.databinding.ActivityGiftReceivedBinding>(gifts, "binding").recyclerView.adapter!!.itemCount == 2 })
        // findViewsWithText must find exactly one view carrying the title text.
        val title = ArrayList<View>().also { gifts.window.decorView.findViewsWithText(it, gifts.getString(R.string.namiu_string_gifts_received), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, title.size)
    }
}
