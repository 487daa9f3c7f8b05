package com.seldavik.quotationpro.data.model.local.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A notification received by the user. */
@Entity(tableName = NotificationEntity.TABLE_NAME)
data class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    /**
     * Names the table and key column.
     */
    companion object {
        const val TABLE_NAME = "notification"
        const val COLUMN_ID = "id"
    }
}
