/*
 * Declares Room queries on the attachment table. It can read every row, delete by one id or by a
 * list of ids, or clear the table; any other operations come from BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.attachment

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity

@Dao
interface AttachmentDao: BaseDao<AttachmentEntity> {

    @Query("select * from ${AttachmentEntity.TABLE_NAME}")
    suspend fun getAttachmentList() : List<AttachmentEntity>

    @Query("delete from ${AttachmentEntity.TABLE_NAME} where ${AttachmentEntity.COLUMN_ID} = :termId")
    suspend fun removeAttachmentById(termId : Int)

    /**
     * Room expands the list into one bound parameter per element.
     */
    @Query("delete from ${AttachmentEntity.TABLE_NAME} where ${AttachmentEntity.COLUMN_ID} in (:idList)")
    suspend fun removeAttachmentById(idList : List<Int>)

    @Query("delete from ${AttachmentEntity.TABLE_NAME}")
    suspend fun nukeTable()
}
