package unnamed

import com.example.general.data.local.bannedDomains.BannedDomainDao_Impl

/** The DAO's statements that capture an int, by index. */
class IntCaptureLambda(private val value: Int, private val index: Int) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? = when (index) {
        0 -> BannedDomainDao_Impl.runSelectLastBannedDomains(value, connection)
        else -> throw IllegalArgumentException("No statement $index")
    }
}
