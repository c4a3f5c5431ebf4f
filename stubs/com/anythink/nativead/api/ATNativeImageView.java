/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (its ad networks are served by no registry
 * here): an ImageView that shows an ad image from its URL (loaded with Glide).
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(url).into(this);
    }
}
