package com.seldavik.quotationpro.ui.inventory.transaction.detail

/**
 * The list a transaction detail was opened from: the inventory transaction list, or a product's
 * transaction history (where the detail is read-only). Passed as a string extra.
 */
enum class TransactionSource {
    TRANSACTION_LIST,
    PRODUCT_TRANSACTION_LIST;

    companion object {
        fun fromString(value: String?): TransactionSource? = entries.firstOrNull { it.name == value }

        fun toString(source: TransactionSource): String = source.name
    }
}
