package com.seldavik.quotationpro.data.model.local.delivery_note

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A delivery note row of its own table (delivery notes are also flagged in invoice). */
@Entity(tableName = DeliveryNoteEntity.TABLE_NAME)
data class DeliveryNoteEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    companion object {
        const val TABLE_NAME = "delivery_note"
        const val COLUMN_ID = "id"
    }
}
