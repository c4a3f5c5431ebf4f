package com.jalvino.app.data;

/** One album entry of a profile; vip 1 means only VIP users may see it. */
public class UserProfileMedia extends UserMedia {

    public UserProfileMedia() {
    }

    public UserProfileMedia(UserMedia media) {
        super(media.getId(), media.getType(), media.getStatus(), media.getImage(), media.getVideo());
        setVip(media.getVip());
    }

    public boolean onlyVip() {
        return getVip() == 1;
    }
}
