/*
 * Stand-in for Google Play Billing 5.x (com.android.billingclient:billing, served by no registry
 * here). newBuilder builds a Play store that lists products and sells nothing: startConnection
 * connects at once; querySkuDetailsAsync lists the products asked about that StandInPlayStore
 * lists; launchBillingFlow opens no payment screen and the purchase ends USER_CANCELED,
 * unpaid, with no purchase; there are never any purchases to query, consume or acknowledge.
 * Listeners are called on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build checks neither this call nor a listener. Library 5.x's
         * build throws IllegalArgumentException when pending purchases are not enabled or no
         * purchases listener is set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new StandInStore(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final class StandInStore extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private int state = ConnectionState.DISCONNECTED;

        StandInStore(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            state = ConnectionState.CONNECTED;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        /**
         * The feature name is ignored here, so any feature is OK while connected. The library
         * answers FEATURE_NOT_SUPPORTED for a feature the device lacks.
         */
        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, "");
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onSkuDetailsResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), null));
                return;
            }
            List<SkuDetails> list = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                SkuDetails details = StandInPlayStore.lookup(sku, params.getSkuType());
                if (details != null) {
                    list.add(details);
                }
            }
            main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), list));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
            }
            Log.i("BillingClient", "stand-in store: " + params.getSkuDetails().getSku() + " is not sold, nothing is paid");
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The stand-in store completes no purchase."), null));
            return result(BillingResponseCode.OK, "");
        }

        /**
         * Answers OK with an empty list even when not connected, where the library gives
         * SERVICE_DISCONNECTED. consumeAsync and acknowledgePurchase check no connection either.
         */
        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            main.post(() -> listener.onConsumeResponse(
                    result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing was bought."), params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(
                    result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing was bought.")));
        }
    }
}
