/*
 * Wraps a single nullable attachment record that Gson reads from the JSON key "attachments".
 */
package com.seldavik.quotationpro.data.model.remote.attachment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddUpdateAttachment(
    @SerializedName("attachments") @Expose
    val attachmentData: SyncAttachmentResponse.AttachmentData?
)
