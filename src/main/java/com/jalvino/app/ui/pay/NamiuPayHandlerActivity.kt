/*
 * Shows a bottom-sheet payment screen for one coin-charge item and turns the user's choice into a
 * server order and then a payment. The header comes from the CoinChargeData intent extra. The
 * options come from a pay-detail request, which feeds showMode, which fills the adapter. On that
 * path the pay_mode 4 options are removed unless a Play SKU is found and the country code does not
 * match ngc. On confirm, choosePrice and requestOrder create an order, and onPayOrderData hands it
 * either to BillingHelper (pay_mode 4) or to jumpToPay, which opens a page. The selectedMode and
 * paying fields gate that order path: an order needs showMode to have run first, and only one
 * request may be in flight.
 */
package com.jalvino.app.ui.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityPayHandlerBinding
import app.ui.helpers.UiUtils
import util.ChatCallFormatter
import utils.ToastUtils
import com.android.billingclient.api.SkuDetails
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.H5PageAc
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.data.PayDetailResp
import com.jalvino.app.data.PayMode
import com.jalvino.app.data.PayModePrice
import com.jalvino.app.data.ThirdPayInfo
import com.jalvino.app.data.event.NamiuEventH5Close
import com.jalvino.app.data.event.NamiuEventRestartAc
import com.jalvino.app.ui.pay.adapter.PayOptionsAdapter
import com.jalvino.http.rsp.CommonRsp
import network.HttpCallback
import iothread.IoScheduler
import mainthread.MainScheduler
import statusbar.StatusBarHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NamiuPayHandlerActivity : NamiuActivity() {

    private lateinit var binding: ActivityPayHandlerBinding

    private lateinit var adapter: PayOptionsAdapter
    /**
     * Set only by showMode, so requestOrder does nothing until the pay detail has loaded.
     */
    private var selectedMode: PayMode? = null
    /**
     * Set by choosePrice before the order request; onPayOrderData needs it, and jumpToPay reads
     * its source_mode.
     */
    private var selectedPrice: PayModePrice? = null

    /**
     * True from the start of createOrder until the callback's onEnd, so repeated confirm taps send
     * no duplicate orders.
     */
    private var paying = false
    /**
     * Read from the "fromType" extra (default 0) and sent to createOrder as the source_type field.
     */
    private var sourceType: Int = 0
    private var payInfo = ThirdPayInfo()

    private var orderId: String = ""

    /**
     * Runs after an order is created, and drops out silently if the order id is empty or no mode
     * or price is selected. pay_mode 4 goes to BillingHelper; any other mode goes to jumpToPay
     * with that mode number.
     */
    private fun onPayOrderData(info: ThirdPayInfo, payMode: Int) {
        payInfo = info
        if (TextUtils.isEmpty(info.order_id)) {
            return
        }
        if (selectedMode == null) {
            return
        }
        if (selectedPrice == null) {
            return
        }

        if (4 == payMode) {
            BillingHelper.startPay(info, this)
        } else {
            jumpToPay(info, payMode)
        }

    }

    private fun onReady() {
    }

    private fun onConfirmClick(view: View) {
        // If no option is selected in the adapter, the tap does nothing.
        val selectPrice = adapter.getSelectedPrice() ?: return
        choosePrice(selectPrice)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun loadPayDetail(id: Int) {
        // The request runs on the IO scheduler and the result is handled on the main one. A null
        // response, a non-zero code or a transport failure shows a toast and closes the screen.
        // Code 0 with no data or no option leaves the list empty and the screen open.
        addSubscription(NamiuApplication.instance.commonService.getPayDetail(id)
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<PayDetailResp>?>() {
                override fun onSuccess(rsp: CommonRsp<PayDetailResp>?) {
                    hideLoading()
                    if (rsp != null && rsp.code == 0) {
                        rsp.data?.option?.let { option ->
                            showMode(option)
                        }
                    } else {
                        ToastUtils.showText(
                            if (rsp != null) rsp.msg else getString(R.string.namiu_string_recharge_fail)
                        )
                        finish()
                    }
                }

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    ToastUtils.showText(msg)
                    finish()
                }

            }))
    }

    /**
     * Both branches make the same requestOrder call, so pay_mode 4 does not change the order step;
     * the split happens later in onPayOrderData.
     */
    private fun choosePrice(price: PayModePrice) {
        selectedPrice = price
        if (price.pay_mode == 4) {
            requestOrder(price) // 谷歌支付
        } else {
            requestOrder(price)
        }
    }

    private fun requestOrder(u: PayModePrice) {
        if (paying) {
            return
        }
        val mode = selectedMode ?: return
        paying = true
        // Serialized to JSON by ChatCallFormatter.toJson; for example, sourceType 2 becomes a
        // source_type entry with the string "2".
        val fields = HashMap<String, String>()
        fields["source_type"] = sourceType.toString()
        showLoading()
        addSubscription(NamiuApplication.instance.commonService.createOrder(
            u.pay_mode, mode.id, ChatCallFormatter.toJson(fields))
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<MutableMap<String, ThirdPayInfo>>?>() {
                // Clears the loading state and the paying guard whenever HttpCallback calls onEnd,
                // so a later tap can retry.
                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                    paying = false
                }

                override fun onSuccess(rsp: CommonRsp<MutableMap<String, ThirdPayInfo>>?) {
                    if (rsp == null || rsp.code != 0) {
                        ToastUtils.showText(rsp?.msg.toString())
                        hideLoading()
                        return
                    }
                    // The order is expected under the "order" key; if it is missing, the callback
                    // returns without a message.
                    val orderInfo =  rsp.data["order"] ?: return
                    if (TextUtils.isEmpty(orderInfo.order_id)) {
                        ToastUtils.showText(getString(R.string.namiu_string_recharge_fail))
                        return
                    }
                    // The same id is stored application-wide, on the selected mode and on this
                    // activity, so other code can match the payment to this order.
                    NamiuApplication.currentOrderId = orderInfo.order_id
                    selectedMode?.orderId = orderInfo.order_id
                    orderId = orderInfo.order_id
                    onPayOrderData(orderInfo, u.pay_mode)
                }

            })
        )
    }

    private fun jumpToPay(info: ThirdPayInfo, payMode: Int) {
        if (TextUtils.isEmpty(info.order_id)) {
            return
        }
        // The order id must parse as a Long because of toLong; it is saved together with the pay
        // mode before any page opens.
        PrefsHelper.addCheckOrder(info.order_id.toLong(), payMode)
        // With an empty check_page_url the order is still saved for checking, but nothing is
        // opened.
        if (info.check_page_url.isNotEmpty()) {
            // jump_type "1" opens the in-app H5 page and "2" uses openUrl. Any other value uses
            // openUrl when the selected price's source_mode is 19, and openUrlExternal otherwise.
            if (TextUtils.equals(info.jump_type, "1")) {
                H5PageAc.start(this, info.check_page_url)
            } else if (TextUtils.equals(info.jump_type, "2")) {
                AppNavigator.openUrl(this, info.check_page_url)
            } else {
                if (null != selectedPrice && 19 == selectedPrice?.source_mode) {
                    AppNavigator.openUrl(this, info.check_page_url)
                } else {
                    AppNavigator.openUrlExternal(this, info.check_page_url)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMode(mode: PayMode) {
        if (mode.isVip()) {
            binding.itemIcon.setImageResource(R.drawable.namiu_drawable_pay_vip_icon)
            binding.itemDesc.text = ""
            binding.itemName.text = "${mode.getConvertHead()} ${mode.getConvertUnit()}"
        } else {
            binding.itemName.text = mode.name
        }
        selectedMode = mode
        if (!TextUtils.isEmpty(mode.google_prod_id)) {
            BillingHelper.querySkuDetails(mode.google_prod_id) { skuDetails: SkuDetails? ->
                selectedMode = mode
                val prices = mode.pay_mode_prices
                if (prices != null && prices.isNotEmpty()) {
                    // A mutable copy is made so that removing Play options does not change
                    // mode.pay_mode_prices itself.
                    val models = prices.toMutableList()
                    val countryCode = skuDetails?.priceCurrencyCode ?: ""
                    val configRsp = NamiuApplication.app.configRsp
                    // The SKU's priceCurrencyCode is the value checked against hasNgc; a missing
                    // config or missing extensions counts as no match.
                    val isNgcCountry = configRsp?.extensions?.hasNgc(countryCode) ?: false

                    // 查询到谷歌商品且未命中 ngc 时保留谷歌支付，否则移除谷歌支付
                    if (skuDetails != null && !isNgcCountry) {
                        adapter.updateOptions(prices, mode.google_prod_id)
                    } else {
                        // Example: for prices [pay_mode 4, pay_mode 2] with a null SKU or an ngc
                        // match, the adapter receives only [pay_mode 2].
                        val iterator = models.iterator()
                        while (iterator.hasNext()) {
                            val itPrice = iterator.next()
                            if (itPrice.pay_mode == 4) {
                                iterator.remove()
                            }
                        }
                        adapter.updateOptions(models, mode.google_prod_id)
                    }
                }
            }
        } else {
            // Without a Play product id, every price is shown unfiltered, including any pay_mode 4
            // entry.
            selectedMode = mode
            val prices = mode.pay_mode_prices
            if (prices != null && prices.isNotEmpty()) {
                adapter.updateOptions(prices, mode.google_prod_id)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        StatusBarHelper.setStatusBarPadding(this, binding.toolbar)
        // API 33 and later use the typed getter, and older versions cast the untyped result. A
        // missing or wrong-typed extra returns early, so no listeners are set and no pay detail is
        // loaded.
        val data = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("coinChargeData", CoinChargeData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("coinChargeData") as? CoinChargeData
        }) ?: run {
                return
            }
        sourceType = intent.getIntExtra("fromType", 0)
        adapter = PayOptionsAdapter(this)
        binding.rechargeRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.rechargeRecyclerview.adapter = adapter
        binding.payLay.setOnClickListener { onConfirmClick(it) }
        binding.payBack.setOnClickListener { onCloseClick(it) }

        if (data.isVip) {
            binding.itemIcon.setImageResource(R.drawable.namiu_drawable_pay_vip_icon)
            binding.itemDesc.text = ""
            binding.itemName.text = "${data.convertHead} ${data.convertUnit}"
        } else {
            binding.itemName.text = data.name
        }

        // The extra-amount label shows only for a positive extra_value, formatted with
        // UiUtils.formatDecimal.
        if (data.extra_value <= 0) {
            binding.itemExtra.visibility = View.GONE
        } else {
            binding.itemExtra.visibility = View.VISIBLE
            binding.itemExtra.text = NamiuApplication.app.getString(
                R.string.namiu_string_plus_count2,
                UiUtils.formatDecimal(data.extra_value)
            )
        }

        // 获取积分充值支付信息
        loadPayDetail(data.id)
    }

    companion object Launcher {
        /**
         * The extras are stored under the "coinChargeData" and "fromType" keys that initView
         * reads. The slide-in transition applies only when the caller is an Activity, because
         * overridePendingTransition exists only there.
         */
        fun start(context: Context, coinChargeData: CoinChargeData, from: Int = 0) {
            val intent = Intent(context, NamiuPayHandlerActivity::class.java)
            intent.putExtra("coinChargeData", coinChargeData)
            intent.putExtra("fromType", from)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(
                    R.anim.namiu_anim_slide_in_bottom,
                    R.anim.namiu_anim_slide_out_bottom
                )
            }
        }
    }

    /**
     * The slide-out-to-bottom exit is paired with the slide-in from start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.namiu_anim_slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayHandlerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        onReady()
        // The billing connection is started when the screen opens, before querySkuDetails and
        // startPay are needed.
        if (!BillingHelper.isConnected()) {
            BillingHelper.connect(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading indicator still shown by a request that has not ended.
        hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(close: NamiuEventH5Close) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(ac: NamiuEventRestartAc) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the H5 page, the browser or the
        // billing flow.
        refresh()
    }

}
