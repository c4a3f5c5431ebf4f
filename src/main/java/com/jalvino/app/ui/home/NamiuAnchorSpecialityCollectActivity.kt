/*
 * Shows a paged list of users in one collection, which is passed in as a parcelable
 * CollectAnchorData extra. onResume asks for the first page while page is still 1. Pull-to-refresh
 * resets page to 1, and load-more fetches whatever page the last response set. A successful
 * response replaces the list on page 1 and appends on later pages, then moves page forward or sets
 * it to -1. onEnd stops both indicators and then either shows the empty view or turns off
 * load-more.
 */
package com.jalvino.app.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvino.app.NamiuApplication
import com.jalvino.app.AppNavigator
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CollectAnchorData
import com.jalvino.app.data.RspRecordsParams
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import app.databinding.SpecialityCollectBinding
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import network.HttpCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jalvino.http.rsp.CommonRsp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NamiuAnchorSpecialityCollectActivity : NamiuActivity() {
    private lateinit var binding: SpecialityCollectBinding
    private lateinit var mCollectData: CollectAnchorData
    private lateinit var mAdapter: UserListAdapter

    private var page = 1


    companion object Launcher {
        /**
         * Transitions are turned off only when the context is an Activity, since
         * overridePendingTransition is an Activity method.
         */
        fun start(context: Context, filter_data: CollectAnchorData){
            val intent = Intent(context, NamiuAnchorSpecialityCollectActivity::class.java)
            intent.putExtra(PARAM_FILTER_DATA, filter_data)

            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        private const val PARAM_FILTER_DATA = "anchor_speciality_collect_activity_filter_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SpecialityCollectBinding.inflate(layoutInflater)

        setContentView(binding.root)
        readIntentData()

        setupViews()
    }


    /**
     * Both branches read the same extra, because the typed getter exists only from API 33. The
     * trailing !! throws when the extra is missing or of another type, so this screen must be
     * opened through start.
     */
    @Suppress("DEPRECATION")
    private fun readIntentData(){
        mCollectData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAM_FILTER_DATA, CollectAnchorData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAM_FILTER_DATA) as? CollectAnchorData
        }!!
    }

    private fun setupViews(){
        binding.back.setOnClickListener(this::onBackClick)
        binding.title.text = mCollectData.name

        mAdapter = UserListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setBindListener(this::onItemClicked)
        // Load-more is enabled only if the current user is vip at setup time.
        binding.refreshLayout.setEnableLoadMore(isVip2())
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener { loadData() }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun isVip2():Boolean{
        return NamiuApplication.getApplication().currentUser.isVip
    }


    private fun onItemClicked(pos: Int, o: Any?){
        // For a non-vip user, the last row opens the membership dialog. Every other tap on a User
        // row opens that user's profile.
        if(pos == mAdapter.itemCount - 1 && !isVip2()) {
            GetMemberShipDialogActivity.start(this)
        }else {
            if (o is User) {
                AppNavigator.openUserProfile(this, o.uid)
            }
        }
    }

    private fun loadData(){
        val service = NamiuApplication.getInstance().commonService

        // The page size is 20. The -1 check runs after the observable is built but before anything
        // subscribes to it.
        val observable = service.fetchCollectAnchors(mCollectData.id, page, 20)
        if(page == -1){
            return
        }

        // The request runs on the io scheduler and delivers its results on the main thread, so the
        // adapter and refresh layout can be updated there.
        addDisposable(observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>?>() {
                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>?) {
                    if (rsp != null && rsp.code == 0) {
                        if(page == 1){
                            mAdapter.setUsers(rsp.data.records)
                        }else{
                            mAdapter.addUsers(rsp.data.records)
                        }

                        // -1 marks that no more pages are left
                        page = if (rsp.data.has_more) {
                            // The next page comes from the page the server reports. For example,
                            // page 2 with has_more true sets page to 3.
                            rsp.data.page + 1
                        } else {
                            -1
                        }
                    }
                }

                // The same callback serves both refresh and load-more, so both indicators are
                // finished.
                override fun onEnd() {
                    super.onEnd()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()


                    // An empty list turns off load-more and shows the shared empty view. Otherwise
                    // load-more is turned off only once page has become -1.
                    if(mAdapter.isEmpty) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        showEmptyView(binding.emptyContainer, R.drawable.namiu_drawable_ic_empty_common, getString(R.string.namiu_string_no_data))

                    }else{
                        onLoadFinished()
                        if(page == -1){
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }))
    }

    /**
     * After a profile change, every row is rebound only if the current user is now vip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventProfileUserInfoChanged?) {
        if(NamiuApplication.getApplication().currentUser.isVip) {
            mAdapter.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
        // Only the first page is requested here; later pages come from load-more.
        if (page == 1) {
            loadData()
        }
    }
}
