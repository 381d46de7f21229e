package com.example.general.data.local.bannedDomains

import unnamed.BannedDomainsLocalDataSource

class BannedDomainsLocalDataSourceImpl(
    private val bannedDomainDao: BannedDomainDao,
    private val preferencesDataStore: BannedDomainsPreferencesDataStore,
) : BannedDomainsLocalDataSource {
    override suspend fun saveDomains(domains: List<String>) = preferencesDataStore.saveDomains(domains)

    override suspend fun saveUpdaterDomains(domains: List<String>) = preferencesDataStore.saveUpdaterDomains(domains)
}
