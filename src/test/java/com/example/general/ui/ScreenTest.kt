/*
 * Opens CommonActivity under Robolectric and checks the edge-to-edge window colours and the single
 * TextView that its content sets.
 */
package com.example.general.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import com.example.general.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.AppColors

class ScreenTest : AppTestBase() {
    @Test
    fun commonScreenOpensEdgeToEdgeWithTheBarColourAndShowsItsContent() {
        val activity = Robolectric.buildActivity(CommonActivity::class.java).setup().get()
        // AppColors.BAR is a packed colour; toArgb takes its ARGB int from the upper 32 bits.
        val barColor = toArgb(AppColors.BAR)
        @Suppress("DEPRECATION")
        assertEquals(barColor, activity.window.statusBarColor)
        @Suppress("DEPRECATION")
        assertEquals(Color.TRANSPARENT, activity.window.navigationBarColor)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals("Index95", content.text.toString())
        assertEquals(barColor, (content.background as ColorDrawable).color)
    }
}
