/*
 * Reads and writes app settings held in SharedPreferences, split between an app-wide store
 * (getAppPrefs, reached through BaseApplication or NamiuApplication) and a per-user store
 * (getUserPrefs). Most methods pair a setter and a getter on one fixed key and write with apply,
 * which updates memory at once and saves to disk later, so a read right after a write in the same
 * process sees the new value. Structured values are kept as JSON through ChatCallFormatter: the
 * system-notify summary, the pending pay orders and the user's extend data. Some helpers take a
 * caller-supplied key and derive suffixed keys from it to track state per day of the year. The
 * cached profile of the signed-in user is written by saveMyUserInfo, rebuilt by getMyUserInfo and
 * reset by clearMyUserInfo, which also blanks the secret key and the session.
 */
package com.jalvino.app.base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import util.ChatCallFormatter;
import utils.ToastUtils;

import com.jalvino.app.NamiuApplication;
import com.jalvino.app.R;
import com.jalvino.app.data.PayCheckOrder;
import com.jalvino.app.data.PayCheckOrders;
import com.jalvino.app.data.SysNotifyLatestInfo;
import com.jalvino.app.data.User;
import com.jalvino.app.data.UserExtend;
import com.jalvino.base.BaseApplication;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

/**
 * @Description: 设置管理
 */

public class PrefsHelper {
    /**
     * Update URL, description and needed-flag keys live in the BaseApplication app store.
     */
    private static final String NAMIU_APP_UPDATE_URL = "namiu_app_update_url";
    private static final String NAMIU_APP_UPDATE_DESC = "namiu_app_update_desc";
    private static final String NAMIU_APP_UPDATE_NEEDED = "namiu_app_update_needed";

    private static final String NAMIU_INSTANT_EXPERIENCE_LAUNCHED = "namiu_instant_experience_launched";

    /**
     * The secret key and session live in the BaseApplication app store; clearMyUserInfo blanks
     * both.
     */
    private static final String NAMIU_SECRET_KEY = "namiu_secret_key";
    private static final String NAMIU_USER_SESSION = "namiu_user_session";
    private static final String NAMIU_CHECK_GOLD_AWARD = "namiu_check_gold_award";

    /**
     * JSON of the latest system-notify summary, kept in the per-user store.
     */
    private static final String NAMIU_SYS_NOTIFY_LAST_INFO = "namiu_sys_notify_last_info";

    private static final String ENTER_APP_TIME = "enter_app_time";

    private static final String NAMIU_OPERATIONAL_ACTIVITY = "namiu_operational_activity";

    private static final String NAMIU_ACTIVITY_HAS_UNREAD_COUNT = "namiu_activity_has_unread_count";

    private static final String NAMIU_IM_FREE_SEND_MESSAGE_COUNT = "namiu_im_free_send_message_count";

    private static final String NAMIU_SYSTEM_NOTIFY_IM_DRAFT = "namiu_system_notify_im_draft";

    /**
     * JSON map of pending pay orders keyed by order id; getPayCheckOrders drops entries older than
     * 48 hours.
     */
    private static final String NAMIU_PAY_ORDER_CHECK_UPLOAD_ADJUST = "namiu_pay_order_check_upload_adjust";

    /**
     * Upload token keys in the per-user store; the expiry value defaults to 0 when none is stored.
     */
    private static final String NAMIU_UPLOAD_TOKEN_EXPIRE_TIME = "namiu_upload_token_expire_time";
    private static final String NAMIU_UPLOAD_IMG_TOKEN = "namiu_upload_img_token";
    private static final String NAMIU_UPLOAD_VIDEO_TOKEN = "namiu_upload_video_token";
    private static final String NAMIU_UPLOAD_VOICE_TOKEN = "namiu_upload_voice_token";

    private static final String NAMIU_LAST_AUTH_APP_VERSION = "namiu_last_auth_app_version";

    private static final String NAMIU_FEED_NOTIFY_TITLE = "namiu_feed_notify_title";
    private static final String NAMIU_FEED_NOTIFY_UNREAD_COUNT = "namiu_feed_notify_unread_count";
    private static final String NAMIU_FEED_NOTIFY_UPDATE_TIME = "namiu_feed_notify_update_time";

