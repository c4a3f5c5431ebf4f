/*
 * Robolectric tests of the Recommend tab: a banner pager with dot indicators, a region pager, and
 * the DiscoverFragment list for the selected region, all checked against what ServerRule serves.
 * openHome signs in, builds NamiuMainActivity and returns it together with the list fragment once
 * that fragment's adapter holds rows. Tests then tap rows, banners or the adapter's listener, and
 * read the intents those taps start from the application shadow. Two tests also build the started
 * screen from its intent, to check what it loads or how a block made there changes the list.
 */
package com.jalvino.app.ui.home

import android.view.View
import com.google.gson.Gson
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.data.CollectAnchorData
import com.jalvino.app.data.User
import com.jalvino.app.ui.home.HomeSignIn.pump
import com.jalvino.app.ui.home.HomeSignIn.shown
import com.jalvino.app.ui.home.HomeSignIn.tapRow
import com.jalvino.app.ui.home.fragment.DiscoverFragment
import com.jalvino.app.ui.home.fragment.DiscoverFragment2
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import com.jalvino.app.ui.profile.NamiuGetVipActivity
import com.jalvino.app.ui.profile.NamiuProfileDetailActivity
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendTabTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * This is a getter, so the shadow is fetched on every use. nextStartedActivity removes the
     * intent it returns, so each read consumes one start.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The main screen after Lina's login, with the first region's people on the Recommend tab. */
    private fun openHome(account: String = "+10001"): Pair<NamiuMainActivity, DiscoverFragment> {
        HomeSignIn.signIn(server.server, account)
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        // The list counts as loaded only when its adapter holds at least one row; a missing
        // fragment reads as 0.
        assertTrue(pump { (shown<DiscoverFragment>(main)?.mAdapter?.itemCount ?: 0) > 0 })
        return main to shown<DiscoverFragment>(main)!!
    }

    private fun names(page: DiscoverFragment) = page.mAdapter.getUsers().map { it.nick_name }

    @Test
    fun theRecommendTabShowsBannersRegionsAndTheRegionsPeople() {
        val (main, page) = openHome()
        val feature = shown<DiscoverFragment2>(main)!!.binding
        // Two banners in the pager and two dots beside them, one dot per banner.
        assertEquals(2, feature.viewPager.adapter!!.count)
        assertEquals(2, feature.indicatorContainer.childCount)
        assertEquals(View.VISIBLE, feature.anchorRegionList.visibility)
        assertEquals(3, shown<DiscoverFragment2>(main)!!.regions.size)
        assertEquals(listOf("Maya", "Sofia", "Mei", "Marco"), names(page))
        // every 5 s the banners move on, and the dots follow
        assertTrue(pump(8_000) { feature.viewPager.currentItem == 1 })
        // After the move, the second dot must use the selected drawable and the first dot the
        // normal one, compared by resource id.
        assertEquals(R.drawable.namiu_drawable_banner_dot_seleted,
            shadowOf(feature.indicatorContainer.getChildAt(1).background).createdFromResId)
        assertEquals(R.drawable.namiu_drawable_banner_dot_normal,
            shadowOf(feature.indicatorContainer.getChildAt(0).background).createdFromResId)
    }

    @Test
    fun aCardOpensTheProfile() {
        val (_, page) = openHome()
        // Row 1 is the second user in the order checked in the first test. The profile receives
        // the user as a JSON string extra, which is checked here only by substring.
        tapRow(page.binding.recyclerView, 1)
        val started = app.nextStartedActivity
        assertEquals(NamiuProfileDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("profile_user_json")!!.contains("Sofia"))
    }

    @Test
    fun theCallButtonCallsTheCardsUser() {
        val (_, page) = openHome()
        HomeSignIn.tapInRow(page.binding.recyclerView, 0, R.id.oncall_lay)
        val started = app.nextStartedActivity
        assertEquals("com.jalvino.app.ui.call.NamiuPhoneCallActivity", started.component!!.className)
        // Row 0's user must be uid 2. isMeCalling reads false when absent, so the test fails
        // unless the tap marks an outgoing call.
        assertEquals(2L, started.getParcelableExtra<User>("user")!!.uid)
        assertTrue(started.getBooleanExtra("isMeCalling", false))
    }

    @Test
    fun aVipOnlyRegionSendsAUserWithoutVipToTheMembershipSheet() {
        val (main, _) = openHome()
        // Item 2 is the third of the three regions, and passing false skips the smooth scroll. The
        // list is looked up again through shown because each region has its own list fragment.
        shown<DiscoverFragment2>(main)!!.binding.regionAnchorViewPager.setCurrentItem(2, false)
        assertTrue(pump { shown<DiscoverFragment>(main)?.let { names(it) == listOf("Priya") } == true })
        val india = shown<DiscoverFragment>(main)!!
        // For this account, both a row tap and the row's call button must lead to the membership
        // sheet instead of the profile or the call. The first tap's intent must carry fromType 11.
        assertEquals(View.VISIBLE, india.binding.canVipLayout.visibility)
        tapRow(india.binding.recyclerView, 0)
        val started = app.nextStartedActivity
        assertEquals(GetMemberShipDialogActivity::class.java.name, started.component!!.className)
        assertEquals(11, started.getIntExtra("fromType", 0))
        HomeSignIn.tapInRow(india.binding.recyclerView, 0, R.id.oncall_lay)
        assertEquals(GetMemberShipDialogActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun bannersOpenTheScreenTheirSchemeNames() {
        val (main, _) = openHome()
        val pager = shown<DiscoverFragment2>(main)!!.binding.viewPager
        // The loop pairs pager children with banners by index, so both banners must be attached as
        // children in banner order. Each click's intent is consumed inside the loop, before the
        // next click.
        assertEquals(2, pager.childCount)
        for ((index, screen) in listOf(NamiuPromptRechargeActivity::class.java, NamiuGetVipActivity::class.java).withIndex()) {
            pager.getChildAt(index).findViewById<View>(R.id.click_area).performClick()
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aCollectionRowOpensItsListFromTheServer() {
        val (main, page) = openHome()
        // Gson builds the collection from JSON with only id and name set. The adapter's
        // bindListener is then called directly with position 0 and the collection, so no
        // collection row needs to be on screen.
        val collection = Gson().fromJson("""{"id": 1, "name": "Night owls"}""", CollectAnchorData::class.java)
        val listener: (Int, Any) -> Unit = HomeSignIn.field(page.mAdapter, "bindListener")
        listener(0, collection)
        val started = app.nextStartedActivity
        assertEquals(NamiuAnchorSpecialityCollectActivity::class.java.name, started.component!!.className)
        // The started intent builds the collection screen, whose own mAdapter must then fill with
        // three users from the server.
        val screen = Robolectric.buildActivity(NamiuAnchorSpecialityCollectActivity::class.java, started).setup().get()
        val adapter: UserListAdapter = HomeSignIn.field(screen, "mAdapter")
        assertTrue(pump { adapter.itemCount == 3 })
    }

    @Test
    fun aBlockFromTheProfileTakesTheUserOffTheDiscoverList() {
        // Account +10008 sees a different list from the first test. Row 2 opens a profile, built
        // from the queued intent, which must show the expected name before blocking.
        val (_, page) = openHome("+10008")
        tapRow(page.binding.recyclerView, 2)
        val profile = Robolectric.buildActivity(NamiuProfileDetailActivity::class.java, app.nextStartedActivity).setup().get()
        val binding: app.databinding.ActivityProfileDetailBinding = HomeSignIn.field(profile, "binding")
        assertTrue(pump { binding.nameView.text.toString() == "Sofia" })
        // The block entry is reached through toolbarEdit and confirmed with ok. The profile must
        // then finish, and the list behind it must drop the blocked user, leaving three names.
        binding.toolbarEdit.performClick()
        HomeSignIn.tapText(profile.getString(R.string.namiu_string_block))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        assertTrue(pump { profile.isFinishing })
        assertTrue(pump { names(page) == listOf("Lina", "Maya", "Mei") })
    }
}
