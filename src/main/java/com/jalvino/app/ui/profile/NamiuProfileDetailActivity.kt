/*
 * Shows one user's profile, which can be another user's or the viewer's own. It displays the name,
 * online state, country flag, signature, chat price, a media strip and the gifts received, and
 * lets the viewer follow, chat, call, block or report. Input arrives as a JSON user or a bare id.
 * setupData either shows the passed media at once and fetches the profile, or fetches the discover
 * detail instead. Both fetches replace the shared `user` and call renderUserInfo. Click handlers,
 * event-bus handlers and network callbacks all read the mutable `user` and `userId`. Requests run
 * on IoScheduler, deliver on MainScheduler and are registered through addSubscription.
 */
package com.jalvino.app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.alertview.AlertView
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.TimeUtils
import com.jalvino.app.data.FollowResp
import com.jalvino.app.data.OnlineStatus
import com.jalvino.app.data.User
import com.jalvino.app.data.UserDiscover
import com.jalvino.app.data.UserDiscoverResp
import com.jalvino.app.data.UserProfileMedia
import com.jalvino.app.data.event.NamiuEventBlockSync
import com.jalvino.app.data.event.NamiuEventGetVipRecharge
import com.jalvino.app.data.event.NamiuEventOnlineStatusSync
import com.jalvino.app.data.event.NamiuEventProfileFollowedChanged
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import com.jalvino.app.socket.OnlineStatusManager.SocketInstance
import com.jalvino.app.ui.NamiuPreviewActivity
import com.jalvino.app.ui.profile.adapter.GiftReceivedAdapter
import com.jalvino.app.ui.profile.adapter.ProfileMediaAdapter
import com.jalvino.base.dlg.FcRCDlg
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import app.databinding.ActivityProfileDetailBinding
import decoration.SpacingItemDecoration
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import org.greenrobot.eventbus.Subscribe
import image.ImageLoader
import iothread.IoScheduler
import util.ChatCallFormatter
import mainthread.MainScheduler
import network.HttpCallback
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state is held in `user` and `userId`. Each successful fetch swaps `user` for a new
 * object, so handlers read the field at click time instead of capturing it early.
 */
