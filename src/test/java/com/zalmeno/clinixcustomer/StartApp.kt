package com.zalmeno.clinixcustomer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalmeno.clinixcustomer.activities.HomeActivity
import com.zalmeno.clinixcustomer.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * README's start command, not a test (surefire's normal run leaves it out): with the stand-in
 * backend running, launches the app's launcher activity as a phone's launcher would, lets the
 * splash screen open HomeActivity, and writes the screen that results to target/start-screen.png
 * and its visible texts to target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : BackendTest() {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher.setClassName(entry.packageName, entry.name))
            .setup().get()
        val report = StringBuilder("${entry.name}: ${texts(splash.window.decorView)}\n")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        awaitUntil { (home.requireViewById<RecyclerView>(R.id.rv_report_images).adapter?.itemCount ?: 0) > 0 }
        Thread.sleep(2000) // the banner images' loads
        shadowOf(Looper.getMainLooper()).idle()

        val screen = home.window.decorView
        report.append("${home.componentName.className}: ${texts(screen)}\n")
        val png = File("target/start-screen.png")
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        report.append("screen (${screen.width}x${screen.height}) written to $png\n")
        File("target/start-screen.txt").writeText(report.toString())
    }

    /** The texts of the shown TextViews, in layout order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
