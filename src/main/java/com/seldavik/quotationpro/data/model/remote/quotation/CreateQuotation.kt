package com.seldavik.quotationpro.data.model.remote.quotation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The quotation as stored after a create or update (id, pdfFileName, status, ...). */
data class CreateQuotation(
    @Expose @SerializedName("quotation") val quotation: QuotationDetail.Quotation?,
)
