/*
 * Both setSelection overloads compare the requested position with the current one, then make the
 * normal call. When the position is unchanged, they also call the stored listener directly; a
 * changed position is left to the base class's own notification.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner whose selection listener also hears a pick of the item that is already selected,
 * which a plain Spinner stays silent about.
 */
class CustomSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set only through setOnItemSelectedEvenIfUnchangedListener, so a listener assigned through
     * plain onItemSelectedListener gets no calls for unchanged picks.
     */
    private var evenIfUnchangedListener: AdapterView.OnItemSelectedListener? = null

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener?) {
        evenIfUnchangedListener = listener
        onItemSelectedListener = listener
    }

    override fun setSelection(position: Int) {
        // Checked before super, because that call may move selectedItemPosition to the new value.
        val unchanged = position == selectedItemPosition
        super.setSelection(position)
        if (unchanged) notifyUnchangedSelection(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val unchanged = position == selectedItemPosition
        super.setSelection(position, animate)
        if (unchanged) notifyUnchangedSelection(position)
    }

    private fun notifyUnchangedSelection(position: Int) {
        evenIfUnchangedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
