/*
 * Replays a cold start without a device. The launcher intent names the first activity, and the
 * intent that activity starts is used to open CommonActivity. The decor view is then given the
 * display's size by an explicit measure and layout pass. After that its texts are collected and it
 * is drawn into a bitmap of the same size.
 */
package com.example.general

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.general.ui.CommonActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, with Robolectric as the host (not a test of behaviour): Robolectric creates the
 * App from the manifest, the launcher opens, and what the screen shows is printed and saved to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name is only known at run time, so the cast is unchecked. setup drives the
        // activity from create through resume.
        val startup = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher).setup().get()
        // nextStartedActivity removes and returns the intent the startup activity launched. If it
        // launched none, the value is null, and assigning it to a non-null Intent throws here.
        val next: Intent = shadowOf(startup).nextStartedActivity
        val screen = Robolectric.buildActivity(CommonActivity::class.java, next).setup().visible().get()
        val root = screen.window.decorView
        val metrics = app.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        println("Screen ${screen.javaClass.simpleName} (opened by ${startup.javaClass.simpleName}) shows: ${texts(root)}")
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        // The target directory must already exist or opening the stream throws. PNG ignores the
        // quality argument, and use closes the stream even if compress fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }

    /**
     * Walks depth-first in child order. Any TextView subclass counts as text, and other leaf views
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
