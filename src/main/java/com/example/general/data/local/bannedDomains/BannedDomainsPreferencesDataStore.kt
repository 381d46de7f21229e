package com.example.general.data.local.bannedDomains

import androidx.datastore.preferences.core.PreferenceDataStore

/** The banned domains' preferences: the domain lists that pushes delivered. */
class BannedDomainsPreferencesDataStore(private val store: PreferenceDataStore) {
    suspend fun saveDomains(domains: List<String>) = save(DOMAINS, domains)

    suspend fun saveUpdaterDomains(domains: List<String>) = save(UPDATER_DOMAINS, domains)

    private suspend fun save(key: String, domains: List<String>) {
        store.updateData { it.toMutablePreferences().apply { set(key, LinkedHashSet(domains)) } }
    }

    companion object {
        const val DOMAINS = "domains"
        const val UPDATER_DOMAINS = "updater_domains"
    }
}
