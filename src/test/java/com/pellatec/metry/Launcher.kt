package com.pellatec.metry

import adbackend.AdBackend
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.net.BindException

/**
 * Starts the app the way Android does: the manifest's application and launcher activity, then each
 * activity that a screen starts, with the main looper and background work run until they settle.
 * Prints each screen it reaches and saves a PNG of it in target/screens. The ad backend and store
 * page are the stand-in of stubs/backend, started here unless one already runs.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private var screens = 0

    @Test
    fun start() {
        val backend = try {
            AdBackend.start(AdBackend.PORT, AdBackend.DATA)
        } catch (e: BindException) {
            null
        }
        val url = "http://127.0.0.1:" + AdBackend.PORT
        System.setProperty("metry.ads.url", url)
        System.setProperty("metry.store.url", "$url/details")
        File("target/screens").deleteRecursively()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            show(activity.title.toString() + " (" + type.simpleName + ")", activity.window.decorView)
            settle()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) show("dialog over " + type.simpleName, dialog.window!!.decorView)
            intent = shadowOf(activity).nextStartedActivity
            if (intent != null && intent.component == null) {
                println("opens " + intent.data)
                intent = null
            }
        }
        backend?.stop()
    }

    /** Runs the main looper until no task has come for two seconds. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 2000) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
    }

    private fun show(name: String, view: View) {
        screens++
        println("screen $screens: $name")
        texts(view).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$screens-" + name.replace(Regex("[^A-Za-z]+"), "_") + ".png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved " + file)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> if (view.text.isNullOrEmpty()) emptyList() else listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
