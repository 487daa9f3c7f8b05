/*
 * Carries one nullable attachment id, which Gson maps to the JSON key "attachment_id".
 */
package com.seldavik.quotationpro.data.model.remote.attachment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoveAttachment(
    @SerializedName("attachment_id") @Expose val attachmentId: Int?
)