    /**
     * Cached profile keys in the NamiuApplication app store; clearMyUserInfo writes -1, empty
     * strings and false to them, which are the same defaults getMyUserInfo reads.
     */
    private static final String NAMIU_MY_USER_INFO_UID = "namiu_my_user_info_uid";
    private static final String NAMIU_MY_USER_INFO_UCODE = "namiu_my_user_info_ucode";
    private static final String NAMIU_MY_USER_INFO_UNAME = "namiu_my_user_info_uname";
    private static final String NAMIU_MY_USER_INFO_AVATAR_URL = "namiu_my_user_info_avatarUrl";
    private static final String NAMIU_MY_USER_INFO_AVATAR_ID = "namiu_my_user_info_avatarId";
    private static final String NAMIU_MY_USER_INFO_STATUS = "namiu_my_user_info_status";
    private static final String NAMIU_MY_USER_INFO_GENDER = "namiu_my_user_info_gender";
    private static final String NAMIU_MY_USER_INFO_BIRTHDAY = "namiu_my_user_info_birthday";

    private static final String NAMIU_MY_USER_INFO_TOPIC_COUNT = "namiu_my_user_info_topic_count";
    private static final String NAMIU_MY_USER_INFO_CIRCLE_COUNT = "namiu_my_user_info_circle_count";
    private static final String NAMIU_MY_USER_INFO_FOLLOW_COUNT = "namiu_my_user_info_follow_count";
    private static final String NAMIU_MY_USER_INFO_FOLLOWER_COUNT = "namiu_my_user_info_follower_count";

    private static final String NAMIU_MY_USER_INFO_MOBILE = "namiu_my_user_info_mobile";
    private static final String NAMIU_MY_USER_INFO_COVER_URL = "namiu_my_user_info_cover_url";
    private static final String NAMIU_MY_USER_INFO_SIGNATURE = "namiu_my_user_info_signature";
    private static final String NAMIU_MY_USER_INFO_HAS_PWD = "namiu_my_user_info_has_pwd";

    private static final String NAMIU_MY_USER_INFO_AREA = "namiu_my_user_info_area";
    private static final String NAMIU_MY_USER_INFO_CONSTELLATION = "namiu_my_user_info_constellation";
    private static final String NAMIU_MY_USER_INFO_EXTEND = "namiu_my_user_info_extend";

    private static final String NAMIU_FIRST_CHARGE_FLOAT_END_TIME = "namiu_first_charge_float_end_time";

    private static final String NAMIU_UPLOADED_ADJUST_INFO = "namiu_uploaded_adjust_info";

    /**
     * Install-referrer values kept in the app store, so they live outside the per-user store.
     */
    private static final String NAMIU_INSTALL_REFERRER = "namiu_install_referrer";
    private static final String NAMIU_INSTALL_BEGIN_TIMESTAMP_SECONDS = "namiu_install_begin_timestamp_seconds";
    private static final String NAMIU_REFERRER_CLICK_TIMESTAMP_SECONDS = "namiu_referrer_click_timestamp_seconds";

    public static void setSecretKey(String secretKey) {
        BaseApplication.getApp().getAppPrefs().edit().putString(NAMIU_SECRET_KEY, secretKey).apply();
    }

    public static String getSecretKey() {
        // The default key is used both when the key was never written and when it holds an empty
        // string, as it does after clearMyUserInfo.
        String secretKey = BaseApplication.getApp().getAppPrefs().getString(NAMIU_SECRET_KEY, AgreementUrls.getDefaultSecretKey());
        if (TextUtils.isEmpty(secretKey)) {
            return AgreementUrls.getDefaultSecretKey();
        }
        return secretKey;
    }

    public static void setUserSession(String userSession) {
        BaseApplication.getApp().getAppPrefs().edit().putString(NAMIU_USER_SESSION, userSession).apply();
    }

    public static String getUserSession() {
        // Returns an empty string when no session has been saved or after clearMyUserInfo.
        return BaseApplication.getApp().getAppPrefs().getString(NAMIU_USER_SESSION, "");
    }

    public static void setSysNotifyLastInfo(
            String sysNotifyLastInfo) {
        NamiuApplication.getInstance().getUserPrefs().edit().putString(NAMIU_SYS_NOTIFY_LAST_INFO,
                sysNotifyLastInfo).apply();
    }

    public static SysNotifyLatestInfo getSysNotifyLastInfo() {
        String lastSysNotifyInfo = NamiuApplication.getInstance().getUserPrefs().getString
                (NAMIU_SYS_NOTIFY_LAST_INFO, "");
        // When nothing is stored, returns a new placeholder built from the localized no-notify
        // string and the current time; the placeholder is not saved.
        if (TextUtils.isEmpty(lastSysNotifyInfo)) {
            return new SysNotifyLatestInfo(NamiuApplication.getInstance().getString(R.string
                    .namiu_string_no_notify), System.currentTimeMillis());
        } else {
            // The parsed object is returned as is; getSysNotifyUnreadCount checks it for null
            // before use.
            SysNotifyLatestInfo info = ChatCallFormatter.fromJson(lastSysNotifyInfo, SysNotifyLatestInfo.class);
            return info;
        }
    }

