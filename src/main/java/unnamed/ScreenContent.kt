package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import com.productwv.index95.app.R

/** The screens' content. */
object ScreenContent {
    /** The common screen: the app's name on the bar colour. */
    @JvmField
    val common: (Context) -> View = { context ->
        TextView(context).apply {
            text = context.getString(R.string.app_name)
            textSize = 32f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(toArgb(AppColors.BAR))
        }
    }
}
