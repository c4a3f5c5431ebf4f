/* Stand-in for the AnyThink (TopOn) SDK 6.x native ads (its ad networks are served by no registry here): what a native ad shows. */
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    /** The ad's own icon view, or null: then getIconImageUrl. */
    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    /** The ad's media (video or image) view, or null. */
    View getAdMediaView(Object... objects);

    int getMainImageHeight();

    int getMainImageWidth();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();
}
