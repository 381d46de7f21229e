/*
 * Stand-ins for androidx activity's ComponentActivity, SystemBarStyle and edge-to-edge (an AAR):
 * the activity base, and edge-to-edge with a status bar style over the default navigation bar style.
 */
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.app.Activity
import android.app.UiModeManager
import android.content.res.Resources
import android.graphics.Color
import unnamed.DarkModeCheck

open class ComponentActivity : Activity()

/** The scrims for light and dark, the night mode (MODE_NIGHT_AUTO follows the system), and the dark-mode check. */
class SystemBarStyle(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val nightMode: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    fun getScrimWithEnforcedContrast(isDark: Boolean): Int =
        if (nightMode == UiModeManager.MODE_NIGHT_AUTO) Color.TRANSPARENT else getScrim(isDark)
}

private val defaultNavigationBarStyle =
    SystemBarStyle(Color.argb(0xe6, 0xFF, 0xFF, 0xFF), Color.argb(0x80, 0x1b, 0x1b, 0x1b), UiModeManager.MODE_NIGHT_AUTO, DarkModeCheck(21))

@JvmName("enable")
@Suppress("DEPRECATION")
fun ComponentActivity.enableEdgeToEdge(statusBarStyle: SystemBarStyle) {
    val statusBarIsDark = statusBarStyle.detectDarkMode(resources)
    val navigationBarIsDark = defaultNavigationBarStyle.detectDarkMode(resources)
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
    window.navigationBarColor = defaultNavigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
    window.isStatusBarContrastEnforced = false
    window.isNavigationBarContrastEnforced = true
}
