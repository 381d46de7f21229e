package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** The dark-mode check: the configuration's night bits. */
class DarkModeCheck(private val index: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
