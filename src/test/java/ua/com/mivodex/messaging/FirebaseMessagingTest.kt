/*
 * Checks that the FirebaseMessaging service turns an incoming push into a system notification only
 * while the push preference is on. The receive helper writes the preference first, then starts the
 * service under Robolectric, hands it a message and returns what the shadow NotificationManager
 * recorded. Both tests go through this helper, so the preference is always set before the message
 * arrives.
 */
package ua.com.mivodex.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.repository.prefs.SharedPrefs

/** A push message becomes a notification only while push is on in settings. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingTest {
    private fun receive(pushOn: Boolean): List<android.app.Notification> {
        SharedPrefs.setPushEnabled(pushOn)
        val service = Robolectric.setupService(FirebaseMessaging::class.java)
        // These bundle keys are the ones RemoteMessage reads as the notification title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.title", "New test"); putString("gcm.n.body", "Math") }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications
    }

    @Test
    fun pushOnShowsTheMessage() {
        val shown = receive(true)
        assertEquals(1, shown.size)
        assertEquals("New test", shadowOf(shown[0]).contentTitle)
    }

    @Test
    fun pushOffShowsNothing() {
        assertEquals(0, receive(false).size)
    }
}
