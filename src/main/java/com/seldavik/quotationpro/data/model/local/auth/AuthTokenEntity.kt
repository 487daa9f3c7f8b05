package com.seldavik.quotationpro.data.model.local.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A stored session token row. */
@Entity(tableName = AuthTokenEntity.TABLE_NAME)
data class AuthTokenEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    /**
     * Names the Room table and its key column.
     */
    companion object {
        const val TABLE_NAME = "auth_token"
        const val COLUMN_ID = "id"
    }
}
