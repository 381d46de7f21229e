/*
 * Checks crash reporting, analytics and remote config through the log lines each service writes
 * under its own tag, read with ShadowLog. Crash records appear with their throwable attached, and
 * analytics calls appear as text lines. Remote config serves values from a static server map, but
 * only after initialize.
 */
package com.example.general.data

import com.example.general.AppTestBase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import unnamed.AnalyticsEvent
import unnamed.AnalyticsProvider
import unnamed.CrashlyticsProvider
import unnamed.RemoteConfigDataSource
import unnamed.ReservedDomainProvider

class MonitoringTest : AppTestBase() {
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag)
    private fun messages(tag: String) = logs(tag).map { it.msg }

    @After
    fun clearServerValues() = FirebaseRemoteConfig.serverValues.clear()

    @Test
    fun recordExceptionIsLoggedAtOnce() {
        val t = IllegalStateException("boom")
        get<CrashlyticsProvider>().recordException(t)
        // This is checked straight away, without waiting, because this record is written during
        // the call.
        assertTrue(logs("FirebaseCrashlytics").any { it.throwable === t })
    }

    @Test
    fun recordExceptionWithDataLogsTheDataCopiedAtTheCall() {
        val t = IllegalStateException("with data")
        val data = mutableMapOf("screen" to "main")
        get<CrashlyticsProvider>().recordExceptionWithData(t, data)
        // Changing and adding entries after the call must not show in the record, which shows the
        // data was copied when it was recorded.
        data["screen"] = "changed"
        data["late"] = "x"
        // This record may land after the call returns, so the log is polled every 20 ms for up to
        // five seconds.
        val end = System.currentTimeMillis() + 5000
        while (logs("FirebaseCrashlytics").none { it.throwable === t }) {
            check(System.currentTimeMillis() < end) { "record never landed" }
            Thread.sleep(20)
        }
        val msg = logs("FirebaseCrashlytics").single { it.throwable === t }.msg
        assertTrue(msg, msg.contains("screen=main"))
        assertFalse(msg, msg.contains("late"))
    }

    @Test
    fun analyticsEventIsLoggedWithItsParamsOrNull() {
        val analytics = get<AnalyticsProvider>()
        analytics.logEvent(AnalyticsEvent.ALL_DOMAINS_FAILED, mapOf("a" to "1"))
        // An empty map is logged as params null, not as an empty map.
        analytics.logEvent(AnalyticsEvent.ALL_DOMAINS_FAILED, emptyMap())
        assertEquals(
            listOf("event: altaris_all_domains_failed params: {a=1}", "event: altaris_all_domains_failed params: null"),
            messages("FirebaseAnalytics"),
        )
    }

    @Test
    fun userIdReachesAnalyticsAndCrashlyticsWithNullAsEmptyThere() {
        val analytics = get<AnalyticsProvider>()
        analytics.setUserId("u")
        analytics.setUserId(null)
        assertEquals(listOf("user id: u", "user id: null"), messages("FirebaseAnalytics"))
        // A null user id reaches crash reporting as an empty string.
        assertEquals(listOf("user id: u", "user id: "), messages("FirebaseCrashlytics"))
    }

    @Test
    fun userPropertiesAreSetOneByOne() {
        // A linked map keeps insertion order, so the logged lines can be compared in order.
        get<AnalyticsProvider>().setUserProperties(linkedMapOf("p" to "1", "q" to "2"))
        assertEquals(listOf("user property: p=1", "user property: q=2"), messages("FirebaseAnalytics"))
    }

    @Test
    fun remoteConfigGivesServerValuesOnlyAfterInitialize() {
        FirebaseRemoteConfig.serverValues.putAll(mapOf("mt_text" to "hello", "mt_flag" to "true"))
        val config = get<RemoteConfigDataSource>()
        // Before initialize, both getters give the defaults, an empty string and false, whatever
        // the server holds.
        assertEquals("", config.getString("mt_text"))
        assertFalse(config.getBoolean("mt_flag"))
        runBlocking { config.initialize() }
        assertEquals("hello", config.getString("mt_text"))
        assertTrue(config.getBoolean("mt_flag"))
        // Keys the server lacks keep those same defaults after initialize.
        assertEquals("", config.getString("mt_missing"))
        assertFalse(config.getBoolean("mt_missing"))
    }

    @Test
    fun reservedDomainIsEmptyWithOrWithoutAServerValue() {
        val provider = get<ReservedDomainProvider>()
        runBlocking { get<RemoteConfigDataSource>().initialize() }
        // The reserved domain is empty when the server has no value for altaris_res_d. It stays
        // empty below even once the raw value is served.
        assertEquals("", runBlocking { provider.getReservedDomain() })
        FirebaseRemoteConfig.serverValues["altaris_res_d"] = "c29tZS1kb21haW4="
        runBlocking { get<RemoteConfigDataSource>().initialize() }
        assertEquals("c29tZS1kb21haW4=", get<RemoteConfigDataSource>().getString("altaris_res_d"))
        assertEquals("", runBlocking { provider.getReservedDomain() })
    }
}