    public static int getSysNotifyUnreadCount() {
        // Goes through getSysNotifyLastInfo, so with nothing stored the count comes from the
        // placeholder object.
        SysNotifyLatestInfo sysNotifyLatestInfo = getSysNotifyLastInfo();
        if (sysNotifyLatestInfo != null) {
            return sysNotifyLatestInfo.getUnread_count();
        }
        return 0;
    }

    public static String getUploadImgToken() {
        return NamiuApplication.getInstance().getUserPrefs().getString(NAMIU_UPLOAD_IMG_TOKEN, "");
    }

    public static void setUploadImgToken(String token) {
        // The setters store ToastUtils.encode(token) and the getters return the stored string
        // unchanged, so callers receive the encoded form.
        NamiuApplication.getInstance().getUserPrefs().edit().putString(NAMIU_UPLOAD_IMG_TOKEN, ToastUtils.encode(token)).apply();
    }

    public static String getUploadVideoToken() {
        return NamiuApplication.getInstance().getUserPrefs().getString(NAMIU_UPLOAD_VIDEO_TOKEN, "");
    }

    public static void setUploadVideoToken(String token) {
        NamiuApplication.getInstance().getUserPrefs().edit().putString(NAMIU_UPLOAD_VIDEO_TOKEN, ToastUtils.encode(token)).apply();
    }

    public static String getUploadVoiceToken() {
        return NamiuApplication.getInstance().getUserPrefs().getString(NAMIU_UPLOAD_VOICE_TOKEN, "");
    }

    public static void setUploadVoiceToken(String token) {
        NamiuApplication.getInstance().getUserPrefs().edit().putString(NAMIU_UPLOAD_VOICE_TOKEN, ToastUtils.encode(token)).apply();
    }

    public static long getUploadTokenExpireTime() {
        return NamiuApplication.getInstance().getUserPrefs().getLong(NAMIU_UPLOAD_TOKEN_EXPIRE_TIME, 0);
    }

    public static void setUploadTokenExpireTime(long time) {
        NamiuApplication.getInstance().getUserPrefs().edit().putLong(NAMIU_UPLOAD_TOKEN_EXPIRE_TIME, time).apply();
    }

    /**
     * Read-modify-write: loads the orders (which may prune expired ones), creates a container if
     * none is stored, puts the new order and saves the whole JSON again. A repeated id replaces
     * the older entry and resets its timestamp.
     */
    public static void addCheckOrder(Long payOrderId, int orderType) {
        new StringBuilder().append("NamiuSharedPreferences addCheckOrder payOrderId :").append(payOrderId);
        PayCheckOrder payOrder = new PayCheckOrder(payOrderId, System.currentTimeMillis(), orderType);
        PayCheckOrders payOrders = getPayCheckOrders();
        if (payOrders == null) {
            payOrders = new PayCheckOrders();
        }
        payOrders.getOrders().put(payOrderId, payOrder);
        String payOrdersJson = ChatCallFormatter.toJson(payOrders);
        NamiuApplication.getInstance().getUserPrefs().edit().putString
                (NAMIU_PAY_ORDER_CHECK_UPLOAD_ADJUST, payOrdersJson).apply();
    }

    /**
     * Returns the removed order, or null when nothing is stored or the id is absent; storage is
     * rewritten only when an entry was actually removed.
     */
    public static PayCheckOrder removeCheckOrder(Long payOrderId) {
        new StringBuilder().append("NamiuSharedPreferences removeCheckOrder payOrderId :").append(payOrderId);
        PayCheckOrders payOrders = getPayCheckOrders();
        if (payOrders == null) {
            return null;
        }
        PayCheckOrder payCheckOrder = payOrders.getOrders().remove(payOrderId);
        if (payCheckOrder != null) {
            String payOrdersJson = ChatCallFormatter.toJson(payOrders);
            NamiuApplication.getInstance().getUserPrefs().edit().putString
                    (NAMIU_PAY_ORDER_CHECK_UPLOAD_ADJUST, payOrdersJson).apply();
        }
        return payCheckOrder;
    }

