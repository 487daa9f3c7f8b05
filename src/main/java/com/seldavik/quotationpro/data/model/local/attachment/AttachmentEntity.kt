/*
 * Room table row and Gson model for one attachment. Each column name is declared once in the
 * companion and used both by the entity annotations and by the DAO queries. The timestamps are
 * Long values and the deleted flag is a nullable Byte; only the id is required.
 */
package com.seldavik.quotationpro.data.model.local.attachment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(
    tableName = AttachmentEntity.TABLE_NAME,
    indices = [Index(value = [AttachmentEntity.COLUMN_ID])]
)
/**
 * Equality, hashCode and copy cover only the constructor properties, so two attachments that
 * differ only in isSelected compare equal, and a copy resets isSelected to false.
 */
data class AttachmentEntity(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @SerializedName("id")
    @Expose
    val id: Long,


    @ColumnInfo(name = COLUMN_BUSINESS_ID)
    @SerializedName("businessId")
    @Expose
    val businessId: Long?,


    @ColumnInfo(name = COLUMN_TITLE)
    @SerializedName("title")
    @Expose
    val title: String?,

    @ColumnInfo(name = COLUMN_TYPE)
    @SerializedName("type")
    @Expose
    val type: String?,

    @ColumnInfo(name = COLUMN_LINK_URL)
    @SerializedName("linkUrl")
    @Expose
    val linkUrl: String?,

    @ColumnInfo(name = COLUMN_FILE_URL)
    @SerializedName("fileUrl")
    @Expose
    val fileUrl: String?,

    @ColumnInfo(name = COLUMN_IS_DELETED)
    @SerializedName("isDeleted")
    @Expose
    val isDeleted: Byte?,

    @ColumnInfo(name = COLUMN_CREATED)
    @SerializedName("createdAt")
    @Expose
    val createdAt: Long?,

    @ColumnInfo(name = COLUMN_UPDATED)
    @SerializedName("updatedAt")
    @Expose
    val updatedAt: Long?,

    @ColumnInfo(name = COLUMN_DELETED_AT)
    @SerializedName("deletedAt")
    @Expose
    val deletedAt: Long?


) : Serializable {

    @Ignore
    var isSelected: Boolean = false

    /**
     * Renaming a constant here changes both the schema and every query that interpolates it, so
     * the change needs a database migration.
     */
    companion object {
        const val TABLE_NAME = "attachment"
        const val COLUMN_ID = "id"
        const val COLUMN_BUSINESS_ID = "business_id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_TYPE = "type"
        const val COLUMN_LINK_URL = "link_url"
        const val COLUMN_FILE_URL = "file_url"
        const val COLUMN_IS_DELETED = "is_deleted"
        const val COLUMN_CREATED = "created_at"
        const val COLUMN_UPDATED = "updated_at"
        const val COLUMN_DELETED_AT = "deleted_at"
    }


}
