/* Stand-in for Android-AlertView 1.0.3 (com.bigkoo:alertview, served by no registry here). */
package com.bigkoo.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
