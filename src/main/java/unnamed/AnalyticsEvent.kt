package unnamed

/** The analytics events that the app logs. */
enum class AnalyticsEvent(val eventName: String) {
    ALL_DOMAINS_FAILED("altaris_all_domains_failed"),
}
