/*
 * The answer to a category removal, holding the removed category's id; it is null when the field
 * is absent.
 */
package com.seldavik.quotationpro.data.model.remote.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoveCategory(
    @Expose @SerializedName("categoryId") val categoryId: Long?,
)
