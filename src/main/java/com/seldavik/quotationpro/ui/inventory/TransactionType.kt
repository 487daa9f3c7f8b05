package com.seldavik.quotationpro.ui.inventory

/** Direction of an inventory transaction, as the server names it in txnType ("inward" / "outward"). */
enum class TransactionType {
    INWARD,
    OUTWARD;

    companion object {
        fun fromString(value: String?): TransactionType? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
