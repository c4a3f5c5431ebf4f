/*
 * Stand-in for the AIHelp SDK 5.x (net.aihelp:android-aihelp-aar, served by no registry here): the
 * customer-support entry point. There is no support service behind it: showing a conversation opens
 * nothing and is only logged, with the user last given.
 */
package net.aihelp.init;

import android.util.Log;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;

public final class AIHelpSupport {
    private static final String TAG = "AIHelpSupport";
    private static volatile UserConfig userConfig;

    private AIHelpSupport() {
    }

    public static void showConversation(ConversationConfig config) {
        Log.i(TAG, "showConversation " + config + " for " + userConfig + " (stand-in: nothing opens)");
    }

    public static void updateUserInfo(UserConfig config) {
        userConfig = config;
        Log.i(TAG, "updateUserInfo " + config);
    }
}
