/*
 * Holds static event-report entry points: reportEvent ignores a null or empty event and otherwise
 * builds a channel/type map from its arguments.
 */
package com.jalvino.app.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    public static void reportEvent(String category, String event) {
        if (TextUtils.isEmpty(event)) return;
        Map<String, String> params = new HashMap<>();
        params.put("channel", category);
        params.put("type", event);
    }

    public static void prepare() {
    }
}
