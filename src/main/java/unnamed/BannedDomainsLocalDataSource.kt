package unnamed

interface BannedDomainsLocalDataSource {
    /** Keeps the domain list that a push delivered. */
    suspend fun saveDomains(domains: List<String>)

    /** Keeps the updater domain list that a push delivered. */
    suspend fun saveUpdaterDomains(domains: List<String>)
}
