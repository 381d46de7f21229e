/*
 * Drives the app's messaging service and startup activity under Robolectric, then checks what they
 * produce: notifications with id 4466, domain lists in a preference store, and push tokens.
 * Messages go in through send, which calls onMessageReceived on one lazily created service. The
 * results appear asynchronously, so the tests poll with waitFor until a value turns up or 5
 * seconds pass. The image test serves PNG bytes and a 404 from a local HTTP server.
 */
package com.example.general.data.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStore
import com.example.domain.models.PushToken
import com.example.domain.models.PushTokenResolver
import com.example.general.AppTestBase
import com.example.general.ui.CommonActivity
import com.example.general.ui.StartupActivity
import com.google.firebase.messaging.RemoteMessage
import com.productwv.index95.app.R
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.EmitNewPushTokenUseCase
import unnamed.PushTokenProvider

class PushTest : AppTestBase() {
    /**
     * Created on first use, so the first send in a test builds and creates the service, and later
     * calls in that test reuse it.
     */
    private val service by lazy { Robolectric.buildService(AppMessagingService::class.java).create().get() }
    /**
     * A getter, so every read takes a fresh shadow of the system NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * The notification part defaults to "own title" and "own body", so tests can tell its values
     * apart from those in the data map; an image, when given, becomes the notification's image
     * Uri.
     */
    private fun send(data: Map<String, String>, title: String? = "own title", body: String? = "own body", image: String? = null) =
        service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification(title, body, image?.let(Uri::parse))))

    /**
     * Returns the first non-null value. Each round first idles the main looper so posted
     * main-thread work runs, then tries the value before checking the deadline, so at least one
     * try always happens. It then sleeps 20 ms, and after 5000 ms it throws IllegalStateException
     * naming what it waited for.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun posted(): Notification = waitFor("notification 4466") { notifications.getNotification(4466) }

    /**
     * Takes one snapshot: first() reads the store's current preferences and ends the collection.
     */
    private fun storedLists() = runBlocking { get<PreferenceDataStore>("koin-banned-domains-preferences").data.first() }

    @Test
    fun urlMessagePostsNotificationThatOpensStartupActivity() {
        // The title and body in the data map are expected to win over the notification part's own
        // title and body.
        send(mapOf("url" to "https://site/page", "title" to "data title", "body" to "data body"))
        val n = posted()
        assertEquals("data title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("data body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(app.getString(R.string.default_notification_channel_id), n.channelId)
        assertTrue(n.flags and Notification.FLAG_AUTO_CANCEL != 0)
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals(StartupActivity::class.java.name, intent.component?.className)
        assertEquals("com.example.general.OPEN_PUSH", intent.action)
        assertEquals("https://site/page", intent.getStringExtra("url"))

        // This message uses the same id 4466, so it replaces the first notification; waiting on
        // the title "next" skips the earlier one still posted under that id.
        send(mapOf("url" to "https://site/next", "title" to "next"))
        val next = waitFor("second notification") {
            notifications.getNotification(4466)?.takeIf { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "next" }
        }
        assertEquals("https://site/next", shadowOf(next.contentIntent).savedIntent.getStringExtra("url"))
    }

    @Test
    fun withoutDataTitleAndBodyTheMessageOwnAreShown() {
        send(mapOf("url" to "https://site"))
        val n = posted()
        assertEquals("own title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("own body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun loadedImageIsShownAndFailedImageStillPostsTheNotification() {
        val png = ByteArrayOutputStream().also {
            // Encodes a 4 by 4 bitmap as PNG so the server has a valid image to return.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok.png") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
        server.createContext("/missing.png") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            send(mapOf("url" to "https://site"), image = "$base/ok.png")
            assertNotNull(posted().extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java))

            // Cleared so that posted() cannot return the notification from the first message.
            app.getSystemService(NotificationManager::class.java)!!.cancelAll()
            // Here the image comes from the data map's image key rather than from the notification
            // part.
            send(mapOf("url" to "https://site", "image" to "$base/missing.png"))
            val n = posted()
            assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java))
            assertEquals("own title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun domainListsMessageStoresTheListsThroughTheWorker() {
        // The expected sets show that entries are trimmed of spaces and that empty entries are
        // dropped.
        send(mapOf("domains" to "a.com, b.com,,", "updater_domains" to "u.com"))
        // The lists are written in the background, so this polls until both keys exist.
        val prefs = waitFor("stored lists") { storedLists().takeIf { it["domains"] != null && it["updater_domains"] != null } }
        assertEquals(setOf("a.com", "b.com"), prefs["domains"])
        assertEquals(setOf("u.com"), prefs["updater_domains"])
        assertNull(notifications.getNotification(4466))
    }

    @Test
    fun messageWithNeitherUrlNorListsPostsAndStoresNothing() {
        send(mapOf("other" to "x"))
        // Absence cannot be polled for, so the main looper is idled, background work gets 300 ms,
        // and the looper is idled again before checking.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertNull(storedLists()["domains"])
        assertNull(storedLists()["updater_domains"])
    }

    @Test
    fun startupHandsThePlayServicesTokenOn() {
        // The cast throws ClassCastException if the provider yields any token kind other than
        // Firebase.
        val loaded = runBlocking { get<PushTokenProvider>().loadPushToken() } as PushToken.Firebase
        assertTrue(loaded.token.isNotBlank())
        val emitter = get<EmitNewPushTokenUseCase>()
        waitFor("startup token") { emitter.pushToken.value.takeIf { it == loaded } }
        assertEquals(loaded.token, PushTokenResolver.resolve(emitter.pushToken.value))
        assertEquals("", PushTokenResolver.resolve(PushToken.Unavailable))
    }

    @Test
    fun newTokenFromTheServiceReplacesTheCurrentOne() {
        val emitter = get<EmitNewPushTokenUseCase>()
        // Waits for the startup token first, so that it cannot land after the new token and
        // overwrite it.
        waitFor("startup token") { emitter.pushToken.value as? PushToken.Firebase }
        service.onNewToken("new-token")
        waitFor("new token") { emitter.pushToken.value.takeIf { it == PushToken.Firebase("new-token") } }
    }

    @Test
    fun launcherOpensCommonActivityWithTheUrlAndFinishes() {
        // setup() runs create, start and resume; by the time it returns, the activity has started
        // CommonActivity and called finish.
        val activity = Robolectric.buildActivity(StartupActivity::class.java, Intent().putExtra("url", "https://x")).setup().get()
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommonActivity::class.java.name, next.component?.className)
        assertEquals("https://x", next.getStringExtra("url"))
    }
}
