/*
 * Parses a term removal's answer; termId is an Int, matching TermsEntity.id.
 */
package com.seldavik.quotationpro.data.model.remote.terms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoveTerm(
    @Expose @SerializedName("termId") val termId: Int?,
)
