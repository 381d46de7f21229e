/*
 * Answers whether notifications are enabled and whether the notifications permission is supported.
 */
package unnamed

interface PermissionProvider {
    fun areNotificationsEnabled(): Boolean

    fun notificationsPermissionSupported(): Boolean
}
