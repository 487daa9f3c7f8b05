package com.seldavik.quotationpro

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lassi.presentation.picker.MediaPickerActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, for at most 10 s (the repositories answer on
 * Dispatchers.IO). A [clockStep] also advances the clock by that much each round, so layout frames run.
 */
fun await(what: String, clockStep: Duration = Duration.ZERO, condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(clockStep)
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("$what: not within 10 s")
}

/** The first text view under [view] that shows exactly [text], or null. */
fun findText(view: View, text: String): View? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** A 64 × 48 PNG file of [color], for [pickImage]. */
fun pngFile(color: Int): File = File.createTempFile("picked", ".png").apply {
    deleteOnExit()
    val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Picks [image] on the picker stand-in that [openPicker] starts from [screen], and hands the pick back to [screen]. */
fun pickImage(screen: Activity, image: File, openPicker: () -> Unit) {
    System.setProperty(MediaPickerActivity.IMAGE_PROPERTY, image.absolutePath)
    openPicker()
    val started = shadowOf(screen).nextStartedActivityForResult
    val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, started.intent).setup().get()
    shadowOf(screen).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}
