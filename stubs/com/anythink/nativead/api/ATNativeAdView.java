/* Stand-in for the AnyThink (TopOn) SDK 6.x native ads (its ad networks are served by no registry here): the container a native ad is shown in. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
