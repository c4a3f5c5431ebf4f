package com.jalvino.app.ui.chat

import android.os.Bundle
import app.databinding.ActivitySystemNotificationBinding
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.event.NamiuEventChatSnapUnreadCountChanged
import com.jalvino.app.NamiuApplication
import java.text.DateFormat
import java.util.Date

/**
 * The system notices, opened from their row in the conversation list: the latest notice as the
 * list last stored it. Opening it marks the notices read.
 */
class NamiuSystemNotificationActivity : NamiuActivity() {
    private lateinit var binding: ActivitySystemNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBack.setOnClickListener { finish() }
        val info = PrefsHelper.getSysNotifyLastInfo()
        binding.noticeTitle.text = info.title
        binding.noticeContent.text = info.sys_notify?.content
        binding.noticeTime.text = DateFormat.getDateTimeInstance().format(Date(info.update_time))
        PrefsHelper.markSysNotifyRead()
        NamiuApplication.getEventBus().post(NamiuEventChatSnapUnreadCountChanged())
    }
}
