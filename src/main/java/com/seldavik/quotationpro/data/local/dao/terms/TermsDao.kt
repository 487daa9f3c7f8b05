/*
 * Room access to terms rows, whose ids are Int here rather than Long: BaseDao upserts, a full
 * read, deletion by one id or a list, and a full wipe.
 */
package com.seldavik.quotationpro.data.local.dao.terms

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

@Dao
interface TermsDao : BaseDao<TermsEntity> {

    @Query("select * from ${TermsEntity.TABLE_NAME}")
    suspend fun getTermsList(): List<TermsEntity>

    /**
     * Overload for one id; an id no row has deletes nothing.
     */
    @Query("delete from ${TermsEntity.TABLE_NAME} where ${TermsEntity.COLUMN_ID} = :termId")
    suspend fun removeTermById(termId: Int)

    /**
     * Each id becomes a bound parameter. An empty list deletes nothing.
     */
    @Query("delete from ${TermsEntity.TABLE_NAME} where ${TermsEntity.COLUMN_ID} in (:idList)")
    suspend fun removeTermById(idList: List<Int>)

    @Query("delete from ${TermsEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
