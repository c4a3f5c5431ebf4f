/*
 * Checks that lists with more than one page of people keep loading until the server has none left.
 * The class rule seeds 25 extra users with uids 100 to 124 in region PH, a VN region, an account
 * +20001 with uid 101, and a collection with id 2 that lists those 25 uids. The tests cover four
 * screens: the region grid of DiscoverFragment inside DiscoverFragment2, the collection screen,
 * the meet carousel and the liked list. For each, the test waits with pump for a first page of 20,
 * asks for more through the refresh layout or the pager, and checks the new count and whether
 * SmartRefreshLayout's private mEnableLoadMore is still set.
 */
package com.jalvino.app.ui.home

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.ServerRule
import com.jalvino.app.base.view.CommonEmptyView
import com.jalvino.app.data.CollectAnchorData
import com.jalvino.app.ui.home.HomeSignIn.pump
import com.jalvino.app.ui.home.HomeSignIn.shown
import com.jalvino.app.ui.home.HomeSignIn.tapRow
import com.jalvino.app.ui.home.fragment.DiscoverFragment
import com.jalvino.app.ui.home.fragment.DiscoverFragment2
import com.jalvino.app.ui.home.fragment.MeetAnchorFragment
import com.jalvino.app.ui.home.fragment.MeetListFragment
import com.jalvino.app.ui.home.fragment.RecommendTabFragment
import com.jalvino.app.ui.home.fragment.UserGridFragment
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import okhttp3.FormBody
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

