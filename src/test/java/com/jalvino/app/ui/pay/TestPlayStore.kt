/*
 * Supplies a BillingClient whose purchases succeed, set into BillingHelper's private billingClient
 * field by reflection. installPaid clears launched and installs PaidClient. From then on, a
 * launched billing flow records its params in launched and, on a later main-looper turn, hands
 * BillingHelper one purchased Purchase through onPurchasesUpdated. reset writes null back into the
 * field and empties BillingHelper's skuDetailsCache, so tests call it around their use to keep
 * state from crossing tests. Connection, listing and purchase answers are posted to the main
 * looper, which tests drive by pumping.
 */
package com.jalvino.app.ui.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

/**
 * Test code only: a Play store whose purchases complete ("paid"), put in BillingHelper's place so a
 * test can follow the paid path. The app's own stand-in store never completes a purchase.
 */
object TestPlayStore {
    /**
     * Holds the params of the last launchBillingFlow call. It is null until a flow is launched
     * after installPaid.
     */
    var launched: BillingFlowParams? = null

    /**
     * The field is looked up once, when TestPlayStore is first used. If it is missing, that first
     * use throws.
     */
    private val field = BillingHelper::class.java.getDeclaredField("billingClient").apply { isAccessible = true }

    fun installPaid() {
        launched = null
        field.set(BillingHelper, PaidClient())
    }

    /** Puts the app's stand-in store back and drops the listings BillingHelper kept from a test. */
    fun reset() {
        // Nulling the field removes PaidClient. The cache is cast to MutableMap so clear() can run
        // on it.
        field.set(BillingHelper, null)
        (BillingHelper::class.java.getDeclaredField("skuDetailsCache").apply { isAccessible = true }
            .get(BillingHelper) as MutableMap<*, *>).clear()
    }

    /**
     * Each call builds a new OK result.
     */
    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    private class PaidClient : BillingClient() {
        // Posting to the main looper keeps answers asynchronous, so tests see them only after
        // pumping.
        private val main = Handler(Looper.getMainLooper())

        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun startConnection(listener: BillingClientStateListener) {
            // Setup reports OK on a later main-looper turn, never inside startConnection.
            main.post { listener.onBillingSetupFinished(ok()) }
        }

        override fun endConnection() {}
        override fun isFeatureSupported(feature: String?) = ok()

        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
            // Every requested sku gets the same listing: US$1.00, 1_000_000 micros, USD, with the
            // query's sku type. Any price this client supplies is therefore US$1.00.
            val list = params.skusList.map {
                SkuDetails(JSONObject().put("productId", it).put("type", params.skuType)
                    .put("price", "US$1.00").put("price_amount_micros", 1_000_000)
                    .put("price_currency_code", "USD").toString())
            }
            main.post { listener.onSkuDetailsResponse(ok(), list) }
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            launched = params
            // purchaseState 0 is what Purchase reads as purchased. The token is "token-" plus the
            // profile id, so order 55 gives "token-55".
            val purchase = Purchase(JSONObject().put("orderId", "GPA.test")
                .put("productId", params.skuDetails.sku).put("purchaseState", 0)
                .put("purchaseToken", "token-" + params.obfuscatedProfileId).toString(), "signature")
            // The purchase is delivered after launchBillingFlow has already returned OK, as a real
            // flow would answer later.
            main.post { BillingHelper.onPurchasesUpdated(ok(), mutableListOf(purchase)) }
            return ok()
        }

        // These three never call their listeners, so code waiting on them gets no answer.
        override fun queryPurchasesAsync(skuType: String?, listener: PurchasesResponseListener) {}
        override fun consumeAsync(params: ConsumeParams?, listener: ConsumeResponseListener?) {}
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams?, listener: AcknowledgePurchaseResponseListener?) {}
    }
}
