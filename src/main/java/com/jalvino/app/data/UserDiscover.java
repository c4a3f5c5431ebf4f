package com.jalvino.app.data;

import java.util.ArrayList;
import java.util.List;

/** A user as the discover detail shows it: the user and the album. */
public class UserDiscover {
    private User user;
    private List<UserProfileMedia> pic_video_list;

    public User getUser() {
        return user;
    }

    public List<UserProfileMedia> getPic_video_list() {
        return pic_video_list;
    }

    /** The album of a user's profile as profile media; null gives an empty list. */
    public static List<UserProfileMedia> getUserProfileMediaList(List<UserMedia> medias) {
        List<UserProfileMedia> list = new ArrayList<>();
        if (medias != null) {
            for (UserMedia media : medias) {
                list.add(new UserProfileMedia(media));
            }
        }
        return list;
    }
}
