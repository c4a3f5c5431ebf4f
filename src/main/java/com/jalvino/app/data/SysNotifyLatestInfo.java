/*
 * Holds the newest system notification shown in a notice list entry: a title, an unread count, an
 * update time, a category and a snap_type. The four-argument constructor fills a real entry, and
 * the two-argument one builds the empty placeholder. getShowTitle turns snap_type (and category,
 * for type 6) into the text to display. Most of those texts come from string resources through
 * BaseApplication.a(), so the application must be set up before it is called. The UserSysnotify
 * field is only stored and returned here.
 */
package com.jalvino.app.data;

import com.jalvino.app.R;
import com.jalvino.base.BaseApplication;

/**
 * 类说明：系统通知的最新内容
 */
public class SysNotifyLatestInfo {

    public static final int NO_COUNT = 0;
    public static final long NO_TIME = 0;
    private int category;
    private String title;
    /**
     * Starts at NO_COUNT, so the placeholder constructor reports zero unread without setting it.
     */
    private int unread_count = NO_COUNT; //未读数量
    private long update_time;
    private UserSysnotify sys_notify;
    private int snap_type;

    public SysNotifyLatestInfo(String title, int unread, long time, int type, int category) {
        this.title = title;
        this.unread_count = unread;
        this.update_time = time;
        this.snap_type = type;
        this.category = category;
    }

    /**
     * The placeholder when there is no notice: unread_count stays NO_COUNT and category 0, and
     * snap_type -1 makes getShowTitle the no-notice text.
     */
    public SysNotifyLatestInfo(String title, long time) {
        this.title = title;
        this.update_time = time;
        this.snap_type = -1;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    // 当type不一样时，取不同数据进行显示
    public String getShowTitle() {
        String show_title = "";
        // Types 1 and 4 show the stored title, and the other listed types show a fixed resource
        // string named after the message kind, such as image for 2 and 8.
        switch (snap_type) {
        case 1:
        case 4:
            show_title = title;
            break;
        case 2:
        case 8:
            show_title = BaseApplication.a().getString(R.string.namiu_string_msg_image);
            break;
        case 9:
            show_title = BaseApplication.a().getString(R.string.namiu_string_msg_emoji);
            break;
        case 5:
            show_title = BaseApplication.a().getString(R.string.namiu_string_msg_voice);
            break;
        case 0:
            show_title = BaseApplication.a().getString(R.string.namiu_string_msg_video);
            break;
        case 6:
            if (category == 9) {
                // category为9时显示新消息
                show_title = BaseApplication.a().getString(R.string.namiu_string_new_message);
            } else {
                show_title = title;
            }
            break;
        // Set only by the two-argument constructor or setSnap_type(-1).
        case -1:
            show_title = BaseApplication.a().getString(R.string.namiu_string_no_notify);
            break;
        // Any unlisted type, for example 3 or 7, leaves show_title as the empty string, never
        // null.
        default:
            break;
        }
        return show_title;
    }

    public int getSnap_type() {
        return snap_type;
    }

    public void setSnap_type(int snap_type) {
        this.snap_type = snap_type;
    }

    public UserSysnotify getSys_notify() {
        return sys_notify;
    }

    public void setSys_notify(UserSysnotify sys_notify) {
        this.sys_notify = sys_notify;
    }

    public String getTitle() {
        return title;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}
