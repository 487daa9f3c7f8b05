/*
 * Caches translated texts keyed by their source text; the String key is the primary key, so
 * upserting the same key again overwrites its value instead of adding a row.
 */
package com.seldavik.quotationpro.data.model.local.app

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One translated ui text: the source text and its translation in the current locale. */
@Entity(tableName = LocalizedStringsEntity.TABLE_NAME)
data class LocalizedStringsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_KEY)
    @Expose @SerializedName("key")
    val key: String,

    @ColumnInfo(name = COLUMN_VALUE)
    @Expose @SerializedName("value")
    val value: String?
) : Serializable {
    /**
     * Table and column names the annotations use; renaming them changes the schema Room expects.
     */
    companion object {
        const val TABLE_NAME = "localized_strings"
        const val COLUMN_KEY = "key"
        const val COLUMN_VALUE = "value"
    }
}