class NamiuProfileDetailActivity : NamiuActivity() {
    companion object {
        /**
         * Passes only the id under "profile_user_id". setupData reads it only when no JSON user
         * was supplied. The zero-argument transition removes the open animation, and it can only
         * be applied when the context is an Activity.
         */
        fun startWithId(context: Context, userId: Long) {
            val intent = Intent(context, NamiuProfileDetailActivity::class.java)
            intent.putExtra("profile_user_id", userId)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        /**
         * Serializes the whole user under "profile_user_json". It takes precedence over the id
         * extra, and if its media list is non-empty the strip is drawn before any network call.
         */
        fun startWithUser(context: Context, data: User) {
            val intent = Intent(context, NamiuProfileDetailActivity::class.java)
            intent.putExtra("profile_user_json", ChatCallFormatter.toJson(data))
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    private lateinit var binding: ActivityProfileDetailBinding

    /**
     * Zero means unresolved. Both loaders return early for values <= 0, and the chat button
     * ignores the tap in that case.
     */
    private var userId = 0L
    /**
     * Stays null until the intent JSON parses or a fetch succeeds, which is why every reader
     * checks it first.
     */
    private var user: User? = null

    /**
     * Created lazily by showBlockDialog and reused for later block confirmations, then cancelled
     * and released in onDestroy.
     */
    private var actionDialog: ConfirmDialog? = null

    private var photoManager: LinearLayoutManager? = null
    private var giftManager: GridLayoutManager? = null
    private var photoAdapter: ProfileMediaAdapter? = null
    private var giftAdapter: GiftReceivedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // setupListeners runs while userId is still 0, so its own-profile check compares 0 with
        // the current uid. setupData repeats the hide after the id is resolved.
        setupListeners()
        setupData()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels any open block confirmation so it does not stay attached to a destroyed window.
        actionDialog?.cancel()
        actionDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventGetVipRecharge) {
        // Rebinds every media item after a VIP recharge event, without refetching data.
        photoAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Asks the socket instance to watch this user on every resume. Matching updates are picked
        // up by the NamiuEventOnlineStatusSync handler below.
        SocketInstance.getInstance().watch(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventProfileUserInfoChanged) {
        // Refetches the discover detail, which replaces `user` and redraws the header and, when it
        // is non-empty, the media strip.
        loadDiscoverDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventProfileFollowedChanged) {
        loadDiscoverDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventOnlineStatusSync) {
        // Events can arrive while the screen is closing, and they are ignored then.
        if (isFinishing) return
        // Reads the cached status for this user from the application object. A null status leaves
        // the indicator as it is.
        val status = NamiuApplication.getApplication().getOnlineStatus(userId)
        if (status != null) {
            updateOnlineStatus(status)
        }
    }

    private fun setupData() {
        // A missing or empty extra leaves `user` null, which sends control to the fetch branch
        // below.
        val userJson = intent.getStringExtra("profile_user_json")
        if (!TextUtils.isEmpty(userJson)) {
            user = ChatCallFormatter.fromJson(userJson, User::class.java)
        }

        // A passed user with media is shown right away; otherwise the full detail is fetched.
        if (user != null && user!!.userMedias != null && user!!.userMedias.isNotEmpty()) {
            // `user` is known to be non-null here, so this always takes the passed uid.
            userId = if (user != null) user!!.uid else 0L
            // Draws the passed media immediately. loadUserProfile then refreshes the header fields
            // but does not touch the strip.
            setMediaList(UserDiscover.getUserProfileMediaList(user?.userMedias))

            loadUserProfile()
        } else {
            // Example: started by id 42, so userId becomes 42. Started with a JSON user that has
            // no media, so userId becomes that user's uid, and the detail fetch supplies both the
            // header and the media.
            userId =
                if (user == null) intent.getLongExtra("profile_user_id", 0L) else user!!.uid

            loadDiscoverDetail()
        }

        // The own profile has no chat or follow bar, and its toolbar button edits.
        if (userId == NamiuApplication.getApplication().currentUser.uid) {
            binding!!.bottomLayout.visibility = View.GONE
            binding!!.toolbarEdit.setImageResource(R.drawable.namiu_drawable_edit_icon)
        }

        // The chat can only open once a positive id is known.
        binding!!.chatButton.setOnClickListener {
            if (userId > 0) {
                AppNavigator.openChat(this, userId)
            }
        }

        // Calling needs the full user object, so taps before the first load do nothing.
        binding!!.callLayout.setOnClickListener {
            if (user != null) {
                AppNavigator.openUserChat(this, user!!, 2)
            }
        }

        binding!!.giftHeadLayout.setOnClickListener {
            // Opens the full gift list for the same uid.
            startActivity(Intent(this, NamiuGiftReceivedActivity::class.java).putExtra("uid", userId))
        }

        binding!!.toolbarBack.setOnClickListener { finish() }
        // The same toolbar button opens the profile editor for the viewer's own profile and the
        // block/report sheet for anyone else.
        binding!!.toolbarEdit.setOnClickListener {
            if (userId == NamiuApplication.getApplication().currentUser.uid) {
                NamiuEditProfileActivity.start(this)
            } else {
                showMoreMenu()
            }
        }
    }

    private fun setupListeners() {
        // Toggles against whatever `user` holds at tap time, so the state used is the latest
        // fetched one.
        binding!!.followButton.setOnClickListener {
            if (user != null) {
                toggleFollow(user!!)
            }
        }

        if (userId == NamiuApplication.getApplication().currentUser.uid) {
            binding!!.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the header from `user` and is called after each successful load. A null user leaves
     * the views untouched.
     */
    private fun renderUserInfo() {
        if (user == null) {
            return
        }

        binding!!.nameView.text = user!!.nick_name
        val status = user!!.onlineStatus
        // updateOnlineStatus writes the status back into `user` and sets the indicator.
        if (status != null) {
            updateOnlineStatus(status)
        }
        binding!!.ucodeView.text = getString(R.string.namiu_string_ucode_str, user!!.ucode)

        if (user!!.onlineStatus != null) {
            binding!!.onlineView.setStatus(user!!.onlineStatus)
        }

        // The flag is hidden first so that a reload without a country clears an earlier one. When
        // shown, it is loaded at 16dp square.
        binding!!.countryView.visibility = View.GONE
        val country = user!!.country
        if (country != null) {
            binding!!.countryView.visibility = View.VISIBLE
            ImageLoader.load(country.icon, binding!!.countryView, dpToPx(16f), dpToPx(16f))
        }

        if (TextUtils.isEmpty(user!!.signature)) {
            binding!!.signatureView.visibility = View.GONE
        } else {
            binding!!.signatureView.visibility = View.VISIBLE
            binding!!.signatureView.text = user!!.signature
        }

        // Syncs the follow icon with the freshly loaded follow flag.
        refreshFollowIcon()

        binding!!.priceView.text = user!!.getChatPrice().toString()
        // Gifts are rebuilt on every render, because the user object changes on each load.
        renderGifts(user!!)
    }

    private fun openPreview(index: Int, obj: Any) {
        // Previews are built from the adapter's current medias, and the tapped index becomes the
        // starting page. An empty list opens nothing.
        val adapter = photoAdapter ?: return
        val mediaList = adapter.buildMediaBeans()
        if (mediaList == null || mediaList.isEmpty()) {
            return
        }

        NamiuPreviewActivity.startPreview(this, index, mediaList)
    }

    private fun renderPhotos(imageBeans: List<UserProfileMedia>) {
        // The count shows all items passed in, including the first one, which also feeds the
        // avatar.
        binding!!.albumCount.text = imageBeans.size.toString()

        // The layout manager, adapter, click listener and decoration are created only on the first
        // call. Later calls just swap the medias, so no second decoration is added.
        if (photoAdapter == null) {
            this.photoManager = LinearLayoutManager(this)
            this.photoManager!!.orientation = LinearLayoutManager.HORIZONTAL
            binding!!.photoRecyclerView.layoutManager = this.photoManager

            photoAdapter = ProfileMediaAdapter(this, userId)
            binding!!.photoRecyclerView.adapter = photoAdapter
            photoAdapter?.setBindListener { index, clickedItem ->
                openPreview(index, clickedItem)
            }
            binding!!.photoRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                public override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the first item gets a 16dp left inset, so the strip starts indented and
                    // the other gaps come from the item layouts.
                    val pos = parent.getChildAdapterPosition(view)
                    if (pos == 0) {
                        outRect.left = dpToPx(16f)
                    }
                }
            })
        }

        photoAdapter?.setMedias(imageBeans)
    }

    private fun renderGifts(user: User) {
        // A null or empty gift list hides the whole section.
        if (user.gifts != null && !user.gifts.isEmpty()) {
            binding!!.giftLayout.visibility = View.VISIBLE
            binding!!.giftCount.text = user.gifts.size.toString()
            // Unlike the photo strip, a new manager and adapter are created on each call. The
            // decoration is guarded by its count, so repeated renders keep exactly one.
            this.giftManager = GridLayoutManager(this, 3)
            binding!!.giftRecyclerView.layoutManager = this.giftManager
            if (binding!!.giftRecyclerView.itemDecorationCount == 0) {
                binding!!.giftRecyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        0,
                        dpToPx(10f),
                        3
                    )
                )
            }

            this.giftAdapter = GiftReceivedAdapter(this)
            binding!!.giftRecyclerView.adapter = this.giftAdapter
            this.giftAdapter!!.setGifts(user.gifts)
        } else {
            binding!!.giftLayout.visibility = View.GONE
        }
    }

