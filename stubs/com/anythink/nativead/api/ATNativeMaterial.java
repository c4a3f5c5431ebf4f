/* Stand-in for the AnyThink (TopOn) SDK 6.x native ads (served by no registry here): an ad's content. */
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    /** The network's own icon view, or null: then getIconImageUrl. */
    View getAdIconView();

    String getIconImageUrl();

    String getMainImageUrl();

    int getMainImageHeight();

    int getMainImageWidth();

    String getCallToActionText();

    /** The network's media (video or image) view, or null. */
    View getAdMediaView(Object... objects);

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    String getAdFrom();

    Double getStarRating();

    String getAdvertiserName();
}
