package com.seldavik.quotationpro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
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
