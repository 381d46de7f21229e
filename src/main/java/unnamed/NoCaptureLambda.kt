/*
 * Runs a statement that needs only the connection, picked by index: 5 deletes all banned domains
 * and 6 selects them. Any other index throws IllegalArgumentException.
 */
package unnamed

import com.example.general.data.local.bannedDomains.BannedDomainDao_Impl

/** The DAO's statements that capture nothing, by index. */
class NoCaptureLambda(private val index: Int) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? = when (index) {
        5 -> BannedDomainDao_Impl.runDeleteAllBannedDomains(connection)
        6 -> BannedDomainDao_Impl.runSelectBannedDomains(connection)
        else -> throw IllegalArgumentException("No statement $index")
    }
}
