/*
 * Robolectric tests that sign in against a local test server and drive the screens reached from
 * profiles and settings. Each test builds an activity and clicks a view. It then follows the
 * Intent that click started through a shadow's nextStartedActivity, and it reads private view
 * bindings through HomeSignIn.field. Checks on data that arrives later go through pump with a
 * condition. The server is a class rule, so one server serves every test in the class.
 */
package com.jalvino.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityEditIntroBinding
import app.databinding.ActivityPreviewBinding
import app.databinding.ActivityProfileDetailBinding
import app.databinding.ActivityUserRelationBinding
import app.databinding.SettingActivityBinding
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.base.view.CommonEmptyView
import com.jalvino.app.ui.NamiuPreviewActivity
import com.jalvino.app.ui.home.HomeSignIn
import com.jalvino.app.ui.home.HomeSignIn.pump
import com.jalvino.app.ui.home.HomeSignIn.shown
import com.jalvino.app.ui.home.HomeSignIn.tapInRow
import com.jalvino.app.ui.home.HomeSignIn.tapRow
import com.jalvino.app.ui.home.fragment.ProfileFragment
import com.jalvino.app.ui.login.NamiuLoginActivity
import okhttp3.FormBody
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
import java.time.LocalDate
import java.time.Period

/** The screens the Me tab and the profiles open: preview, gifts, edit, settings, the gender sheet. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    companion object {
        /**
         * JvmField exposes the rule as the static field ClassRule needs. The seed adds account
         * +20000 with uid 100, and only the account-deletion test signs in with it, so deleting it
         * leaves +10001 for the other tests.
         */
        @ClassRule @JvmField
        val server = ServerRule(HomeSignIn.seedWith(1, "PH") { seed ->
            seed.getAsJsonObject("accounts").add("+20000", com.google.gson.JsonParser.parseString("""{"pwd": "namiu123", "uid": 100}"""))
        })
    }

    /**
     * Shadow of the application; its nextStartedActivity holds Intents started from the
     * application context rather than from an activity.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Takes the next Intent started by from, or by the application when from is null, and checks
     * that it names T. It then builds T from that Intent and runs it through setup to resumed.
     * When nothing was started, the component lookup fails here.
     */
    private inline fun <reified T : Activity> next(from: Activity? = null): T {
        val intent = if (from != null) shadowOf(from).nextStartedActivity else app.nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * The profile of uid 2 loads three photos, and tapping the first opens the preview titled
     * position+1 over the count, so 1/3. Moving the pager to index 1 gives 2/3. Reaching that page
     * alone, with no further tap, starts GetMemberShipDialogActivity with fromType 3.
     */
    @Test
    fun theAlbumOpensThePreviewWhoseVipItemAsksForVip() {
        HomeSignIn.signIn(server.server, "+10001")
        // A plain activity acts as the caller, so the Intent openUserProfile starts is caught on
        // its shadow.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigator.openUserProfile(from, 2)
        val profile = next<NamiuProfileDetailActivity>(from)
        val binding: ActivityProfileDetailBinding = HomeSignIn.field(profile, "binding")
        assertTrue(pump { binding.photoRecyclerView.adapter?.itemCount == 3 })
        tapRow(binding.photoRecyclerView, 0)
        val preview = next<NamiuPreviewActivity>(profile)
        val pages: ActivityPreviewBinding = HomeSignIn.field(preview, "binding")
        assertEquals("1/3", pages.titleView.text.toString())
        pages.viewPager.currentItem = 1
        assertEquals("2/3", pages.titleView.text.toString())
        val sheet = shadowOf(preview).nextStartedActivity
        assertEquals(GetMemberShipDialogActivity::class.java.name, sheet.component!!.className)
        assertEquals(3, sheet.getIntExtra("fromType", 0))
    }

    /**
     * uid 2 has two received gifts, which fill the adapter. uid 3 has none, so the empty container
     * gets a CommonEmptyView as its first child.
     */
    @Test
    fun theGiftsScreenShowsTheGiftsOrTheEmptyView() {
        HomeSignIn.signIn(server.server, "+10001")
        val context = RuntimeEnvironment.getApplication()
        val withGifts = Robolectric.buildActivity(NamiuGiftReceivedActivity::class.java,
            Intent(context, NamiuGiftReceivedActivity::class.java).putExtra("uid", 2L)).setup().get()
        assertTrue(pump { withGifts.giftReceivedAdapter.itemCount == 2 })
        val without = Robolectric.buildActivity(NamiuGiftReceivedActivity::class.java,
            Intent(context, NamiuGiftReceivedActivity::class.java).putExtra("uid", 3L)).setup().get()
        assertTrue(pump { without.findViewById<android.view.ViewGroup>(R.id.empty_container).getChildAt(0) is CommonEmptyView })
    }

    /**
     * Blocks uids 4 and 5 on the server before settings open, so the black list loads two rows.
     * Tapping the whole first row unblocks uid 4, and the unblock button in what is then row 0
     * unblocks uid 5.
     */
    @Test
    fun theBlockListUnblocksAUser() {
        HomeSignIn.signIn(server.server, "+10001")
        HomeSignIn.call(server.server, "user/block", FormBody.Builder().add("uid", "4").build())
        HomeSignIn.call(server.server, "user/block", FormBody.Builder().add("uid", "5").build())
        val settings = Robolectric.buildActivity(NamiuSettingActivity::class.java).setup().get()
        HomeSignIn.field<SettingActivityBinding>(settings, "binding").blackListLayout.performClick()
        val blocked = next<NamiuBlockListActivity>(settings)
        val list: ActivityUserRelationBinding = HomeSignIn.field(blocked, "binding")
        assertTrue(pump { list.relationList.adapter?.itemCount == 2 })
        // If row 0 has no view holder yet, pump runs with a condition that never holds, given
        // 1000, and the holder must then exist.
        val row = list.relationList.findViewHolderForAdapterPosition(0) ?: run { pump(1000) { false }; list.relationList.findViewHolderForAdapterPosition(0)!! }
        val head = row.itemView.findViewById<android.widget.ImageView>(R.id.user_head)
        assertEquals("no picture: the default avatar", R.drawable.ic_user_avata_default, shadowOf(head.drawable).createdFromResId)
        // The expected age counts full years from the birthday to today, so on any day before the
        // birthday's anniversary it is one lower.
        assertEquals("the age from the birthday", Period.between(LocalDate.parse("1997-11-30"), LocalDate.now()).years.toString(),
            row.itemView.findViewById<TextView>(R.id.text_age).text.toString())
        row.itemView.performClick()
        assertTrue("a tapped row is unblocked", pump { list.relationList.adapter?.itemCount == 1 })
        assertEquals(0, HomeSignIn.call(server.server, "user/info?uid=4").getAsJsonObject("user")["black"].asInt)
        tapInRow(list.relationList, 0, R.id.unblock)
        assertTrue(pump { list.relationList.adapter?.itemCount == 0 })
        assertEquals(0, HomeSignIn.call(server.server, "user/info?uid=5").getAsJsonObject("user")["black"].asInt)
        assertTrue(list.emptyContainer.getChildAt(0) is CommonEmptyView)
    }

    /**
     * Settings shows a non-empty version. Each row starts an Intent whose data is a URL, and that
     * page is fetched over HTTP and must hold an h1 with the row's title.
     */
    @Test
    fun theTermsAndThePrivacyPolicyOpenTheServersPages() {
        HomeSignIn.signIn(server.server, "+10001")
        val settings = Robolectric.buildActivity(NamiuSettingActivity::class.java).setup().get()
        val binding = HomeSignIn.field<SettingActivityBinding>(settings, "binding")
        assertTrue(binding.versionValue.text.isNotEmpty())
        for ((row, title) in listOf(binding.termsLayout to "User Agreement", binding.privacyLayout to "Privacy Policy")) {
            row.performClick()
            val url = shadowOf(settings).nextStartedActivity.dataString!!
            assertTrue(title, java.net.URL(url).readText().contains("<h1>$title</h1>"))
        }
    }

    /**
     * Log-out starts the login screen with FLAG_ACTIVITY_CLEAR_TASK set, tested by masking the
     * flags. It also leaves the stored session as an empty string and finishes settings.
     */
    @Test
    fun logOutGoesBackToTheLoginScreenWithoutTheSession() {
        HomeSignIn.signIn(server.server, "+10001")
        val settings = Robolectric.buildActivity(NamiuSettingActivity::class.java).setup().get()
        HomeSignIn.field<SettingActivityBinding>(settings, "binding").logOutLayout.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(NamiuLoginActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", PrefsHelper.getUserSession())
        assertTrue(settings.isFinishing)
    }

    /**
     * After the confirm dialog's ok, settings finishes and the login screen starts. A login POST
     * for the same account, sent by a separate OkHttpClient rather than by the app, then gets code
     * 1001.
     */
    @Test
    fun aDeletedAccountLogsOutAndCanNotLogInAgain() {
        HomeSignIn.signIn(server.server, "+20000")
        val settings = Robolectric.buildActivity(NamiuSettingActivity::class.java).setup().get()
        HomeSignIn.field<SettingActivityBinding>(settings, "binding").disableAccountLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        assertTrue(pump { settings.isFinishing })
        assertEquals(NamiuLoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        val body = FormBody.Builder().add("account", "+20000").add("pwd", "namiu123").add("client_info", "{}").build()
        val answer = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.server.baseUrl() + "login/user").post(body).build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals(1001, answer["code"].asInt)
    }

    /**
     * No sign-in is done here. The activity shows its panel as a dialog, and picking female then
     * confirm returns RESULT_OK with gender 2 and finishes.
     */
    @Test
    fun theGenderSheetReturnsTheChosenGender() {
        val sheet = Robolectric.buildActivity(GenderSectionActivity::class.java).setup().get()
        val panel = ShadowDialog.getLatestDialog()
        panel.findViewById<View>(R.id.female_button).performClick()
        panel.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        assertEquals(2, shadowOf(sheet).resultIntent.getIntExtra("gender", 0))
        assertTrue(sheet.isFinishing)
    }
}
