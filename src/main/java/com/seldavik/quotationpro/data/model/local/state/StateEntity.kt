package com.seldavik.quotationpro.data.model.local.state

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A state of the country, with the code documents and tax numbers use for it. */
@Entity(tableName = StateEntity.TABLE_NAME)
data class StateEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long,

    @ColumnInfo(name = "name") @Expose @SerializedName("name") val name: String?,
    @ColumnInfo(name = "code") @Expose @SerializedName("code") val code: String?,
) : Serializable {
    companion object {
        const val TABLE_NAME = "state"
        const val COLUMN_ID = "id"
    }
}
