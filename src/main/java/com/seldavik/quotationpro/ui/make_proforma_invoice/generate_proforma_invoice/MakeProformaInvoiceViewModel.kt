package com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice

import androidx.lifecycle.ViewModel

/**
 * The view model variable of activity_make_proforma_invoice. The layout binds none of its members,
 * so the class carries none; the make-proforma-invoice screen is not in this program.
 */
class MakeProformaInvoiceViewModel : ViewModel()
