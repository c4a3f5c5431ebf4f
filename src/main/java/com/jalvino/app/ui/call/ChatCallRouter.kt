package com.jalvino.app.ui.call

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.CallNotifier
import com.jalvino.app.data.event.NamiuEventChatCall
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * Hands each call state that the server pushes on to the call screen (as the ChatCall event) and
 * to ChatCallHandler with the screen in front, which opens the incoming-call screens; those screens
 * come with the incoming-call notification.
 */
class ChatCallRouter : Application.ActivityLifecycleCallbacks {
    private var front: WeakReference<Activity>? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventChatCall) {
        val call = event.chatCall ?: return
        NamiuApplication.getEventBus().post(call)
        val activity = front?.get() ?: return
        ChatCallHandler.handleChatCall(call, activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (CallNotifier.isActivityNotified(activity.javaClass.name)) {
            CallNotifier.showCallNotification(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        front = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (front?.get() === activity) {
            front = null
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