    private fun toggleFollow(user: User) {
        // An already followed user needs a confirmation before unfollowing. Otherwise the follow
        // request is sent immediately.
        if (user.isFollowed) {
            showUnfollowDialog(user)
        } else {
            addSubscription(
                NamiuApplication.getInstance().commonService.follow(user.uid)
                    .observeOn(MainScheduler.get())
                    .subscribeOn(IoScheduler.get())
                    .subscribeWith(object : HttpCallback<CommonRsp<FollowResp>>() {
                        public override fun onSuccess(rsp: CommonRsp<FollowResp>) {
                            val data = rsp.data
                            // The new follow flag is taken from the server response, not toggled
                            // locally. A non-zero code, null data or a failure leaves the icon
                            // unchanged.
                            if (rsp.code == 0 && data != null) {
                                user.setFollowed(data.follow)
                                refreshFollowIcon()
                                // Refreshes the viewer's own cached info after the follow change.
                                NamiuApplication.getApplication().refreshUserInfo()
                            }
                        }

                        public override fun onEnd() {
                            super.onEnd()
                        }

                        public override fun onFailure(msg: String) {
                        }
                    })
            )
        }
    }

    /**
     * A new dialog is built each time. unfollowUser dismisses it in onEnd, whatever the outcome.
     */
    private fun showUnfollowDialog(user: User) {
        val cd = ConfirmDialog(this)
        cd.setMessage(getString(R.string.namiu_string_confirm_unfollow))
        cd.setConfirmText(getString(R.string.namiu_string_ok))
        cd.setOnConfirmClickListener {
            unfollowUser(user, cd)
        }
        cd.show()
    }


