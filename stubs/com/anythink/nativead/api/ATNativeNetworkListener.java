/* Stand-in for the AnyThink (TopOn) SDK 6.x native ads (served by no registry here). */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
