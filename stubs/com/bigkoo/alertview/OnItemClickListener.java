/* Stand-in for Android-AlertView 1.0.3 (com.bigkoo:alertview, served by no registry here). */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** position: the item's index (destructive items first, then the others), or -1 for cancel. */
    void onItemClick(Object o, int position);
}
