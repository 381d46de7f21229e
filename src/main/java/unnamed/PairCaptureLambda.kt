/*
 * Runs the banned-domain insert on a connection, passing the two captured values as the DAO and
 * the entity array. Index 2 is the only case, so any other index throws IllegalArgumentException,
 * and captured values of the wrong type fail their casts only when invoked.
 */
package unnamed

import com.example.general.data.local.bannedDomains.BannedDomainDao_Impl
import com.example.general.data.local.bannedDomains.BannedDomainEntity

/** The DAO's statements that capture two values, by index. */
class PairCaptureLambda(private val index: Int, private val first: Any, private val second: Any) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? = when (index) {
        2 -> {
            @Suppress("UNCHECKED_CAST")
            BannedDomainDao_Impl.runInsertBannedDomain(first as BannedDomainDao_Impl, second as Array<BannedDomainEntity>, connection)
        }
        else -> throw IllegalArgumentException("No statement $index")
    }
}
