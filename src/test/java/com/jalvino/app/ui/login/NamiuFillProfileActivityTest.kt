/*
 * A Robolectric test walks a user new from quick login through profile setup, and checks the
 * stored user on the server down to the bytes of the uploaded picture. The steps run in order:
 * gender and birthday page, then the avatar and nickname page. AvatarPicker supplies the picture
 * side. putPicture writes a one-colour PNG and registers a MediaStore provider that lists only
 * that file. pick taps a view, runs the picker the host starts for a result, and hands the result
 * back. putPicture must run before pick so the picker has a picture.
 */
package com.jalvino.app.ui.login

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import avatar.AvatarUploadFragment
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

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
        // The fill-profile screen is built from the intent quick login started, so it runs for the
        // user just created.
        val activity = Robolectric.buildActivity(NamiuFillProfileActivity::class.java, app.nextStartedActivity).setup().get()

        val gender = activity.supportFragmentManager.findFragmentById(R.id.main_container) as FillGenderFragment
        gender.binding.femaleButton.performClick()
        // Choosing a gender alone must leave confirm unselected; only the date picker's submit
        // makes it selected.
        assertFalse("confirm waits for a birthday", gender.binding.confirmButton.isSelected)
        gender.binding.birthdayLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnSubmit).performClick()
        assertTrue(gender.binding.confirmButton.isSelected)
        val birthday = gender.binding.birthdayText.text.toString()
        gender.binding.confirmButton.performClick()
        // Confirm must first show a dialog with a message, and the flow moves on only through its
        // ok.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.isNotEmpty())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        // The short never-true pump gives the container time to swap fragments before
        // main_container is read again.
        AppHarness.pumpUntil(200) { false }

        val avatar = activity.supportFragmentManager.findFragmentById(R.id.main_container) as AvatarUploadFragment
        val picture = AvatarPicker.putPicture("first", Color.RED)
        // The first pick backs out of the picker, so no avatar may be set; the second pick chooses
        // the picture from the head view.
        AvatarPicker.pick(activity, avatar.binding.headCarmera, choose = false)
        assertNull(activity.avatarImage)
        AvatarPicker.pick(activity, avatar.binding.head)
        assertTrue(AppHarness.pumpUntil { activity.avatarImage != null })
        // The hint colour must have a contrast ratio of at least 4.5 against white.
        assertTrue("the hint shows", ColorUtils.calculateContrast(avatar.binding.inputView.currentHintTextColor, Color.WHITE) >= 4.5)
        avatar.binding.inputView.setText("Mia")
        avatar.binding.next.performClick()
        assertTrue(AppHarness.pumpUntil { activity.isFinishing })
        assertEquals(NamiuMainActivity::class.java.name, app.nextStartedActivity.component!!.className)

        val me = NamiuApplication.getInstance().currentUser
        // The stored user is fetched through the app's api service, blocking on the first
        // emission. It must hold gender 2, the typed name, the picked birthday and the uploaded
        // url.
        val stored = NamiuApplication.getInstance().apiService.getUserInfo(me.uid).blockingFirst().data.user
        assertEquals(2, stored.gender)
        assertEquals("Mia", stored.nick_name)
        assertEquals(birthday, stored.birthday)
        assertEquals(activity.avatarImage!!.url, stored.avatar_url)
        // The url is fetched with a separate OkHttp client, and the served bytes must equal the
        // PNG file putPicture wrote.
        val served = OkHttpClient().newCall(Request.Builder().url(stored.avatar_url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(picture.readBytes(), served)
    }
}

/** The picker's MediaStore holding one picture file, and a pick through the picker from a tap. */
object AvatarPicker {
    /** A real PNG file of one colour, the only picture in MediaStore. */
    fun putPicture(name: String, color: Int): File {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "$name.png")
        // 64 by 64 pixels all of one colour, so any pixel read back, such as 0,0, gives that
        // colour.
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless, so the decoded pixels keep the exact colour.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // query answers any uri with one row: id, path, media type, mime type and size. The
        // caller's projection must therefore list five columns, or addRow throws, and the values
        // land under the projection's names in that order.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(projection).apply { addRow(arrayOf(1L, file.path, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png", file.length())) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        // Both media read permissions are granted on the application shadow before any picker
        // opens.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        return file
    }

    /** Taps view (which opens the picker from host), then picks the first picture, or with choose false goes back. */
    fun pick(host: Activity, view: View, choose: Boolean = true) {
        view.performClick()
        // The tap must have started an activity for result from host. The same intent builds the
        // picker and is passed back with its result.
        val request = shadowOf(host).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MultiImageSelectorActivity::class.java, request.intent).setup().get()
        // A depth-first search that tests the root first and returns the first matching view in
        // child order, or null when none matches.
        fun find(v: View, what: (View) -> Boolean): View? = if (what(v)) v else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), what) } }
        val list = find(picker.window.decorView) { it is GridView } as GridView
        // The grid must list the single picture before any item is clicked.
        assertTrue(AppHarness.pumpUntil { list.adapter.count == 1 })
        if (choose) list.performItemClick(null, 0, 0) else picker.onBackPressed()
        // the picker in multi mode (max 1) returns the ticked picture with its done button
        if (!picker.isFinishing) find(picker.window.decorView) { (it as? TextView)?.text?.toString() == "Done(1/1)" }!!.performClick()
        // The result is delivered even after backing out, so the host receives whatever the picker
        // set.
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