    private fun unfollowUser(user: User, cd: ConfirmDialog) {
        addSubscription(
            NamiuApplication.getInstance().commonService.unfollow(user.uid)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<FollowResp>>() {
                    public override fun onSuccess(rsp: CommonRsp<FollowResp>) {
                        val data = rsp.data
                        if (rsp.code == 0 && data != null) {
                            // Writes to the activity's current `user` rather than the parameter,
                            // because a reload may have replaced the object since the dialog
                            // opened.
                            if (this@NamiuProfileDetailActivity.user != null) {
                                this@NamiuProfileDetailActivity.user!!.setFollowed(data.follow)
                            }
                            refreshFollowIcon()
                            NamiuApplication.getApplication().refreshUserInfo()
                            logEvent("cne_follow")
                        }
                    }

                    public override fun onEnd() {
                        super.onEnd()
                        // onEnd runs after both success and failure, so the dialog always closes
                        // once the request settles.
                        cd.dismiss()
                    }

                    public override fun onFailure(msg: String) {
                    }
                })
        )
    }

    private fun showMoreMenu() {
        val items = ArrayList<String>()
        // Labels and actions are built in step, and each action is keyed by its label's index at
        // insertion. That gives Block or Unblock at 0 and Report at 1. With a null user both stay
        // empty, and the sheet shows only Cancel.
        val actions: MutableMap<Int, View.OnClickListener> =
            HashMap<Int, View.OnClickListener>()
        val realUser = user
        if (realUser != null) {
            val txt =
                getString(if (realUser.isBuddyBlocked()) R.string.namiu_string_move_out_black_list else R.string.namiu_string_block)

            items.add(txt)
            actions.put(items.size - 1, View.OnClickListener {
                toggleBlock(realUser)
            })
            items.add(getString(R.string.namiu_string_report))
            actions.put(items.size - 1, View.OnClickListener {
                showReportMenu(realUser.uid)
            })
        }

        val itemArray = items.toTypedArray()

        val actionSheetDialog = AlertView(
            null,
            null,
            getString(R.string.namiu_string_cancel),
            itemArray,
            null,
            this,
            AlertView.Style.ActionSheet
        ) { _, i ->
            val onClickListener = actions.get(i)
            // A position without an entry resolves to null and does nothing. The listeners ignore
            // their view argument, so null is passed.
            onClickListener?.onClick(null)
        }

        actionSheetDialog.show()
    }

    private fun toggleBlock(user: User) {
        // Unblocking runs without confirmation. Blocking asks first, because blockUser closes this
        // screen.
        if (user.isBuddyBlocked()) {
            unblockUser(user.uid)
        } else {
            showBlockDialog(user.uid)
        }
    }

    private fun showReportMenu(otherUserId: Long) {
        // The order of these labels fixes the report type index passed to reportUser.
        val itemArray = arrayOf(
            getString(R.string.namiu_string_report_saorao),
            getString(R.string.namiu_string_report_cheat),
            getString(R.string.namiu_string_report_sex),
            getString(R.string.namiu_string_report_iligal),
            getString(R.string.namiu_string_report_other)
        )

        val actionSheetDialog = AlertView(
            null,
            null,
            getString(R.string.namiu_string_cancel),
            itemArray,
            null,
            this,
            AlertView.Style.ActionSheet
        ) { _, position ->
            if (position >= 0 && position <= 3) {
                reportUser(otherUserId, position, "")
            } else if (position == 4) {
                showReportReasonDialog(otherUserId)
            }
        }

        actionSheetDialog.show()
    }

    private fun showReportReasonDialog(otherUserId: Long) {
        val dlg = FcRCDlg(this)
        dlg.setTitleText(getString(R.string.namiu_string_report_reason))

        dlg.setInputEnabled(true)
        dlg.setSubmitButton(getString(R.string.namiu_string_submit)) { _ ->

            val txt = dlg.inputText

            // Empty input keeps the dialog open and sends nothing.
            if (TextUtils.isEmpty(txt)) return@setSubmitButton

            dlg.dismiss()

            // Free-text reports always use index 4, matching the menu position of the last label.
            this@NamiuProfileDetailActivity.reportUser(otherUserId, 4, txt)
        }
        dlg.show()
    }

    /**
     * The type index is mapped through TimeUtils.getReportType before it is sent.
     */
    private fun reportUser(otherUserId: Long, type: Int, text: String) {
        addSubscription(
            NamiuApplication.getInstance().commonService.reportUser(
                otherUserId,
                TimeUtils.getReportType(type),
                text
            )
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<*>>() {
                    public override fun onSuccess(rsp: CommonRsp<*>) {
                    }

                    public override fun onEnd() {
                        super.onEnd()

                        // A reported user is blocked as well.
                        if (user != null) {
                            blockUser(user!!.uid)
                        }
                    }
                })
        )
    }

    private fun showBlockDialog(userId: Long) {
        // The dialog is reused. Its listener and texts are set again on every show.
        if (actionDialog == null) {
            actionDialog = ConfirmDialog(this)
        }

        actionDialog!!.setMessage(getString(R.string.namiu_string_block_confirm))
        actionDialog!!.setConfirmText(getString(R.string.namiu_string_ok))
        actionDialog!!.setOnConfirmClickListener {
            actionDialog!!.dismiss()
            blockUser(userId)
        }
        actionDialog!!.show()
    }

    private fun blockUser(otherUserId: Long) {
        addSubscription(
            NamiuApplication.getInstance().commonService.blockUser(otherUserId)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                    public override fun onSuccess(rsp: CommonRsp<Map<String, Int>>) {
                        // Only code 0 marks the local user as blocked and clears its follow state.
                        if (rsp.code == 0) {
                            if (user != null) {
                                user!!.blockManualy(true)
                            }

                            if (user != null) {
                                user!!.setFollow(0)
                            }
                        }
                    }

                    public override fun onEnd() {
                        super.onEnd()

                        // After any outcome, other screens are told to resync their block state
                        // and this screen finishes. A failed block therefore also closes the
                        // profile.
                        NamiuApplication.getEventBus().post(NamiuEventBlockSync())

                        this@NamiuProfileDetailActivity.finish()
                    }

                    public override fun onFailure(msg: String) {
                    }
                })
        )
    }

    private fun unblockUser(otherUserId: Long) {
        // Unlike blocking, the screen stays open. The loading indicator is hidden in onEnd after
        // success or failure.
        showLoading()

        addSubscription(
            NamiuApplication.getInstance().commonService.unblockUser(otherUserId)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                    public override fun onSuccess(rsp: CommonRsp<Map<String, Int>>) {
                        if (rsp.code == 0) {
                            if (user != null) {
                                // Updates only the local flag, so the menu label changes the next
                                // time the sheet is opened.
                                user!!.blockManualy(false)
                            }
                        }
                    }

                    public override fun onEnd() {
                        super.onEnd()

                        hideLoading()
                    }

                    public override fun onFailure(msg: String) {
                    }
                })
        )
    }

    private fun refreshFollowIcon() {
        if (user == null) {
            return
        }

        val isFollowed = user!!.isFollowed
        // Picks the icon purely from the current flag, so calling this after any follow change
        // keeps the two in step.
        if (isFollowed) {
            binding!!.followButton.setImageResource(R.drawable.namiu_drawable_profile_followed_icon)
        } else {
            binding!!.followButton.setImageResource(R.drawable.namiu_drawable_profile_follow_icon)
        }
    }

    private fun loadDiscoverDetail() {
        if (userId <= 0) {
            return
        }

        addSubscription(
            NamiuApplication.getInstance().commonService.getDiscoverDetail(userId)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<UserDiscoverResp>>() {
                    public override fun onSuccess(rsp: CommonRsp<UserDiscoverResp>) {
                        // On code 0 the user is replaced and the header is redrawn. A null or
                        // empty media list keeps the strip as it was.
                        if (rsp.code == 0) {
                            val discoverDetail = rsp.data!!.discover_detail

                            if (discoverDetail != null) {
                                this@NamiuProfileDetailActivity.user = discoverDetail.user

                                renderUserInfo()

                                val picVideoList = discoverDetail.pic_video_list
                                if (picVideoList != null && !picVideoList.isEmpty()) {
                                    setMediaList(picVideoList)
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Fetches the profile through a different service and wraps the returned user in the User
     * constructor. This path never changes the media strip.
     */
    private fun loadUserProfile() {
        if (userId <= 0) {
            return
        }

        addSubscription(
            NamiuApplication.getInstance().apiService.getUserInfo(userId)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                    public override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                        if (rsp.code == 0) {
                            val commonUser = rsp.data?.user
                            if (commonUser != null) {
                                this@NamiuProfileDetailActivity.user = User(commonUser)
                                renderUserInfo()
                            }
                        }
                    }
                })
        )
    }

    private fun setMediaList(imageBeans: List<UserProfileMedia>) {
        // An empty list leaves the avatar, the strip and the top image untouched.
        if (imageBeans.isEmpty()) {
            return
        }

        // The first item supplies the avatar, drawn at 88dp, but only if it is an image.
        loadThumbnail(imageBeans[0])

        renderPhotos(imageBeans)

        try {
            // The large top image uses the first image after index 0 that is not onlyVip. If none
            // matches, `first` throws and the catch falls back to item 0.
            val largeItems: List<UserProfileMedia> = imageBeans.subList(1, imageBeans.size)
            if (!largeItems.isEmpty()) {
                // Example: [img A, vip img B, img C] shows C on top. [img A, vip img B] throws, so
                // A is shown. [img A] alone gives an empty sublist, and nothing is loaded on top.
                val media = largeItems.first { it.isImage() && !it.onlyVip() }
                loadLargeImage(media)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            loadLargeImage(imageBeans[0])
        }
    }

    private fun loadThumbnail(media: UserProfileMedia) {
        // Non-image media leaves the avatar view unchanged. A null image gives a null url to the
        // loader.
        if (media.isImage()) {
            val imageInfo = media.image
            val url = imageInfo?.img_url
            ImageLoader.loadAvatar(url, binding!!.headView, dpToPx(88f), dpToPx(88f))
        }
    }

    private fun loadLargeImage(media: UserProfileMedia) {
        // Only image media is drawn into the 320dp top view. Anything else leaves it unchanged.
        if (media.isImage()) {
            val imageInfo = media.image
            val url = imageInfo?.img_url
            ImageLoader.load(url, binding!!.topView, dpToPx(320f), dpToPx(320f))
        }
    }

    private fun updateOnlineStatus(status: OnlineStatus) {
        if (user != null) {
            // Writes the status into the model as well, so a later renderUserInfo keeps the newest
            // value instead of the stale fetched one.
            user!!.onlineStatus = status
        }
        binding!!.onlineView.setStatus(status)
    }
}
