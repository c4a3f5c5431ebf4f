package com.jalvino.app.ui.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.data.ThirdPayInfo
import utils.ToastUtils

/**
 * Google Play purchases: the store's product details (its price text) and the purchase flow of an
 * order. A purchase only starts the store's payment; VIP and coins come from the server's state,
 * so a finished purchase refreshes the user from the server.
 */
object BillingHelper : PurchasesUpdatedListener {
    private var billingClient: BillingClient? = null
    private val skuDetailsCache = HashMap<String, SkuDetails>()
    private val pendingUntilReady = ArrayList<() -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun isConnected(): Boolean {
        return billingClient?.isReady == true
    }

    fun connect(activity: Activity) {
        connect(activity.applicationContext)
    }

    private fun connect(context: Context) {
        val client = billingClient ?: BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                mainHandler.post { runPending() }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /** Runs the tasks that waited for the connection; without one they see no product details. */
    private fun runPending() {
        val tasks = ArrayList(pendingUntilReady)
        pendingUntilReady.clear()
        tasks.forEach { it() }
    }

    private fun whenConnected(task: () -> Unit) {
        if (isConnected()) {
            task()
            return
        }
        pendingUntilReady.add(task)
        if (pendingUntilReady.size == 1) {
            connect(NamiuApplication.getInstance())
        }
    }

    /**
     * The store's details of a product, or null when the store does not know it. The callback runs
     * on the main thread.
     */
    fun querySkuDetails(productId: String?, callback: (SkuDetails?) -> Unit) {
        if (productId.isNullOrEmpty()) {
            callback(null)
            return
        }
        skuDetailsCache[productId]?.let {
            callback(it)
            return
        }
        whenConnected {
            val client = billingClient
            if (client == null || !client.isReady) {
                callback(null)
                return@whenConnected
            }
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(productId))
                .setType(BillingClient.SkuType.INAPP)
                .build()
            client.querySkuDetailsAsync(params) { result, list ->
                val details = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    list?.firstOrNull { it.sku == productId }
                } else null
                mainHandler.post {
                    details?.let { skuDetailsCache[productId] = it }
                    callback(details)
                }
            }
        }
    }

    /** Starts the store's payment of an order made for pay_mode 4. */
    fun startPay(info: ThirdPayInfo, activity: Activity) {
        querySkuDetails(info.google_prod_id) { details ->
            val client = billingClient
            if (details == null || client == null) {
                ToastUtils.showText(activity.getString(R.string.namiu_string_recharge_fail))
                return@querySkuDetails
            }
            val params = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .setObfuscatedAccountId(NamiuApplication.getInstance().f().toString())
                .setObfuscatedProfileId(info.order_id)
                .build()
            client.launchBillingFlow(activity, params)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // The server credits a paid order when the store confirms it; the user is read back from it.
        if (result.responseCode == BillingClient.BillingResponseCode.OK
            && purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
        ) {
            mainHandler.post { NamiuApplication.getInstance().refreshUserInfo() }
        }
    }
}
