package unnamed

interface AnalyticsProvider {
    fun logEvent(event: AnalyticsEvent, params: Map<String, String>)

    fun setUserId(userId: String?)

    fun setUserProperties(properties: Map<String, String>)
}
