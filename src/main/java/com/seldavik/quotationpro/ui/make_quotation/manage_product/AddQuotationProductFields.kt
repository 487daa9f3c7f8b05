/*
 * Holds the add-product form's raw text inputs together with the chosen category and product
 * entities, and checks them into one message string. isValidForUpdate runs its checks in a fixed
 * order and returns the first failure message from the nested error factory, or "None" when all
 * pass. When category-wise discount is enabled, it also caps the product's discount by the
 * category's percentage.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.QuotationUtils

data class AddQuotationProductFields(
 var categoryName: String? = null,
 var productName: String? = null,
 val quantity: String? = null,
 val unitCost: String? = null,
 var taxPercentage: String? = null,
 var description: String? = null,
 var hsnCode: String? = null,
 val selectedCategory: CategoryEntity? = null,  // Save selected category details
 val selectedProduct: ProductEntity? = null // Save selected product details
) {
 /**
  * Stops at the first failed check, so callers get one message at a time; success is detected by
  * comparing against AddQuotationProductError.none().
  */
 fun isValidForUpdate(): String {
  if (categoryName.isNullOrEmpty()) {
   return AddQuotationProductError.emptyCategoryName()
  }
  if (productName.isNullOrEmpty()) {
   return AddQuotationProductError.emptyProductName()
  }
  // Quantity must be present and greater than zero
  if (quantity.isNullOrEmpty() || (quantity.toDoubleOrNull() ?: 0.0) <= 0) {
   return AddQuotationProductError.emptyQuantity()
  }
  if (unitCost.isNullOrEmpty()) {
   return AddQuotationProductError.emptyUnitCost()
  }

  if(AppSettingsUtils.isCategoryWiseDiscountEnable()) {
   // A missing category gives a cap of 0, so any positive product discount then fails.
   val maxCategoryPreparedDiscountPercentage: Float = selectedCategory?.discountPercentage ?: 0f
   // Any discount type not equal to the percentage type falls through to the amount-based check
   // below.
   if (selectedProduct?.discountType.equals(MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)) {
    val discountPercentage: Float = selectedProduct?.discountPercentage ?: 0f
    if (discountPercentage > maxCategoryPreparedDiscountPercentage) {
     return AddQuotationProductError.discountPercentageExceeded(
      maxDiscountPercentage = maxCategoryPreparedDiscountPercentage
     )
    }
   } else {
    // unitCost is non-empty by now but may still fail to parse, in which case it counts as 0.0.
    val safeUnitCost = if (unitCost.isNullOrBlank()) 0.0 else unitCost.toDoubleOrNull() ?: 0.0
    val safeQuantity = if (quantity.isNullOrBlank()) 1.0 else quantity.toDoubleOrNull() ?: 1.0

    val subTotalWithoutTax = QuotationUtils.calculateSubTotal(
     unitCost = safeUnitCost,
     quantity = safeQuantity,
    )

    // For example, a subtotal of 2000 with a 10% cap allows a discount of up to 200.0.
    val maxDiscountInAmount: Double = (subTotalWithoutTax * maxCategoryPreparedDiscountPercentage / 100)

    val discountAmount: Double = selectedProduct?.discountAmount ?: 0.0

    // A discount exactly equal to the cap passes.
    if (discountAmount > maxDiscountInAmount) {
     return AddQuotationProductError.discountAmountExceeded(
      maxDiscountInAmount = maxDiscountInAmount
     )
    }
   }
  }
  return AddQuotationProductError.none()
 }

 /**
  * Only productName and unitCost appear in the output.
  */
 override fun toString(): String {
  return "AddQuotationProductFormState(email=$productName, unitCost=$unitCost)"
 }

 /**
  * Builds the user-facing messages returned by validation, with none() serving as the success
  * value.
  */
 class AddQuotationProductError {
  companion object {
   fun none(): String {
    return "None"
   }

   /**
    * The cap is inserted as given, so 10.0 produces "less than 10.0%".
    */
   fun discountPercentageExceeded(maxDiscountPercentage: Float?): String {
    return "Discount percentage must be less than $maxDiscountPercentage%"
   }

   fun discountAmountExceeded(maxDiscountInAmount: Double?): String {
    return "Discount amount must be less than $maxDiscountInAmount"
   }

   fun emptyQuantity(): String {
    return "You can't add product without quantity"
   }

   fun emptyUnitCost(): String {
    return "You can't add product without an unit cost"
   }

   fun emptyCategoryName(): String {
    return "Choose category"
   }

   fun emptyProductName(): String {
    return "Choose product"
   }
  }
 }
}
