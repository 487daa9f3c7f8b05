package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>(
    ActivityMakeQuotationBinding::inflate
) {
    private var updateQuotationTermIds: String = ""
    private var updateAttachmentIds: String = ""

    private var selectedTermAdapter: TermsListAdapter? = null
    private var selectedAttachmentAdapter: AttachmentListAdapter? = null

    // Marks the terms whose ids appear in the saved comma-separated id string as selected.
    private fun handleTermList(list: List<TermsEntity>) {
        // Cleared before the blank check, so an empty id string leaves no selection, and the
        // adapter is not refreshed in that case.
        getMakeQuotationViewModel().selectedTermList.clear()

        if (updateQuotationTermIds.isBlank()) return

        // " 3, 7,x" splits into "3", "7" and "x". A piece that does not parse becomes null, and
        // ids found in the list are added in string order, with repeats added again.
        val ids = updateQuotationTermIds
            .split(",")
            .map { it.trim() }

        ids.forEach { idStr ->
            val id = idStr.toIntOrNull()
            val term = list.firstOrNull { it.id == id }

            if (term != null) {
                // This sets the flag on the shared entity in the list, not on a copy.
                term.selected = true
                getMakeQuotationViewModel().selectedTermList.add(term)
            }
        }
        selectedTermAdapter?.updateList(getMakeQuotationViewModel().selectedTermList)
    }

    // Marks the attachments whose ids appear in the saved comma-separated id string as selected.
    private fun handleAttachmentList(list: List<AttachmentEntity>) {
        getMakeQuotationViewModel().selectedAttachmentList.clear()

        if (updateAttachmentIds.isBlank()) return

        val ids = updateAttachmentIds
            .split(",")
            .map { it.trim() }

        ids.forEach { idStr ->
            val id = idStr.toLongOrNull()
            val attachment = list.firstOrNull { it.id == id }

            if (attachment != null) {
                attachment.selected = true
                getMakeQuotationViewModel().selectedAttachmentList.add(attachment)
            }
        }

        selectedAttachmentAdapter?.updateList(getMakeQuotationViewModel().selectedAttachmentList)
    }

}
