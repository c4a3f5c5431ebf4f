package com.jalvino.app.push

import androidx.core.app.NotificationManagerCompat
import com.jalvino.base.BaseApplication

/**
 * Where the user is in the app, so that a push about what is already on screen (the open chat, a
 * page the user is looking at) needs no notification; and the clearing of notifications a screen
 * has made old.
 */
object PushRouter {
    /** The page on screen: 2 a chat, 3 the home page. */
    @JvmStatic
    var currentPage: Int = 0
        private set

    /** The chat box on screen while currentPage is 2. */
    @JvmStatic
    var currentChatKey: Long = 0
        private set

    /** The page is now on screen. */
    @JvmStatic
    fun schedule(page: Int) {
        route(page, 0)
    }

    /** The page, and the chat box of a chat page, is now on screen. */
    @JvmStatic
    fun route(page: Int, chatKey: Long) {
        currentPage = page
        currentChatKey = chatKey
    }

    @JvmStatic
    fun cancelNotification(id: Int) {
        NotificationManagerCompat.from(BaseApplication.getContext()).cancel(id)
    }
}
