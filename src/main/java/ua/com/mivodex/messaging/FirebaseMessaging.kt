/*
 * Shows incoming push messages as system notifications that open MainActivity, and passes
 * refreshed push tokens on to FirebaseTokenSender. A message is dropped with nothing shown when it
 * has no notification block or when pushes are disabled in SharedPrefs. Each shown notification
 * reuses one channel id and one notification id. A new token is only sent while a user token is
 * stored.
 */
package ua.com.mivodex.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notifications.FirebaseTokenSender
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.main.MainActivity

class FirebaseMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have a null notification block, so they return here and show nothing.
        val payload = remoteMessage.notification ?: return
        if (!SharedPrefs.isPushEnabled()) return

        val title = payload.title
        // A missing body becomes empty text, and a missing title falls back to the fcm_message
        // string further down.
        val text = payload.body ?: ""

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // With FLAG_ONE_SHOT the pending intent works for a single tap only, and FLAG_IMMUTABLE
        // stops the receiver from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            1,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_logo_big)
            setContentTitle(title ?: getString(R.string.fcm_message))
            setContentText(text)
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this for every message does no harm, because re-creating an existing channel
            // id keeps the importance the user already set.
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // The id is always 0, so each new notification replaces the one before instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // The new token is only sent while a user token is stored.
        val savedToken = SharedPrefs.token
        // A null, empty or whitespace-only saved token means no user token is stored, so nothing
        // is sent.
        if (savedToken != null && !savedToken.isBlank()) {
            // Sending runs in a coroutine so that onNewToken returns at once, and send receives
            // the launched coroutine's scope as its argument.
            GlobalScope.launch {
                FirebaseTokenSender(token).send(this)
            }
        }
    }
}
