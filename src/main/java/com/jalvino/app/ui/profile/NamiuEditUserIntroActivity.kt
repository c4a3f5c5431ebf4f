package com.jalvino.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.databinding.ActivityEditIntroBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity

/**
 * Edits the name that introduces the user. Save sends it with the rest of the profile as it is;
 * the answer becomes the current user and the screens showing the profile repaint.
 */
class NamiuEditUserIntroActivity : NamiuActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NamiuEditUserIntroActivity::class.java))
        }
    }

    private lateinit var binding: ActivityEditIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = getString(R.string.namiu_string_nickname_hint)
        binding.inputView.setText(NamiuApplication.getInstance().currentUser.nick_name)
        binding.toolbarBack.setOnClickListener { finish() }
        binding.toolbarSave.setOnClickListener { save(binding.inputView.text.toString().trim()) }
    }

    private fun save(nickname: String) {
        // An empty name would leave the server's name in place, so nothing is sent.
        if (TextUtils.isEmpty(nickname)) {
            return
        }
        saveProfile(nickname, NamiuApplication.getInstance().currentUser.avatar_id) { finish() }
    }
}
