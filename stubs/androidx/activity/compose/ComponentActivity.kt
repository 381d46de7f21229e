/* Stand-in for androidx activity-compose's setContent (an AAR): the content becomes the activity's content view. */
package androidx.activity.compose

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: (Context) -> View) {
    setContentView(content(this))
}
