package com.example.general.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.example.general.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.eb0
import unnamed.jx

class ScreenTest : AppTestBase() {
    @Test
    fun commonScreenOpensEdgeToEdgeWithTheBarColourAndShowsItsContent() {
        val activity = Robolectric.buildActivity(CommonActivity::class.java).setup().get()
        val barColor = eb0.A(jx.h)
        @Suppress("DEPRECATION")
        assertEquals(barColor, activity.window.statusBarColor)
        @Suppress("DEPRECATION")
        assertEquals(Color.TRANSPARENT, activity.window.navigationBarColor)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals("Index95", content.text.toString())
        assertEquals(barColor, (content.background as ColorDrawable).color)
    }
}
