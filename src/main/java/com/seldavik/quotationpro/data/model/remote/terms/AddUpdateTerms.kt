/*
 * Parses the answer to a term create or update: the stored term as a TermsEntity, or null.
 */
package com.seldavik.quotationpro.data.model.remote.terms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

data class AddUpdateTerms(
    @Expose @SerializedName("terms") val terms: TermsEntity?,
)
