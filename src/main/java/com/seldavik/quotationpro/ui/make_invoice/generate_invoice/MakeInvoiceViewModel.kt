package com.seldavik.quotationpro.ui.make_invoice.generate_invoice

import androidx.lifecycle.ViewModel

/**
 * The view model variable of activity_make_invoice. The layout binds none of its members, so the
 * class carries none; the make-invoice screen is not in this program.
 */
class MakeInvoiceViewModel : ViewModel()
