package com.seldavik.quotationpro.utils.formbuilder

/** An adapter that can be handed a new data set of any type it knows. */
interface BindableAdapter {
    fun setData(data: Any?)
}
