/*
 * Exercises the Room DAOs for banned domains and funnel actions, and the preferences store, all
 * taken from the container. The DAO tests insert rows and compare whole lists, which pins down
 * ordering, generated ids and rollback on failure. The preferences tests write the store file,
 * reopen it and corrupt it through the data-store factory.
 */
package com.example.general.data.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.example.general.AppTestBase
import com.example.general.data.DataStoreFactoryImpl
import com.example.general.data.local.bannedDomains.BannedDomainDao
import com.example.general.data.local.bannedDomains.BannedDomainEntity
import com.example.general.data.local.bannedDomains.BannedDomainsDataBase
import com.example.general.data.local.funnel.FunnelActionEntity
import com.example.general.data.local.funnel.FunnelActionsDao
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import unnamed.BannedDomainsLocalDataSource
import unnamed.EActionType.APP_OPEN
import unnamed.EActionType.DEPOSIT_TRY
import unnamed.EActionType.LOGIN_SUCCESS
import unnamed.EActionType.REG_SUCCESS

class LocalStorageTest : AppTestBase() {
    /**
     * Builds a row whose domain name follows from its time and whose code defaults to 403.
     */
    private fun banned(id: Long, time: Long, code: Int? = 403) = BannedDomainEntity(id, "d$time.com", "blocked", code, "redirect", time)

    private fun action(id: Long, time: Long) = FunnelActionEntity(id, REG_SUCCESS, time)

    /**
     * This is the qualifier SharedModule registers, so the store is the one over
     * banned_domains_preferences.
     */
    private fun preferences() = get<PreferenceDataStore>("koin-banned-domains-preferences")

    @Suppress("UNCHECKED_CAST")
    private fun DataStoreFactoryImpl.open(name: String) = create(name, emptyList()) as DataStore<Preferences>

    @Test
    fun bannedDomainsGetNewIdsForZeroKeepGivenIdsAndNullCodes() = runBlocking {
        val dao = get<BannedDomainDao>()
        // Id 0 means generate: the first row gets 1, the given 7 is kept, and the next 0 gets 8,
        // one past the largest id present.
        dao.insertBannedDomain(arrayOf(banned(0, 10), banned(7, 20, code = null), banned(0, 30)))
        assertEquals(listOf(banned(1, 10), banned(7, 20, code = null), banned(8, 30)), dao.getBannedDomainList())
    }

    @Test
    fun insertingAnExistingIdAbortsTheWholeBatch() = runBlocking {
        val dao = get<BannedDomainDao>()
        dao.insertBannedDomain(arrayOf(banned(5, 10)))
        // The batch adds a new row and then hits id 5 again. The constraint error undoes the whole
        // batch, so the first row is absent too.
        val error = runCatching { dao.insertBannedDomain(arrayOf(banned(0, 20), banned(5, 30))) }.exceptionOrNull()
        assertTrue(error is android.database.sqlite.SQLiteConstraintException)
        assertEquals(listOf(banned(5, 10)), dao.getBannedDomainList())
    }

    @Test
    fun lastBannedDomainsAreTheNewestByTimeUpToTheLimit() = runBlocking {
        val dao = get<BannedDomainDao>()
        dao.insertBannedDomain(arrayOf(banned(1, 20), banned(2, 40), banned(3, 10), banned(4, 30)))
        // Newest first by time, cut to the limit: of times 10 to 40, only 40 and 30 come back.
        assertEquals(listOf(banned(2, 40), banned(4, 30)), dao.getLastBannedDomainsList(2))
    }

    @Test
    fun bannedDomainsAreDeletedByIdAndAll() = runBlocking {
        val dao = get<BannedDomainDao>()
        dao.insertBannedDomain(arrayOf(banned(1, 10), banned(2, 20), banned(3, 30)))
        dao.deleteBannedDomainById(2)
        assertEquals(listOf(banned(1, 10), banned(3, 30)), dao.getBannedDomainList())
        dao.deleteAllBannedDomains()
        assertEquals(emptyList<BannedDomainEntity>(), dao.getBannedDomainList())
    }

    @Test
    fun bannedDomainsAreStillThereWhenTheDatabaseIsOpenedAgain() = runBlocking {
        get<BannedDomainDao>().insertBannedDomain(arrayOf(banned(0, 10, code = null)))
        // A second database on the same file name sees the row with the id it was given.
        val reopened = Room.databaseBuilder(app, BannedDomainsDataBase::class.java, "BannedDomainsDataBase.db").build()
        assertEquals(listOf(banned(1, 10, code = null)), reopened.bannedDomainDao().getBannedDomainList())
    }

