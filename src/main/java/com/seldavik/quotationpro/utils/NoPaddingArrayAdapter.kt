package com.seldavik.quotationpro.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

/** An ArrayAdapter whose selected-item view has no padding, so it lines up with the inputs around it. */
class NoPaddingArrayAdapter<T>(context: Context, @LayoutRes resource: Int, objects: List<T>) :
    ArrayAdapter<T>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply { setPadding(0, 0, 0, 0) }
}
