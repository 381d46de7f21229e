package unnamed

/** The analytics events that the app logs. */
enum class AnalyticsEvent {
    ALL_DOMAINS_FAILED,
}
