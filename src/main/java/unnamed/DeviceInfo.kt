package unnamed

data class DeviceInfo(
    val screenDiagonalInches: Double,
    val androidApiVersion: Int,
    val uptimeSeconds: Long,
    val androidId: String?,
    val displayLanguage: String,
    val localeLanguage: String,
    val country: String?,
    val advertisingId: String,
)
