package com.jalvino.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityEditProfileBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import image.ImageLoader

/** The own profile to edit: the avatar, and the nickname row that opens its editor. */
class NamiuEditProfileActivity : NamiuActivity() {
    companion object {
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
    }

    /** Painted on every resume, so a name saved in the editor shows on return. */
    override fun onResume() {
        super.onResume()
        val user = NamiuApplication.getInstance().currentUser
        ImageLoader.load(user.avatar_url, binding.head, dpToPx(96f), dpToPx(96f))
        binding.editGroupTitle.text = user.nick_name
    }
}
