/* Stand-in for the Adjust SDK (attribution service, not rebuilt): tracked events are only logged. */
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken + " " + event.callbackParameters);
    }
}