/** The lists with more than a page of people: 25 more in the Philippines and a collection of them. */
@RunWith(RobolectricTestRunner::class)
class DiscoverPagingTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule(HomeSignIn.seedWith(25, "PH") { seed ->
            seed.getAsJsonArray("regions").add(JsonParser.parseString("""{"region_code": "VN", "name": "Vietnam", "vip_only": false}"""))
            seed.getAsJsonObject("accounts").add("+20001", JsonParser.parseString("""{"pwd": "namiu123", "uid": 101}"""))
            seed.getAsJsonArray("collections").add(JsonParser.parseString("""{"id": 2, "name": "Guests", "uids": [${(100..124).joinToString()}]}"""))
        })
    }

    /**
     * Signs in, builds the main screen and waits for a DiscoverFragment that is both resumed and
     * has items, because that fragment's view only exists once its page is selected.
     */
    private fun openHome(account: String = "+10001"): Pair<NamiuMainActivity, DiscoverFragment> {
        HomeSignIn.signIn(server.server, account)
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        assertTrue(pump { (shown<DiscoverFragment>(main)?.mAdapter?.itemCount ?: 0) > 0 })
        return main to shown<DiscoverFragment>(main)!!
    }

    @Test
    fun theGridLoadsTheNextPageUntilTheServerHasNoMore() {
        val (main, page) = openHome()
        // The first page holds 20 people.
        assertEquals(20, page.mAdapter.itemCount)
        val refresh = shown<DiscoverFragment2>(main)!!.binding.refreshLayout
        refresh.autoLoadMore()
        // The region holds 29 people, so the second page brings 9 and is short.
        assertTrue(pump { page.mAdapter.itemCount == 29 })
        // The fragment's page becomes -1 once the server has no more to give, and load more is
        // then turned off in the refresh layout.
        assertEquals(-1, page.page)
        assertFalse(HomeSignIn.field<Boolean>(refresh, "mEnableLoadMore"))
    }

    @Test
    fun pullToRefreshReloadsTheRegionFromTheFirstPage() {
        val (main, page) = openHome("+20001")
        // The call carries the session of +20001, the account just signed in, so uid 100 is
        // blocked for that account only.
        HomeSignIn.call(server.server, "user/block", FormBody.Builder().add("uid", "100").build())
        shown<DiscoverFragment2>(main)!!.binding.refreshLayout.autoRefresh()
        // The test waits until the refreshed first page has 20 people again and the blocked uid
        // 100 is not among them.
        assertTrue(pump { page.mAdapter.getUsers().none { it.uid == 100L } && page.mAdapter.itemCount == 20 })
        // After a refresh, page holds 2, the same value it has after the first load.
        assertEquals(2, page.page)
    }

    @Test
    fun aRegionWithoutPeopleShowsTheEmptyView() {
        val (main, _) = openHome()
        // Moves the region pager to position 3, which the test takes to be the added VN region,
        // where no one lives.
        shown<DiscoverFragment2>(main)!!.binding.regionAnchorViewPager.setCurrentItem(3, false)
        assertTrue(pump {
            val vietnam = shown<DiscoverFragment>(main)
            // The empty view is added as the first child of emptyContainer, so finding it there
            // means the region showed as empty.
            vietnam != null && vietnam.binding.emptyContainer.getChildAt(0) is CommonEmptyView
        })
    }

    private fun openCollection(): NamiuAnchorSpecialityCollectActivity {
        // Only id and name are set; the screen asks the server for collection 2, the one seeded
        // with the 25 uids.
        val collection = Gson().fromJson("""{"id": 2, "name": "Guests"}""", CollectAnchorData::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), NamiuAnchorSpecialityCollectActivity::class.java)
            .putExtra("anchor_speciality_collect_activity_filter_data", collection)
        return Robolectric.buildActivity(NamiuAnchorSpecialityCollectActivity::class.java, intent).setup().get()
    }

    @Test
    fun aVipUserLoadsTheCollectionsNextPage() {
        // Account +10008 is the one these tests use as a VIP, and for it the collection's load
        // more stays on.
        HomeSignIn.signIn(server.server, "+10008")
        val screen = openCollection()
        val adapter: UserListAdapter = HomeSignIn.field(screen, "mAdapter")
        assertTrue(pump { adapter.itemCount == 20 })
        val binding: app.databinding.SpecialityCollectBinding = HomeSignIn.field(screen, "binding")
        assertTrue(HomeSignIn.field<Boolean>(binding.refreshLayout, "mEnableLoadMore"))
        binding.refreshLayout.autoLoadMore()
        assertTrue(pump { adapter.itemCount == 25 })
    }

    @Test
    fun withoutVipTheCollectionStopsAtItsFirstPageAndItsLastRowOffersVip() {
        HomeSignIn.signIn(server.server, "+10001")
        val screen = openCollection()
        val adapter: UserListAdapter = HomeSignIn.field(screen, "mAdapter")
        assertTrue(pump { adapter.itemCount == 20 })
        val binding: app.databinding.SpecialityCollectBinding = HomeSignIn.field(screen, "binding")
        // Without VIP, load more is off after the first 20, so the remaining 5 of the collection
        // never load.
        assertFalse(HomeSignIn.field<Boolean>(binding.refreshLayout, "mEnableLoadMore"))
        // Row 19 is the last of the 20, and tapping it opens the membership screen instead of a
        // profile.
        tapRow(binding.recyclerView, 19)
        assertEquals(GetMemberShipDialogActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMeetCarouselAppendsTheNextPageNearItsEnd() {
        HomeSignIn.signIn(server.server, "+10003")
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        main.selectTab(1)
        assertTrue(pump { (shown<MeetListFragment>(main)?.binding?.viewPager?.adapter?.itemCount ?: 0) == 20 })
        val pager = shown<MeetListFragment>(main)!!.binding.viewPager
        // Position 16 is near the end of the 20 pages, which is where the carousel asks for the
        // next page, bringing it to 29.
        pager.setCurrentItem(16, false)
        assertTrue(pump { pager.adapter!!.itemCount == 29 })
        pager.setCurrentItem(28, false)
        // Guest24 is the last user seeded, so reaching position 28 shows the carousel has moved
        // into the appended page.
        assertTrue(pump { shown<MeetAnchorFragment>(main)?.binding?.nickNameText?.text.toString() == "Guest24" })
    }

    @Test
    fun theLikedListLoadsItsNextPage() {
        HomeSignIn.signIn(server.server, "+10001")
        // Account +10001 follows all 25 seeded users through the server, so its liked list holds
        // more than one page.
        for (uid in 100..124) HomeSignIn.call(server.server, "user/follow", FormBody.Builder().add("uid", "$uid").build())
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        assertTrue(pump { shown<RecommendTabFragment>(main) != null })
        // The liked list is the pager's item 1 in RecommendTabFragment.
        shown<RecommendTabFragment>(main)!!.binding.viewPager.currentItem = 1
        assertTrue(pump { (shown<UserGridFragment>(main)?.adapter?.itemCount ?: 0) == 20 })
        val grid = shown<UserGridFragment>(main)!!
        grid.binding.refreshLayout.autoLoadMore()
        assertTrue(pump { grid.adapter.itemCount == 25 })
        // 25 is every user followed, so after the second page load more is turned off.
        assertFalse(HomeSignIn.field<Boolean>(grid.binding.refreshLayout, "mEnableLoadMore"))
    }
}
