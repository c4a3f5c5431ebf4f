/*
 * Posts a high-priority "someone is calling" notification that opens the main activity when
 * tapped, and offers helpers to check whether notifications are allowed, cancel one by id, and
 * open the system notification settings. The companion holds two pieces of shared state: a flag
 * that lets the notification channel be created only once per process, and a fixed set of activity
 * class names that isActivityNotified checks against. In showCallNotification, the work stops
 * early if the screen is not interactive. Otherwise it removes the previous notification with the
 * same id, makes sure the channel exists, and builds the notification. It posts only if the
 * POST_NOTIFICATIONS permission is granted.
 */
package com.jalvino.app.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ui.call.NamiuPhoneCallNotifyActivity
import com.jalvino.app.ui.promotion.NamiuPromotionalCallActivity
import com.jalvino.base.BaseApplication

class CallNotifier {

    companion object helper {
        /**
         * Although named for showing, this flag is only set true when the channel is created, and
         * nothing here sets it back to false, so it gates channel creation to the first call in
         * the process.
         */
        private var notificationShowing: Boolean = false

        /**
         * isActivityNotified matches these exact fully qualified class names; any other name,
         * including a subclass, returns false.
         */
        private val notifiedActivityNames: HashSet<String> = hashSetOf(
            NamiuPhoneCallNotifyActivity::class.java.name,
            NamiuPromotionalCallActivity::class.java.name
        )

        /**
         * The app name is used as both the channel's name and its description.
         */
        private fun createNotificationChannelIfNeeded(context: Context) {
            if (!notificationShowing) {
                var app_name = context.getString(R.string.app_name);
                createCallInChannel(context, app_name, app_name)
            }
        }

        private fun createCallInChannel(context: Context, name: CharSequence, description: String) {
            // The flag is set before the version check, so on devices below Android O the call is
            // also recorded and later calls skip straight past.
            notificationShowing = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                // This channel id must match the one given to NotificationCompat.Builder in
                // showCallNotification; on Android O and later the channel's importance, sound,
                // lights and vibration govern how the notification behaves.
                val channel = NotificationChannel("NotificationChannelCallIn", name, importance)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                // Same raw sound resource as the builder's setSound, which is what takes effect on
                // devices below Android O.
                channel.setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.namiu_sound_newcall), audioAttributes)

                channel.setDescription(description)
                channel.enableLights(true)
                channel.setLightColor(Color.GREEN)
                channel.enableVibration(true)
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(channel)
            }
        }

        // 是否允许显示通知
        fun isNotificationEnabled(): Boolean {
            // Reads the application singleton rather than a passed context, so callers need no
            // context of their own.
            val application: BaseApplication = BaseApplication.getInstance()
            val notificationManagerCompat: NotificationManagerCompat =
                NotificationManagerCompat.from(application)
            return notificationManagerCompat.areNotificationsEnabled()
        }

        @JvmStatic
        fun cancelNotification(context: Context, notificationId: Int) {
            val notificationManagerCompat: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
            notificationManagerCompat.cancel(notificationId)
        }

        fun openNotificationSettings(context: Context) {
            try {
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // The package is given under both the provider extra keys and the
                // app_package/app_uid keys, so either form of the settings screen can find this
                // app.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun isActivityNotified(className: String): Boolean {
            return notifiedActivityNames.contains(className)
        }

        @JvmStatic
        fun showCallNotification(context: Context) {
            // When the screen is not interactive no notification is posted at all.
            val pm = NamiuApplication.getInstance().getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isInteractive) {
                return
            }
            // Cancelling id 10001, the same id used by notify at the end, means a new call
            // replaces the previous notification instead of stacking.
            cancelNotification(context, 10001)
            createNotificationChannelIfNeeded(context)
            val intent = Intent(context, NamiuMainActivity::class.java)
            // NEW_TASK with CLEAR_TASK makes a tap open the main activity in a fresh task,
            // dropping any existing one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every call,
            // updating its extras each time.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "NotificationChannelCallIn")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.namiu_string_someone_is_calling))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.namiu_sound_newcall))
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)) //震动
                .setContentIntent(pendingIntent)
                .setAutoCancel(true) // automatically removes the notification when the user taps it

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // If the permission is missing the method returns silently, after the earlier
            // notification has already been cancelled.
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notificationManagerCompat.notify(10001, builder.build())
        }
    }
}
