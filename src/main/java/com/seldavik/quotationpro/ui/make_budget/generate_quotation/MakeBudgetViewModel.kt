package com.seldavik.quotationpro.ui.make_budget.generate_quotation

import androidx.lifecycle.ViewModel

/**
 * The view model variable of activity_make_budget. The layout binds none of its members, so the
 * class carries none; the make-budget screen is not in this program.
 */
class MakeBudgetViewModel : ViewModel()
