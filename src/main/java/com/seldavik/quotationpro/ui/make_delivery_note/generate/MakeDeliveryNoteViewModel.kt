package com.seldavik.quotationpro.ui.make_delivery_note.generate

import androidx.lifecycle.ViewModel

/**
 * The view model variable of activity_make_delivery_note. The layout binds none of its members,
 * so the class carries none; the make-delivery-note screen is not in this program.
 */
class MakeDeliveryNoteViewModel : ViewModel()
