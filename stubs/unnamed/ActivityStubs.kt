/*
 * Stand-ins for androidx activity and Compose helpers that CommonActivity calls (AARs here), under
 * the renamed names it imports: the activity base, edge-to-edge with a system bar style, a colour
 * to its ARGB int, setting the screen's content, and the dark-mode check.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View

/** ComponentActivity */
open class a00 : Activity()

/** SystemBarStyle: the scrims for light and dark, the night mode (0 follows the system), and the dark-mode check. */
class ba3(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val nightMode: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean,
) {
    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    fun getScrimWithEnforcedContrast(isDark: Boolean): Int = if (nightMode == 0) Color.TRANSPARENT else getScrim(isDark)
}

/** The dark-mode check: the configuration's night bits. */
class qu2(private val index: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** enableEdgeToEdge */
object il0 {
    private val defaultNavigationBarStyle = ba3(Color.argb(0xe6, 0xFF, 0xFF, 0xFF), Color.argb(0x80, 0x1b, 0x1b, 0x1b), 0, qu2(21))

    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(activity: Activity, statusBarStyle: ba3) {
        val window = activity.window
        val statusBarIsDark = statusBarStyle.detectDarkMode(activity.resources)
        val navigationBarIsDark = defaultNavigationBarStyle.detectDarkMode(activity.resources)
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor = defaultNavigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
    }
}

/** Color.toArgb: the colour's packed sRGB value keeps its ARGB int in the upper 32 bits. */
object eb0 {
    @JvmStatic
    fun A(color: Long): Int = (color ushr 32).toInt()
}

/** setContent: the content becomes the activity's content view. */
object b00 {
    @JvmStatic
    fun a(activity: Activity, content: (Context) -> View) {
        activity.setContentView(content(activity))
    }
}
