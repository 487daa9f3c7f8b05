package com.seldavik.quotationpro.data.local.dao.purchase_order

import androidx.room.Dao

/** Purchase orders are quotation rows flagged is_purchase_order; their table was dropped in version 3. */
@Dao
interface PurchaseOrderDao
