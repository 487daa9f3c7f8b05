package com.seldavik.quotationpro.ui.inventory.stock_manage

/** What the stock screen records: stock coming in from a supplier, or going out to a customer. */
enum class StockTransactionType {
    STOCK_IN,
    STOCK_OUT;

    companion object {
        /** Parses the EXTRA_TRANSACTION_TYPE extra written by toString; anything else is STOCK_IN. */
        fun fromString(value: String?): StockTransactionType =
            entries.firstOrNull { it.name == value } ?: STOCK_IN

        fun toString(type: StockTransactionType): String = type.name
    }
}
