/*
 * Builds the banned-domain DAO from the captured database for index 4. Any other index throws, and
 * a captured value of another type fails the cast.
 */
package unnamed

import com.example.general.data.local.bannedDomains.BannedDomainsDataBase_Impl

/** The initializers that capture one value, by index. */
class SingleCaptureLambda(private val index: Int, private val value: Any) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        4 -> BannedDomainsDataBase_Impl.createBannedDomainDao(value as BannedDomainsDataBase_Impl)
        else -> throw IllegalArgumentException("No initializer $index")
    }
}
