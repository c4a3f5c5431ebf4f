/*
 * getImg returns the first non-null of img, video and voice in that order, so callers get
 * whichever single media item the upload response held, or null when none was present.
 */
package com.jalvino.app.data;

import com.jalvino.http.model.HttpImage;

public class UploadJsonData {

    private HttpImage img;

    private HttpImage video;

    private HttpImage voice;

    public HttpImage getImg() {
        if (img != null) {
            return img;
        }
        if (video != null) {
            return video;
        }
        if (voice != null) {
            return voice;
        }
        return null;
    }

    public HttpImage getVideo() {
        return video;
    }

    public HttpImage getVoice() {
        return voice;
    }
}
