/*
 * The two states a network-status value can take: connected or lost.
 */
package unnamed

enum class NetworkStatus {
    CONNECTED,
    LOST,
}
