/*
 * Models a sync reply that holds added attachment records and removed attachment ids, each of
 * which may be null at every level. Each AttachmentData converts itself to an AttachmentEntity and
 * turns its date strings into Long times through DateTimeUtils.formatDate, so the local copy
 * stores numbers rather than text.
 */
package com.seldavik.quotationpro.data.model.remote.attachment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.utils.DateTimeUtils

data class SyncAttachmentResponse(
    @SerializedName("add") @Expose val add: Add?,
    @SerializedName("remove") @Expose val remove: Remove?
) {
    data class Add(
        @SerializedName("attachmentsList") @Expose val attachmentsList: List<AttachmentData>?
    )

    data class Remove(
        @SerializedName("attachmentsIds") @Expose val attachmentsIds: List<Int>?
    )

    /**
     * isDeleted arrives as a Byte flag and is copied unchanged into the entity.
     */
    data class AttachmentData(
        @SerializedName("id") @Expose val id: Long,
        @SerializedName("businessId") @Expose val businessId: Long?,
        @SerializedName("title") @Expose val title: String?,
        @SerializedName("type") @Expose val type: String?,
        @SerializedName("linkUrl") @Expose val linkUrl: String?,
        @SerializedName("fileUrl") @Expose val fileUrl: String?,
        @SerializedName("isDeleted") @Expose val isDeleted: Byte?,
        @SerializedName("createdAt") @Expose val createdAt: String?,
        @SerializedName("updatedAt") @Expose val updatedAt: String?,
        @SerializedName("deletedAt") @Expose val deletedAt: String?
    ) {
        fun toAttachmentEntity(): AttachmentEntity {
            // A null date string stays null and is never parsed; otherwise the time of the parsed
            // result becomes the stored Long.
            val createdAtTime: Long? = createdAt?.let { DateTimeUtils.formatDate(it).time }
            val updatedAtTime: Long? = updatedAt?.let { DateTimeUtils.formatDate(it).time }
            val deletedAtTime: Long? = deletedAt?.let { DateTimeUtils.formatDate(it).time }

            // The arguments are positional, so their order must match the parameter order of the
            // AttachmentEntity constructor.
            return AttachmentEntity(
                id,
                businessId,
                title,
                type,
                linkUrl,
                fileUrl,
                isDeleted,
                createdAtTime,
                updatedAtTime,
                deletedAtTime
            )
        }
    }
}
