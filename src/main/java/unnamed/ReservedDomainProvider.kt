/*
 * Contract with a single suspending call that returns the reserved domain.
 */
package unnamed

interface ReservedDomainProvider {
    suspend fun getReservedDomain(): String
}
