package com.seldavik.quotationpro

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import stubs.signin.SignIn

/**
 * The app's start command, not a test (no *Test suffix, so `mvn test` skips it): starts the App from the
 * manifest, the stub server (stubs/server) and the sign-in stand-in, then the manifest's launcher activity,
 * prints its view tree and saves a PNG under target/screenshots.
 *   mvn -B test -Dtest=LaunchApp                  (-Dstubs.user=sales@northwind.test signs in another user)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("App started: ${app.javaClass.name} (App.instance set: ${App.instance === app})")
        val server = StubServer().start()
        try {
            val session = SignIn.signIn(app, server, System.getProperty("stubs.user") ?: SignIn.ADMIN)
            println("Stub server: ${server.baseUrl}; signed in as user ${session.userId} of business ${session.businessId}")
            launchLauncher(app)
        } finally {
            server.shutdown()
        }
    }

    private fun launchLauncher(app: Application) {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val name = launch?.component?.className
        if (name == null) {
            println("Launcher activity: none in the manifest yet")
            return
        }
        println("Launcher activity: $name")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out AppCompatActivity>
        val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // A screen shows a progress bar while it loads (the home screen while it syncs): wait for it, up to 10 s.
        val until = System.currentTimeMillis() + 10_000
        while (isLoading(activity.window.decorView) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        dump(activity.window.decorView, "")
        println("Screenshot: " + save(activity.window.decorView, "launch-" + cls.simpleName).absolutePath)
    }

    private fun isLoading(v: View): Boolean =
        (v is ProgressBar && v.isShown) || (v is ViewGroup && (0 until v.childCount).any { isLoading(v.getChildAt(it)) })

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    private fun save(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        return File(dir, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
