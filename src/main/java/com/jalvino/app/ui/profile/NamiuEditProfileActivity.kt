package com.jalvino.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityEditProfileBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.ImagePickerHelper
import com.jalvino.app.base.NamiuActivity
import image.ImageLoader

/**
 * The own profile to edit: the avatar, and the nickname row that opens its editor. A tap on the
 * avatar or its badge picks one picture; it is uploaded and saved with the rest of the profile as
 * it is, and the screens showing the profile repaint.
 */
class NamiuEditProfileActivity : NamiuActivity() {
    companion object {
        private const val REQUEST_PICK_AVATAR = 102

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NamiuEditProfileActivity::class.java))
        }
    }

    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = getString(R.string.namiu_string_fill_userinfo_title)
        binding.back.setOnClickListener { finish() }
        binding.editGroup.setOnClickListener { NamiuEditUserIntroActivity.start(this) }
        binding.head.setOnClickListener { ImagePickerHelper.pickSingleImage(this, REQUEST_PICK_AVATAR) }
        binding.headCamera.setOnClickListener { binding.head.performClick() }
    }

    /** Painted on every resume, so a name saved in the editor shows on return. */
    override fun onResume() {
        super.onResume()
        paintProfile()
    }

    private fun paintProfile() {
        val user = NamiuApplication.getInstance().currentUser
        ImageLoader.loadAvatar(user.avatar_url, binding.head, dpToPx(96f), dpToPx(96f))
        binding.editGroupTitle.text = user.nick_name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK) {
            uploadPickedImage(data) { image ->
                saveProfile(NamiuApplication.getInstance().currentUser.nick_name, image.id) { paintProfile() }
            }
        }
    }
}
