package unnamed

import com.example.general.data.local.bannedDomains.BannedDomainDao_Impl

/** The DAO's statements that capture a long, by index. */
class LongCaptureLambda(private val index: Int, private val value: Long) : (SqlConnection) -> Any? {
    override fun invoke(connection: SqlConnection): Any? = when (index) {
        0 -> BannedDomainDao_Impl.runDeleteBannedDomainById(value, connection)
        else -> throw IllegalArgumentException("No statement $index")
    }
}
