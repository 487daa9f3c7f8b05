/*
 * Room DAO for budgets; it declares no queries of its own.
 */
package com.seldavik.quotationpro.data.local.dao.budget

import androidx.room.Dao

@Dao
interface BudgetDao
