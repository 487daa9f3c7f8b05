/*
 * Small view helpers: switching visibility, placing a view below another in a RelativeLayout,
 * reacting to taps on an edit field's end icon, and closing the soft keyboard.
 */
package com.seldavik.quotationpro.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Places this view below [anchor] in their RelativeLayout. */
fun View.below(anchor: View) {
    (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, anchor.id)
    // A layout pass is requested so the added rule takes effect.
    requestLayout()
}

/** Runs [action] when the drawable at the end of the field is tapped. */
@SuppressLint("ClickableViewAccessibility")
fun EditText.onDrawableEndClick(action: () -> Unit) {
    setOnTouchListener { view, event ->
        val drawableEnd = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        // Only the finger's lift counts, and only at or right of the icon's left edge: width 300,
        // end padding 16 and icon 48 give x ≥ 236.
        if (event.action == MotionEvent.ACTION_UP && drawableEnd != null
            && event.x >= view.width - view.paddingEnd - drawableEnd.bounds.width()
        ) {
            action()
            true
        } else {
            false
        }
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
