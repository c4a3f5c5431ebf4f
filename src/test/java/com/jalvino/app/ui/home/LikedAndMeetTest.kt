/*
 * Robolectric tests that drive the main activity's Meet cards and liked grid against the shared
 * ServerRule. Each test signs an account in through HomeSignIn, builds NamiuMainActivity, switches
 * tabs with selectTab and looks fragments up with shown. Every later state is asserted through
 * pump, so server replies must land before the condition holds. meetCard and liked are the two
 * routes into the screens. icon reads the follow button's state as the resource id its drawable
 * was built from.
 */
package com.jalvino.app.ui.home

import android.view.View
import android.widget.ImageView
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.base.view.CommonEmptyView
import com.jalvino.app.ui.home.HomeSignIn.pump
import com.jalvino.app.ui.home.HomeSignIn.shown
import com.jalvino.app.ui.home.fragment.MeetAnchorFragment
import com.jalvino.app.ui.home.fragment.MeetHostFragment
import com.jalvino.app.ui.home.fragment.MeetListFragment
import com.jalvino.app.ui.home.fragment.RecommendTabFragment
import com.jalvino.app.ui.home.fragment.UserGridFragment
import com.jalvino.app.ui.profile.NamiuProfileDetailActivity
import android.view.ViewGroup
import com.jalvino.app.base.view.DrawablePagerTitleView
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

@RunWith(RobolectricTestRunner::class)
class LikedAndMeetTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * signIn runs before the activity is built, because setup takes it through create, start and
     * resume in one call.
     */
    private fun openMain(account: String = "+10001"): NamiuMainActivity {
        HomeSignIn.signIn(server.server, account)
        return Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
    }

    /** The Meet tab's card in front, once its list came. */
    private fun meetCard(main: NamiuMainActivity): MeetAnchorFragment {
        main.selectTab(1)
        // A card counts as ready only once its fragment view is laid out with a nonzero height; a
        // missing fragment or view reads as 0.
        assertTrue("a card on screen", pump { (shown<MeetAnchorFragment>(main)?.view?.height ?: 0) > 0 })
        return shown<MeetAnchorFragment>(main)!!
    }

    private fun liked(main: NamiuMainActivity): UserGridFragment {
        main.selectTab(0)
        // Tab 0 holds a pager whose page 1 is the liked grid; the page is set directly on the
        // pager rather than through a title click.
        assertTrue(pump { shown<RecommendTabFragment>(main) != null })
        shown<RecommendTabFragment>(main)!!.binding.viewPager.currentItem = 1
        assertTrue(pump { shown<UserGridFragment>(main) != null })
        return shown<UserGridFragment>(main)!!
    }

    /** The tab titles inside an indicator, in order. */
    private fun titles(view: View): List<View> = when {
        // This branch is checked before the ViewGroup branch, so a title view is returned whole
        // even if it has children. Other groups are walked depth first in child order: a strip
        // holding two title views yields a list of two, and index 1 is the second tab.
        view is DrawablePagerTitleView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Compares resource ids rather than pixels, through the id Robolectric's drawable shadow
     * records; the cast fails if followButton is not an ImageView.
     */
    private fun icon(card: MeetAnchorFragment) = shadowOf((card.binding.followButton as ImageView).drawable).createdFromResId

    @Test
    fun aFollowOnAMeetCardShowsInTheLikedList() {
        val main = openMain()
        val card = meetCard(main)
        val name = card.binding.nickNameText.text.toString()
        // The name is read before the follow, so the grid can then be required to hold exactly
        // this card's user and no one else.
        assertEquals(R.drawable.namiu_drawable_meet_follow_icon, icon(card))
        card.binding.followButton.performClick()
        assertTrue(pump { icon(card) == R.drawable.namiu_drawable_meet_followed_icon })
        val grid = liked(main)
        assertTrue(pump { grid.adapter.getUsers().map { it.nick_name } == listOf(name) })
    }

    @Test
    fun anUnfollowAsksFirstAndTheIconFollowsTheServer() {
        val main = openMain()
        val card = meetCard(main)
        card.binding.followButton.performClick()
        assertTrue(pump { icon(card) == R.drawable.namiu_drawable_meet_followed_icon })
        card.binding.followButton.performClick()
        // A second click on a followed card must open a confirm dialog, and the icon must stay on
        // followed until ok is tapped.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(R.drawable.namiu_drawable_meet_followed_icon, icon(card))
        dialog.findViewById<View>(R.id.ok).performClick()
        assertTrue(pump { icon(card) == R.drawable.namiu_drawable_meet_follow_icon && !dialog.isShowing })
    }

    @Test
    fun theHotTabShowsOnlyTheRegionsHotPeople() {
        val main = openMain()
        meetCard(main)
        val host = shown<MeetHostFragment>(main)!!
        // Fails when the indicator's bottom lies below the toolbar's height.
        assertTrue("the tab line shows", host.binding.indicator.bottom <= host.binding.toolbar.height)
        titles(host.binding.indicator)[1].performClick()
        // The list and its cards are matched by meta_type argument 1. Cards without a view are
        // filtered out, so only cards on screen for this tab count. The names are compared as a
        // set, ignoring order.
        assertTrue(pump { shown<MeetListFragment>(main)?.arguments?.getInt("meet_type") == 1 })
        assertTrue(pump {
            HomeSignIn.fragments(main).filterIsInstance<MeetAnchorFragment>().filter { it.view != null && it.arguments?.getInt("meet_type") == 1 }
                .map { it.binding.nickNameText.text.toString() }.toSet() == setOf("Mei", "Maya")
        })
    }

    @Test
    fun theCardsButtonsOpenItsProfileACallAndTheChat() {
        val main = openMain()
        val card = meetCard(main)
        // Each nextStartedActivity call removes the intent it returns, so the three clicks below
        // are read back in the order they were made.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        card.binding.profileButton.performClick()
        val profile = app.nextStartedActivity
        assertEquals(NamiuProfileDetailActivity::class.java.name, profile.component!!.className)
        // 0 is the fallback for a missing extra, so the check below fails unless the card passed
        // an id. The call and chat intents must carry that same id.
        val uid = profile.getLongExtra("profile_user_id", 0)
        assertTrue(uid > 0)
        card.binding.chatButton.performClick()
        val call = app.nextStartedActivity
        assertEquals("com.jalvino.app.ui.call.NamiuPhoneCallActivity", call.component!!.className)
        assertEquals(uid, call.getParcelableExtra<com.jalvino.app.data.User>("user")!!.uid)
        card.binding.messageButton.performClick()
        val chat = app.nextStartedActivity
        assertEquals("com.jalvino.app.ui.chat.NamiuPrivateChatActivity", chat.component!!.className)
        assertEquals(uid, chat.getLongExtra("get_chatbox_key", 0))
    }

    @Test
    fun withNobodyFollowedTheLikedListShowsTheEmptyView() {
        // A separate account whose liked grid must end with a CommonEmptyView as the first child
        // of emptyContainer.
        val main = openMain("+10003")
        val grid = liked(main)
        assertTrue(pump { grid.binding.emptyContainer.getChildAt(0) is CommonEmptyView })
    }
}
