/*
 * Stand-in for the AIHelp SDK 5.x (net.aihelp:android-aihelp-aar, served by no registry here): the
 * customer-support entry point. There is no support service behind it: showing a conversation or
 * the FAQ opens nothing and only logs; the user info and the last request are kept for tests.
 */
package net.aihelp.init;

import android.content.Context;
import android.util.Log;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.FaqConfig;
import net.aihelp.config.UserConfig;

public final class AIHelpSupport {
    private static final String TAG = "AIHelpSupport";
    private static volatile UserConfig userConfig;
    private static volatile Object lastShown;
    private static volatile String language;

    private AIHelpSupport() {
    }

    public static void init(Context context, String domain, String appId) {
        Log.i(TAG, "stand-in init " + domain + " " + appId);
    }

    public static void init(Context context, String domain, String appId, String language) {
        AIHelpSupport.language = language;
        init(context, domain, appId);
    }

    public static void showConversation() {
        showConversation(new ConversationConfig.Builder().build());
    }

    public static void showConversation(ConversationConfig config) {
        lastShown = config;
        Log.i(TAG, "showConversation " + config + " for " + userConfig + " (stand-in: nothing opens)");
    }

    public static void showAllFAQSections() {
        showAllFAQSections(new FaqConfig.Builder().build());
    }

    public static void showAllFAQSections(FaqConfig config) {
        lastShown = config;
        Log.i(TAG, "showAllFAQSections " + config + " (stand-in: nothing opens)");
    }

    public static void showSingleFAQ(String faqId, FaqConfig config) {
        lastShown = config;
        Log.i(TAG, "showSingleFAQ " + faqId + " " + config + " (stand-in: nothing opens)");
    }

    public static void updateUserInfo(UserConfig config) {
        userConfig = config;
        Log.i(TAG, "updateUserInfo " + config);
    }

    public static void resetUserInfo() {
        userConfig = null;
    }

    public static void updateSDKLanguage(String sdkLanguage) {
        language = sdkLanguage;
    }

    /** Stand-in only: the user info last given, or null. */
    public static UserConfig getUserConfig() {
        return userConfig;
    }

    /** Stand-in only: the ConversationConfig or FaqConfig last shown, or null. */
    public static Object getLastShown() {
        return lastShown;
    }

    public static String getLanguage() {
        return language;
    }
}
