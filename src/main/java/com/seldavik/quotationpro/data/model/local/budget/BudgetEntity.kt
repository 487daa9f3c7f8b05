package com.seldavik.quotationpro.data.model.local.budget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A budget row of its own table (budgets are also flagged in quotation). */
@Entity(tableName = BudgetEntity.TABLE_NAME)
data class BudgetEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @Expose @SerializedName("id")
    val id: Long
) : Serializable {
    companion object {
        const val TABLE_NAME = "budget"
        const val COLUMN_ID = "id"
    }
}
