/*
 * Checks the container's smaller providers one by one against Robolectric's shadows. These cover
 * pregame link parsing, double base64, device info, network status, the notification permission,
 * build values, the asset config and cookies. System events are driven by hand: network callbacks
 * are fired directly, and the main looper is idled until the cookie removal completes.
 */
package com.example.general.data

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Looper
import android.webkit.CookieManager
import com.example.data.models.config.AssetAppConfig
import com.example.domain.models.AppConfig
import com.example.general.AppTestBase
import com.productwv.index95.app.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AdjustConfig
import unnamed.Base64EncodingProvider
import unnamed.BuildConfigProvider
import unnamed.ConfigAssetLocalDataSource
import unnamed.ConnectivityDataSource
import unnamed.CookiesLocalDataSource
import unnamed.DeviceInfoProvider
import unnamed.NetworkStatus
import unnamed.PermissionProvider
import unnamed.PreGameUriValidator

class ProvidersTest : AppTestBase() {
    /**
     * The URL already has refCode and a b that the link overrides. ref9 is added as refCode only
     * when the URL has none.
     */
    private val config = AppConfig("https://host.example/start?a=1&refCode=c&b=2", "app.id", "token", "ref9")

    @Test
    fun pregameLinkNeedsAppSchemeTemplateIgnoringCaseAndANonBlankTemplate() {
        val validator = get<PreGameUriValidator>()
        // The app scheme with the template in the path matches regardless of case. Another scheme,
        // or a blank template, does not match.
        assertTrue(validator.isPregameLink("app://open/PreGame?x=1", "pregame"))
        assertFalse(validator.isPregameLink("https://open/pregame", "pregame"))
        assertFalse(validator.isPregameLink("app://open/pregame", " "))
    }

    @Test
    fun pregameDeepLinkMergesQueriesLinkFirstAndAddsTheAppParameters() {
        val merged = get<PreGameUriValidator>().parsePregameDeepLink(config, "app://pregame?b=9&c=3", "dev1")
        // Configured names first, the link's values win, then names only in the link; refCode is there already.
        assertEquals("https://host.example/start?a=1&refCode=c&b=9&c=3&x-app-name=app.id&x-app-token-id=token&x-device-id=dev1", merged)
        // With no query on either side, the app parameters come first and refCode=ref9 is appended
        // last.
        val withRef = get<PreGameUriValidator>().parsePregameDeepLink(config.copy(url = "https://host.example/start"), "app://pregame", "dev1")
        assertEquals("https://host.example/start?x-app-name=app.id&x-app-token-id=token&x-device-id=dev1&refCode=ref9", withRef)
    }

    @Test
    fun base64IsAppliedTwiceAndDecodedBack() {
        val provider = get<Base64EncodingProvider>()
        // Encoding twice and then decoding twice gives back the input. Decoding exists only on the
        // implementation, hence the cast.
        assertEquals("WVE9PQ==", provider.doubleBase64Encode("a"))
        assertEquals("a", (provider as Base64EncodingProviderImpl).doubleBase64Decode("WVE9PQ=="))
    }

    @Test
    fun deviceInfoDescribesThisDevice() {
        val info = get<DeviceInfoProvider>().getDeviceInfo()
        assertEquals(Build.VERSION.SDK_INT, info.androidApiVersion)
        assertTrue(info.screenDiagonalInches > 1.0)
        assertTrue(info.uptimeSeconds >= 0)
        assertTrue("advertising id from Play services", info.advertisingId.isNotEmpty())
        assertEquals(java.util.Locale.getDefault().displayLanguage, info.displayLanguage)
    }

    @Test
    fun networkStatusIsSeededFromTheActiveNetworkAndFollowsTheCallback() {
        val status = get<ConnectivityDataSource>().getNetworkStatusFlow()
        // The flow starts CONNECTED, taken from the active network before any callback fires.
        assertEquals(NetworkStatus.CONNECTED, status.value)
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The data source registered exactly one network callback, which the test invokes by hand.
        val callback = manager.networkCallbacks.single()
        val wifi = org.robolectric.shadows.ShadowNetwork.newInstance(7)
        val cellular = org.robolectric.shadows.ShadowNetwork.newInstance(8)
        // Losing a network that was not reported available still yields LOST.
        callback.onLost(wifi)
        assertEquals(NetworkStatus.LOST, status.value)
        // With two networks available, losing one keeps CONNECTED; only losing the remaining one
        // gives LOST, so the status follows which networks are still available.
        callback.onAvailable(wifi as Network)
        callback.onAvailable(cellular)
        callback.onLost(wifi)
        assertEquals(NetworkStatus.CONNECTED, status.value)
        callback.onLost(cellular)
        assertEquals(NetworkStatus.LOST, status.value)
    }

    @Test
    fun notificationsPermissionFollowsTheNotificationManager() {
        val permissions = get<PermissionProvider>()
        // Both answers start out true here. Disabling notifications in the shadow manager turns
        // areNotificationsEnabled false.
        assertTrue(permissions.notificationsPermissionSupported())
        assertTrue(permissions.areNotificationsEnabled())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(permissions.areNotificationsEnabled())
    }

    @Test
    fun buildConfigAndNamedValues() {
        val data = get<BuildConfigProvider>().getBuildConfigData()
        assertEquals("https://redirect.example/?pm=1&uri=", data.redirectUrl)
        assertEquals(277, data.versionCode)
        assertEquals("app.example", data.domain)
        assertEquals(
            AdjustConfig(app.getString(R.string.adjust_app_token), app.getString(R.string.adjust_event_reg_success),
                app.getString(R.string.adjust_event_login_success), app.getString(R.string.adjust_event_app_open),
                app.getString(R.string.adjust_event_deposit_try)),
            get<AdjustConfig>(),
        )
        // Named values are fetched from the container by their qualifier strings.
        assertEquals(221884194L, get<Long>("koin-app-token-hash"))
        assertEquals("com.productwv.index95.app", get<String>("koin-real-app-id"))
        assertEquals(false, get<Boolean>("koin-is-debug"))
        // Only the version suffix of the user agent is fixed.
        assertTrue(get<String>("koin-okhttp-user-agent").endsWith(" v100.40"))
    }

    @Test
    fun configIsReadFromTheAsset() {
        // The whole config read from the asset equals one that holds just the base URL.
        assertEquals(AssetAppConfig("https://app.example/"), get<ConfigAssetLocalDataSource>().getConfigFromAssets())
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun cookiesAreSetReadAndRemovedAfterTheManagersCallback() {
        val cookies = get<CookiesLocalDataSource>()
        (cookies as CookiesLocalDataSourceImpl).setCookies("https://host.example", "k=v")
        assertEquals("k=v", cookies.getCookies("https://host.example"))
        // Started undispatched on Unconfined, the coroutine runs in this thread up to its first
        // suspension.
        val removal = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { cookies.removeAllCookies() }
        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper so that posted work, such as the manager's callback, can run. The
        // loop gives up after five seconds.
        while (!removal.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(removal.isCompleted)
        assertNull(CookieManager.getInstance().getCookie("https://host.example"))
    }
}