    @Test
    fun lastFunnelActionAtATimeIsTheHighestIdAndOnlyItIsRemoved() = runBlocking {
        val dao = get<FunnelActionsDao>()
        dao.insertAction(action(5, 100), action(3, 100), action(9, 200))
        // Two rows share time 100, and the one with the higher id, 5, counts as the last.
        assertEquals(action(5, 100), dao.getLastActionByTime(100))
        assertNull(dao.getLastActionByTime(150))
        dao.removeLastActionByTime(100)
        // There is no row at time 150, so this removal changes nothing.
        dao.removeLastActionByTime(150)
        // The remaining rows come back ordered by time.
        assertEquals(listOf(action(3, 100), action(9, 200)), dao.getActionsStream().first())
    }

    @Test
    fun funnelActionsAreRemovedByIdAndByEntityId() = runBlocking {
        val dao = get<FunnelActionsDao>()
        dao.insertAction(action(0, 10), FunnelActionEntity(0, LOGIN_SUCCESS, 20), FunnelActionEntity(0, APP_OPEN, 30))
        // The generated ids are 1, 2 and 3, so removing by id 1 drops the first row.
        dao.removeActionById(1)
        // deleteAction matches on id alone: the type and time differ, yet row 2 is removed.
        dao.deleteAction(FunnelActionEntity(2, DEPOSIT_TRY, 999))
        assertEquals(listOf(FunnelActionEntity(3, APP_OPEN, 30)), dao.getActionsStream().first())
    }

    @Test
    fun actionsStreamIsOrderedByTimeAndEmitsAgainAfterEachChange() = runBlocking {
        val dao = get<FunnelActionsDao>()
        dao.insertAction(action(1, 30), action(2, 10))
        // Sending to an unlimited channel never suspends the collector, so no emission is missed.
        val lists = Channel<List<FunnelActionEntity>>(Channel.UNLIMITED)
        val collecting = launch { dao.getActionsStream().collect { lists.send(it) } }
        withTimeout(5_000) {
            // The first emission is the current table, ordered by time.
            assertEquals(listOf(action(2, 10), action(1, 30)), lists.receive())
            dao.insertAction(action(3, 20))
            // Time 20 sorts between the two earlier rows.
            assertEquals(listOf(action(2, 10), action(3, 20), action(1, 30)), lists.receive())
            dao.removeActionById(1)
            assertEquals(listOf(action(2, 10), action(3, 20)), lists.receive())
        }
        // Without this cancel, runBlocking would wait forever for the child that is still
        // collecting.
        collecting.cancel()
    }

    @Test
    fun preferencesAreReadBackAlsoByANewStoreOnTheSameFile() = runBlocking {
        // One value of each supported kind, including a long beyond the int range and a string
        // set.
        val written = mapOf("text" to "a", "number" to 1234567890123L, "flag" to true, "set" to setOf("x", "y"))
        preferences().updateData { current -> current.toMutablePreferences().apply { written.forEach { (k, v) -> set(k, v) } } }
        assertEquals(written, preferences().data.first().asMap())
        // A new store from a fresh factory on the same file name sees the written values.
        val reopened = DataStoreFactoryImpl(app).open("banned_domains_preferences")
        assertEquals(written, reopened.data.first().asMap())
    }

    @Test
    fun corruptPreferencesFileIsReportedAndReplacedByEmptyPreferences() = runBlocking {
        val factory = DataStoreFactoryImpl(app)
        val file = DataStoreFactoryImpl.getDataStoreFile(factory, "some_name")
        file.parentFile!!.mkdirs()
        // Four bytes that do not form a valid preferences file.
        file.writeBytes(byteArrayOf(0x7b, 0x00, -1, 0x22))
        // Reading the corrupt file yields empty preferences instead of failing.
        assertEquals(emptyMap<String, Any>(), factory.open("some_name").data.first().asMap())
        val reports = ShadowLog.getLogsForTag("FirebaseCrashlytics")
        // The corruption is reported exactly once, as a crash record.
        assertTrue(reports.single().throwable is CorruptionException)
        // The file was rewritten: a new store reads it without another report.
        assertEquals(emptyMap<String, Any>(), factory.open("some_name").data.first().asMap())
        // The count is still one, so the second open found a readable file.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size)
    }

    @Test
    fun localDataSourceSavesDomainListsAsStringSets() = runBlocking {
        val source = get<BannedDomainsLocalDataSource>()
        // a.com appears twice but is stored once, since the lists are saved as string sets.
        source.saveDomains(listOf("a.com", "b.com", "a.com"))
        source.saveUpdaterDomains(listOf("u.com"))
        val stored = preferences().data.first()
        assertEquals(setOf("a.com", "b.com"), stored["domains"])
        assertEquals(setOf("u.com"), stored["updater_domains"])
    }
}
