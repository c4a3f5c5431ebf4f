/*
 * Full-screen pager that previews a list of MIMediaBean items passed in the starting intent,
 * opening at a given position and showing an "n/total" counter in the title. startPreview builds
 * that intent; onCreate inflates the binding, wires the ViewPager and adapter in initView, then
 * pads the title for the status bar. JZVideoPlayer playback is paused in onPause, resumed on later
 * resumes, and released on destroy unless a video is fullscreen. Selecting an item whose B flag is
 * set opens the membership dialog, and a profile-change event for a VIP user clears every B flag
 * and reloads the adapter.
 */
package com.jalvino.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import adapter.PreviewPagerAdapter
import app.databinding.ActivityPreviewBinding
import cn.jzvd.JZVideoPlayer
import cn.jzvd.JZVideoPlayerManager
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import com.jalvino.video.VideoPlaybackHelper
import org.greenrobot.eventbus.Subscribe
import me.nereo.multi_image_selector.PreviewPageTransformer
import me.nereo.multi_image_selector.bean.MIMediaBean
import org.greenrobot.eventbus.ThreadMode
import listener.PreviewAdapterListener
import statusbar.StatusBarHelper

class NamiuPreviewActivity : NamiuActivity() {
    /**
     * False until the first onResume, so the initial resume does not call goOnPlayOnResume.
     */
    private var wasPaused: Boolean = false

    private fun resumeVideo() {
        // On the first onResume the flag is false, so nothing resumes and the flag is then set;
        // every later onResume resumes playback.
        if (this.wasPaused) {
            try {
                JZVideoPlayer.goOnPlayOnResume()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
        wasPaused = true
    }

    private lateinit var binding: ActivityPreviewBinding

    private lateinit var adapter: PreviewPagerAdapter
    /**
     * Zero-based index of the shown page; the title shows it plus one.
     */
    private var currentPosition = 0
    private var totalCount = 0
    /**
     * Replaced in initView by the intent list, and the adapter is built on that same list.
     */
    private var mediaList: ArrayList<MIMediaBean> = arrayListOf()

    private fun refreshMediaList() {
        // Clearing B on every item stops the membership dialog from opening on later page
        // selections.
        this.mediaList.forEach() { media ->
            media.B = false
        }
        this.adapter.setData(mediaList)
    }

    private fun updateCounter() {
        // For example, position 0 of 5 items shows "1/5".
        this.binding.titleView.text = "${currentPosition + 1}/${totalCount}"
    }

    private fun showMemberDialog() {
        NamiuApplication.getInstance().logEvent("click_on_profile_become_vip", 1)
        GetMemberShipDialogActivity.start(this, 3)
    }

    private fun initView() {
        // Defaults to the first page when no position was passed.
        currentPosition = intent.getIntExtra("preview_position_data", 0)
        // The !! makes a missing list extra throw here, so the intent must carry the list as
        // startPreview does.
        mediaList = intent.getParcelableArrayListExtra<MIMediaBean>("preview_list_data")!!
        // Fixed from the list size at start; the counter does not change if the list is later
        // reset.
        totalCount = mediaList.size
        updateCounter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateCounter()
                // A set B flag on the newly selected item opens the membership dialog.
                if (mediaList.get(currentPosition).B) {
                    showMemberDialog()
                }
            }


        })

        binding.backEvent.setOnClickListener { v -> onBackPressed() }
        adapter = PreviewPagerAdapter(this, mediaList, binding.viewPager)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setPageTransformer(true, PreviewPageTransformer())
        binding.viewPager.setCurrentItem(currentPosition, false)
        // Tapping an item closes the preview.
        adapter.setOnItemClickListener { finish() }
        adapter.setAdapterListener(PreviewAdapterListener())
    }


    /**
     * Clears saved progress with a null second argument, then pauses; each call is wrapped
     * separately so a failure in one does not skip the other.
     */
    public fun pauseVideo() {
        try {
            JZVideoPlayer.clearSavedProgress(this, null)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        try {
            JZVideoPlayer.goOnPlayOnPause()
        } catch (th2: Throwable) {
            th2.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // When the player handles the back press, the helper is reset and the activity stays
            // open.
            if (JZVideoPlayer.backPress()) {
                VideoPlaybackHelper.reset()
                return
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater);
        setContentView(binding.root)
        initView()
        afterInitView()
        // Runs after setContentView, so the title layout already exists when it is padded.
        StatusBarHelper.setStatusBarPadding(this, binding.titleLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val current = JZVideoPlayerManager.getCurrentJzvd()
            // A fullscreen video is left playing; otherwise all players are released.
            if (current != null && current.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                JZVideoPlayer.releaseAllVideos()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where refreshMediaList updates the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventProfileUserInfoChanged?) {
        if (event == null) {
            return
        }
        // Only a VIP user gets the flags cleared; other users keep them.
        if (NamiuApplication.getApplication().currentUser.isVip) {
            refreshMediaList()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

    companion object {
        /**
         * Passes the list as a parcelable extra; overridePendingTransition(0, 0) removes the
         * opening animation and is applied only when the context is an Activity.
         */
        fun startPreview(activity: Context, position: Int, data: ArrayList<MIMediaBean>) {
            val intent = Intent(activity, NamiuPreviewActivity::class.java)
            intent.putExtra("preview_position_data", position)
            intent.putExtra("preview_list_data", data)
            activity.startActivity(intent)
            if (activity is Activity) {
                activity.overridePendingTransition(0, 0)
            }
        }
    }

}
