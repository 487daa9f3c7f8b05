package com.seldavik.quotationpro.data.model.local.terms

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One term or condition the business prints on its documents. */
@Entity(tableName = TermsEntity.TABLE_NAME)
data class TermsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Int,

    @ColumnInfo(name = "business_id") @Expose @SerializedName("businessId") val businessId: Long?,
    @ColumnInfo(name = "name") @Expose @SerializedName("name") val name: String?,
    @ColumnInfo(name = "is_deleted") @Expose @SerializedName("isDeleted") val isDeleted: Byte?,
) : Serializable {

    // Not stored and left out of equals, so a selected term still matches its list entry.
    @Ignore
    var selected: Boolean = false

    companion object {
        const val TABLE_NAME = "terms"
        const val COLUMN_ID = "id"
    }
}
