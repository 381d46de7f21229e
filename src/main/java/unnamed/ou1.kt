package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.productwv.index95.app.R

/** The screens' content. */
object ou1 {
    /** The common screen: the app's name on the bar colour. */
    @JvmField
    val c: (Context) -> View = { context ->
        TextView(context).apply {
            text = context.getString(R.string.app_name)
            textSize = 32f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(eb0.A(jx.h))
        }
    }
}