    /**
     * Returns null when nothing is stored; otherwise returns the parsed orders after dropping
     * expired entries, and the result may hold an empty map.
     */
    public static PayCheckOrders getPayCheckOrders() {
        String payOrdersJson = NamiuApplication.getInstance().getUserPrefs().getString
                (NAMIU_PAY_ORDER_CHECK_UPLOAD_ADJUST, "");
        if (TextUtils.isEmpty(payOrdersJson)) {
            return null;
        }
        PayCheckOrders payOrders = ChatCallFormatter.fromJson(payOrdersJson, PayCheckOrders.class);
        boolean isHasExpiredCache = false;
        if (payOrders != null && !payOrders.getOrders().isEmpty()) {
            Iterator<Map.Entry<Long, PayCheckOrder>> iterator = payOrders.getOrders().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, PayCheckOrder> orderEntry = iterator.next();
                PayCheckOrder order = orderEntry.getValue();
                // 48 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an int. An order saved 49
                // hours ago gives 176,400,000, which is greater, so it is removed.
                if (System.currentTimeMillis() - order.getTime() > 48 * 60 * 60 * 1000) {
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // the loop walks the entry set.
                    iterator.remove();
                    isHasExpiredCache = true;
                }
            }
        }
        // Writes back only when something was pruned, so a plain read with no expired orders never
        // touches storage.
        if(isHasExpiredCache) {
            String payOrdersJsonNew = ChatCallFormatter.toJson(payOrders);
            NamiuApplication.getInstance().getUserPrefs().edit().putString
                    (NAMIU_PAY_ORDER_CHECK_UPLOAD_ADJUST, payOrdersJsonNew).apply();
        }
        return payOrders;
    }

    public static void setCheckGoldAward(boolean isChecked) {
        NamiuApplication.getInstance().getUserPrefs().edit().putBoolean(NAMIU_CHECK_GOLD_AWARD, isChecked).apply();
    }

    public static boolean isCheckGoldAward() {
        // Defaults to false until setCheckGoldAward stores a value.
        return NamiuApplication.getInstance().getUserPrefs().getBoolean(NAMIU_CHECK_GOLD_AWARD, false);
    }

    public static void setEnterAppTime(long enterAppTime) {
        NamiuApplication.getInstance().getUserPrefs().edit().putLong(ENTER_APP_TIME, enterAppTime).apply();
    }

    public static long getEnterAppTime() {
        return NamiuApplication.getInstance().getUserPrefs().getLong(ENTER_APP_TIME, 0);
    }

    public static void increaseEnterAppTime() {
        // Adds one to the stored value; from the default 0, the first call stores 1.
        setEnterAppTime(getEnterAppTime() + 1);
    }


    public static void setOperationalActivity(String operationalActivity) {
        NamiuApplication.getInstance().getUserPrefs().edit().putString
                (NAMIU_OPERATIONAL_ACTIVITY, operationalActivity).apply();
    }


    public static void setActivityUnreadCount(int unreadCount) {
        NamiuApplication.getInstance().getUserPrefs().edit().putInt(NAMIU_ACTIVITY_HAS_UNREAD_COUNT, unreadCount).apply();
    }

    public static void setAppUpdateNeeded(int needed) {
        BaseApplication.getApp().getAppPrefs().edit().putInt(NAMIU_APP_UPDATE_NEEDED, needed).apply();
    }

    public static void setInstantExperienceLaunched(boolean isLaunched) {
        NamiuApplication.getInstance().getAppPrefs().edit().putBoolean(NAMIU_INSTANT_EXPERIENCE_LAUNCHED, isLaunched).apply();
    }

    public static int getAppUpdateNeeded() {
        // Returns -1 when setAppUpdateNeeded has never been called.
        return BaseApplication.getApp().getAppPrefs().getInt(NAMIU_APP_UPDATE_NEEDED, -1);
    }

    public static boolean isInstantExperienceLaunched() {
        return NamiuApplication.getInstance().getAppPrefs().getBoolean(NAMIU_INSTANT_EXPERIENCE_LAUNCHED, false);
    }

    public static void saveAppUpdateInfo(String url, String desc) {
        // Each key is written through its own editor; both values are in memory before the method
        // returns.
        SharedPreferences sp = BaseApplication.getApp().getAppPrefs();
        sp.edit().putString(NAMIU_APP_UPDATE_URL, url).apply();
        sp.edit().putString(NAMIU_APP_UPDATE_DESC, desc).apply();
    }

    public static String getAppUpdateDesc() {
        return BaseApplication.getApp().getAppPrefs().getString(NAMIU_APP_UPDATE_DESC, "");
    }

    public static String getAppUpdateUrl() {
        return BaseApplication.getApp().getAppPrefs().getString(NAMIU_APP_UPDATE_URL, "");
    }

    public static void setLastAuthAppVersion(String lastAuthAppVersion) {
        SharedPreferences shared = NamiuApplication.getInstance().getUserPrefs();
        shared.edit().putString(NAMIU_LAST_AUTH_APP_VERSION, lastAuthAppVersion).apply();
    }

    /**
     * setPrefLong and setPrefLongValue write the per-user store, while setPrefBoolean writes the
     * app store; read each key back from the same store it was written to.
     */
    public static void setPrefLong(String pref, long value) {
        SharedPreferences shared = NamiuApplication.getInstance().getUserPrefs();
        shared.edit().putLong(pref, value).apply();
    }

    public static long getLongPref(String pref, long defaultValue) {
        return NamiuApplication.getInstance().getUserPrefs().getLong(pref, defaultValue);
    }

    public static void setPrefBoolean(String pref, boolean value) {
        // Pairs with isFlagEnabled, which reads the same app store.
        NamiuApplication.getInstance().getAppPrefs().edit().putBoolean(pref, value).apply();
    }

    public static void setInstallReferrer(String referrer) {
        NamiuApplication.getInstance().getAppPrefs().edit().putString(NAMIU_INSTALL_REFERRER, referrer).apply();
    }

    public static String getInstallReferrer() {
        // Returns null, not an empty string, when no referrer has been saved.
        return NamiuApplication.getInstance().getAppPrefs().getString(NAMIU_INSTALL_REFERRER, null);
    }

    public static void setInstallBeginTimestamp(long value) {
        NamiuApplication.getInstance().getAppPrefs().edit().putLong(NAMIU_INSTALL_BEGIN_TIMESTAMP_SECONDS, value).apply();
    }

    public static long getInstallBeginTimestamp() {
        return NamiuApplication.getInstance().getAppPrefs().getLong(NAMIU_INSTALL_BEGIN_TIMESTAMP_SECONDS, 0);
    }

    public static void setReferrerClickTimestamp(long value) {
        NamiuApplication.getInstance().getAppPrefs().edit().putLong(NAMIU_REFERRER_CLICK_TIMESTAMP_SECONDS, value).apply();
    }

    public static long getReferrerClickTimestamp() {
        return NamiuApplication.getInstance().getAppPrefs().getLong(NAMIU_REFERRER_CLICK_TIMESTAMP_SECONDS, 0);
    }

    public static boolean isUploadedAdjustInfo() {
        return NamiuApplication.getInstance().getAppPrefs().getBoolean(NAMIU_UPLOADED_ADJUST_INFO, false);
    }

    public static void setUploadedAdjustInfo(boolean isUploadedAdjustInfo) {
        NamiuApplication.getInstance().getAppPrefs().edit().putBoolean(NAMIU_UPLOADED_ADJUST_INFO, isUploadedAdjustInfo).apply();
    }

    public static long getLongPrefValue(String pref, long defaultValue) {
        return NamiuApplication.getInstance().getUserPrefs().getLong(pref, defaultValue);
    }

    public static void setPrefLongValue(String pref, long value) {
        SharedPreferences shared = NamiuApplication.getInstance().getUserPrefs();
        shared.edit().putLong(pref, value).apply();
    }

    public static boolean isFlagEnabled(String pref) {
        SharedPreferences shared = NamiuApplication.getInstance().getAppPrefs();
        // An unset flag reads as true, so a feature counts as enabled until setPrefBoolean stores
        // false.
        return shared.getBoolean(pref, true);
    }

    /**
     * Saves today's day of the year under pref + "_day_of_year" on every call, so only the first
     * call of a new day returns true. The first call ever also returns true because the default is
     * -1. Example: stored day 45 and today 46 returns true and stores 46; a second call on day 46
     * returns false. Only the day of the year is compared, so the same day number in a later year
     * counts as the same day.
     */
    public static boolean isNewDayFor(String pref) {
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int lastDay = NamiuApplication.getInstance().getAppPrefs().getInt(pref + "_day_of_year", -1);
        NamiuApplication.getInstance().getAppPrefs().edit
                ().putInt(pref + "_day_of_year", dayOfYear).apply();
        return dayOfYear != lastDay;
    }

    /**
     * Daily allowance: when the stored day matches today, returns the saved remaining count, or
     * defaultTimes if none was saved. On a new day it resets to defaultTimes. Example: with
     * defaultTimes 3 and yesterday ending at 1, today's first call stores 3 and returns 3.
     */
    public static int getRemainingTimes(String pref, int defaultTimes) {
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int lastDay = NamiuApplication.getInstance().getAppPrefs().getInt(pref + "_remaining_times_doy", -1);
        // The day stamp is written before the comparison, so any later call on the same day takes
        // the early return.
        NamiuApplication.getInstance().getAppPrefs().edit
                ().putInt(pref + "_remaining_times_doy", dayOfYear).apply();

        int remaining = NamiuApplication.getInstance().getAppPrefs().getInt(pref + "_remaining_times", defaultTimes);
        if (dayOfYear == lastDay) {
            return remaining;
        }

        setRemainingTimes(pref, defaultTimes);
        return defaultTimes;
    }

    /**
     * Stamps today's day together with the count, so a later getRemainingTimes on the same day
     * returns this count instead of resetting it.
     */
    public static void setRemainingTimes(String pref, int times) {
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        NamiuApplication.getInstance().getAppPrefs().edit()
                .putInt(pref + "_remaining_times_doy", dayOfYear)
                .apply();

        NamiuApplication.getInstance().getAppPrefs().edit()
                .putInt(pref + "_remaining_times", times)
                .apply();
    }

    /**
     * Keeps a comma-separated id list per type under "push_notification_ids_" + type. The first id
     * is stored alone, and adding 5 and then 7 gives "5,7". Repeated ids are not checked, so they
     * are appended again.
     */
    public static void addPushNotificationId(int id, String type) {
        if (TextUtils.isEmpty(getPushNotificationIds(type))) {
            NamiuApplication.getInstance().getUserPrefs().edit
                    ().putString("push_notification_ids_" + type, "" + id).apply();
        } else {
            NamiuApplication.getInstance().getUserPrefs().edit
                    ().putString("push_notification_ids_" + type, getPushNotificationIds(type) + "," + id).apply();
        }
    }

    public static String getPushNotificationIds(String type) {
        return NamiuApplication.getInstance().getUserPrefs().getString("push_notification_ids_" + type, "");
    }

    public static void clearPushNotificationIds(String type) {
        // Stores an empty string, so the next addPushNotificationId starts a new list without a
        // leading comma.
        NamiuApplication.getInstance().getUserPrefs().edit
                ().putString("push_notification_ids_" + type, "").apply();
    }

    public static int getImFreeSendMessageCount() {
        return NamiuApplication.getInstance().getUserPrefs().getInt(NAMIU_IM_FREE_SEND_MESSAGE_COUNT, 0);
    }

    public static void addImFreeSendMessageCount(int count) {
        // Adds count to the current value with no upper bound; a negative count lowers it.
        int imFreeSendMessageCount = getImFreeSendMessageCount();
        NamiuApplication.getInstance().getUserPrefs().edit().putInt(NAMIU_IM_FREE_SEND_MESSAGE_COUNT,
                imFreeSendMessageCount + count).apply();
    }

    public static String getSystemNotifyImDraft() {
        return NamiuApplication.getInstance().getUserPrefs().getString(NAMIU_SYSTEM_NOTIFY_IM_DRAFT, "");
    }

    public static void setSystemNotifyImDraft(String systemNotifyImDraft) {
        NamiuApplication.getInstance().getUserPrefs().edit().putString
                (NAMIU_SYSTEM_NOTIFY_IM_DRAFT, systemNotifyImDraft).apply();
    }

    /**
     * Resets every profile key to the same defaults getMyUserInfo reads, so a read after clearing
     * looks like a profile that was never saved.
     */
    public static void clearMyUserInfo() {
        SharedPreferences shared = NamiuApplication.getInstance().getAppPrefs();
        SharedPreferences.Editor editor = shared.edit();
        editor.putLong(NAMIU_MY_USER_INFO_UID, -1);
        editor.putString(NAMIU_MY_USER_INFO_UCODE, "");
        editor.putString(NAMIU_MY_USER_INFO_UNAME, "");
        editor.putString(NAMIU_MY_USER_INFO_AVATAR_URL, "");
        editor.putLong(NAMIU_MY_USER_INFO_AVATAR_ID, -1);
        editor.putInt(NAMIU_MY_USER_INFO_STATUS, -1);
        editor.putInt(NAMIU_MY_USER_INFO_GENDER, -1);
        editor.putString(NAMIU_MY_USER_INFO_BIRTHDAY, "");

        editor.putLong(NAMIU_MY_USER_INFO_TOPIC_COUNT, -1);
        editor.putLong(NAMIU_MY_USER_INFO_CIRCLE_COUNT, -1);
        editor.putLong(NAMIU_MY_USER_INFO_FOLLOW_COUNT, -1);
        editor.putLong(NAMIU_MY_USER_INFO_FOLLOWER_COUNT, -1);
        editor.putString(NAMIU_MY_USER_INFO_MOBILE, "");
        editor.putString(NAMIU_MY_USER_INFO_COVER_URL, "");
        editor.putString(NAMIU_MY_USER_INFO_SIGNATURE, "");
        editor.putBoolean(NAMIU_MY_USER_INFO_HAS_PWD, false);
        editor.putString(NAMIU_MY_USER_INFO_AREA, "");
        editor.putString(NAMIU_MY_USER_INFO_CONSTELLATION, "");
        editor.putString(NAMIU_MY_USER_INFO_EXTEND, "");

        // These write through their own editors into the BaseApplication store before this editor
        // applies; afterwards getSecretKey falls back to its default key.
        setSecretKey("");
        setUserSession("");
        editor.apply();
    }

    public static void saveMyUserInfo(User userInfo) {
        // A null user leaves the cached profile untouched.
        if(userInfo == null) {
            return;
        }
        SharedPreferences shared = NamiuApplication.getInstance().getAppPrefs();
        SharedPreferences.Editor editor = shared.edit();
        editor.putLong(NAMIU_MY_USER_INFO_UID, userInfo.getUid());
        editor.putString(NAMIU_MY_USER_INFO_UCODE, userInfo.getUcode());
        // Stores the display name or nick name under the uname key; getMyUserInfo puts it back
        // through setNick_name.
        editor.putString(NAMIU_MY_USER_INFO_UNAME, userInfo.getDisplayNameOrNickName());
        editor.putString(NAMIU_MY_USER_INFO_AVATAR_URL, userInfo.getAvatar_url());
        editor.putLong(NAMIU_MY_USER_INFO_AVATAR_ID, userInfo.getAvatar_id());
        editor.putInt(NAMIU_MY_USER_INFO_STATUS, userInfo.getStatus());
        editor.putInt(NAMIU_MY_USER_INFO_GENDER, userInfo.getGender());
        editor.putString(NAMIU_MY_USER_INFO_BIRTHDAY, userInfo.getBirthday());

        editor.putLong(NAMIU_MY_USER_INFO_TOPIC_COUNT, userInfo.getTopic_count());
        editor.putLong(NAMIU_MY_USER_INFO_CIRCLE_COUNT, userInfo.getCircle_count());
        editor.putLong(NAMIU_MY_USER_INFO_FOLLOW_COUNT, userInfo.getFollow_count());
        editor.putLong(NAMIU_MY_USER_INFO_FOLLOWER_COUNT, userInfo.getFollower_count());
        editor.putString(NAMIU_MY_USER_INFO_MOBILE, userInfo.getMobile());
        editor.putString(NAMIU_MY_USER_INFO_COVER_URL, userInfo.getCover_url());
        editor.putString(NAMIU_MY_USER_INFO_SIGNATURE, userInfo.getSignature());
        editor.putBoolean(NAMIU_MY_USER_INFO_HAS_PWD, userInfo.isHas_pwd());
        editor.putString(NAMIU_MY_USER_INFO_AREA, userInfo.getArea());
        editor.putString(NAMIU_MY_USER_INFO_CONSTELLATION, userInfo.getConstellation());
        // The extend object is saved as JSON and parsed back into UserExtend by getMyUserInfo.
        editor.putString(NAMIU_MY_USER_INFO_EXTEND, ChatCallFormatter.toJson(userInfo.getExtend()));
        editor.apply();
    }

    public static void setFirstChargeFloatEndTime(long time) {
        NamiuApplication.getInstance().getUserPrefs().edit().putLong(NAMIU_FIRST_CHARGE_FLOAT_END_TIME, time).apply();
    }

    public static long getFirstChargeFloatEndTime() {
        return NamiuApplication.getInstance().getUserPrefs().getLong(NAMIU_FIRST_CHARGE_FLOAT_END_TIME, 0);
    }

    /**
     * Reads the stored JSON directly instead of calling getSysNotifyLastInfo, so the unsaved
     * placeholder is never written back; a null parse result leaves storage unchanged.
     */
    public static void markSysNotifyRead() {
        SysNotifyLatestInfo sysNotifyLatestInfo = ChatCallFormatter.fromJson(
                NamiuApplication.getInstance().getUserPrefs().getString
                        (PrefsHelper.NAMIU_SYS_NOTIFY_LAST_INFO, ""), SysNotifyLatestInfo.class);
        if (sysNotifyLatestInfo == null) {
            return;
        }
        // Only the unread count is zeroed; the rest of the summary is saved again as it was.
        sysNotifyLatestInfo.setUnread_count(0);
        PrefsHelper.setSysNotifyLastInfo(ChatCallFormatter.toJson(sysNotifyLatestInfo));
    }

    public static void saveFeedNotify(SysNotifyLatestInfo feedNotifyInfo) {
        // Writes title, unread count and update time through one editor, so the three values are
        // applied together; a null argument throws NullPointerException.
        NamiuApplication.getInstance().getUserPrefs().edit().putString
                (NAMIU_FEED_NOTIFY_TITLE, feedNotifyInfo.getTitle())
                .putInt(NAMIU_FEED_NOTIFY_UNREAD_COUNT, feedNotifyInfo.getUnread_count())
                .putLong(NAMIU_FEED_NOTIFY_UPDATE_TIME, feedNotifyInfo.getUpdate_time())
                .apply();
    }

    /**
     * Always returns a new User built from the cached keys, never null; with nothing saved, uid,
     * counts, status and gender are -1 and the strings are empty.
     */
    public static User getMyUserInfo() {
        SharedPreferences shared = NamiuApplication.getInstance().getAppPrefs();

        long uid = shared.getLong(NAMIU_MY_USER_INFO_UID, -1);
        new StringBuilder().append("SharedPreferences:uid=").append(uid);
        String ucode = shared.getString(NAMIU_MY_USER_INFO_UCODE, "");
        String uname = shared.getString(NAMIU_MY_USER_INFO_UNAME, "");
        String avatarUrl = shared.getString(NAMIU_MY_USER_INFO_AVATAR_URL, "");
        long avatarId = shared.getLong(NAMIU_MY_USER_INFO_AVATAR_ID, -1);

        String birthday = shared.getString(NAMIU_MY_USER_INFO_BIRTHDAY, "");
        String mobile = shared.getString(NAMIU_MY_USER_INFO_MOBILE, "");
        String coverUrl = shared.getString(NAMIU_MY_USER_INFO_COVER_URL, "");
        String signature = shared.getString(NAMIU_MY_USER_INFO_SIGNATURE, "");
        String area = shared.getString(NAMIU_MY_USER_INFO_AREA, "");

        int gender = shared.getInt(NAMIU_MY_USER_INFO_GENDER, -1);
        int status = shared.getInt(NAMIU_MY_USER_INFO_STATUS, -1);

        User user = new User();
        user.setUid(uid);
        user.setUcode(ucode);
        user.setNick_name(uname);
        user.setAvatar_url(avatarUrl);
        user.setAvatar_id(avatarId);
        user.setBirthday(birthday);
        user.setStatus(status);
        user.setGender(gender);
        user.setMobile(mobile);
        user.setCover_url(coverUrl);
        user.setSignature(signature);
        String constellation = shared.getString(NAMIU_MY_USER_INFO_CONSTELLATION, "");
        user.setConstellation(constellation);
        String extend = shared.getString(NAMIU_MY_USER_INFO_EXTEND, "");
        // With nothing saved the stored string is empty, so the extend field is set from whatever
        // ChatCallFormatter.fromJson returns for an empty string.
        user.setExtend(ChatCallFormatter.fromJson(extend, UserExtend.class));

        user.setTopic_count(shared.getLong(NAMIU_MY_USER_INFO_TOPIC_COUNT, -1));
        user.setCircle_count(shared.getLong(NAMIU_MY_USER_INFO_CIRCLE_COUNT, -1));
        user.setFollow_count(shared.getLong(NAMIU_MY_USER_INFO_FOLLOW_COUNT, -1));
        user.setFollower_count(shared.getLong(NAMIU_MY_USER_INFO_FOLLOWER_COUNT, -1));

        // Defaults to false, which matches what clearMyUserInfo writes.
        user.setHas_pwd(shared.getBoolean(NAMIU_MY_USER_INFO_HAS_PWD, false));
        user.setArea(area);

        return user;
    }
}
