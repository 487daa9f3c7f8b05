/*
 * A RecyclerView adapter that shows attachment rows in one of three modes, chosen by constructor
 * flags: a selection mode with a checkbox and highlighted background, a delete mode with a remove
 * icon, or a plain list where only admins see the edit icon. The whole list is swapped through
 * updateList, filterList or clearList, each followed by a full refresh. Row taps and icon taps go
 * to the AttachmentListener. In selection mode the adapter also flips the entity's isSelected flag
 * itself and rebinds that row.
 */
package com.seldavik.quotationpro.ui.attachment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.databinding.ItemAttachmentBinding
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

class AttachmentListAdapter(
    private var context: Context,
    private var list: List<AttachmentEntity>,
    private val shouldShowSelection: Boolean,
    private val shouldShowDeleteOption: Boolean,
    private val isAdminUser: Boolean,
    private val clickListener: AttachmentListener
) : RecyclerView.Adapter<AttachmentListAdapter.ViewHolder>() {

    init {
        // Stable ids make RecyclerView track rows by getItemId, so each entity's id should be
        // unique within the list.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAttachmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The id comes straight from the entity, so a row keeps its identity across the full refreshes
     * that replace the list.
     */
    override fun getItemId(position: Int): Long {
        return if (list.isNotEmpty())
            list[position].id
        else 0
    }

    fun updateList(list: List<AttachmentEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun filterList(filterList: List<AttachmentEntity>) {
        this.list = filterList
        notifyDataSetChanged()
    }

    fun clearList() {
        // With an empty list, getItemCount returns 0 and no rows are bound.
        this.list = mutableListOf()
        notifyDataSetChanged()
    }

    inner class ViewHolder(var itemBinding: ItemAttachmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(attachmentEntity: AttachmentEntity) {

            with(itemBinding) {

                labelAttachmentTitle.text = attachmentEntity.title
                labelAttachmentType.text = "Attachment Type: ${attachmentEntity.type}"

                if (shouldShowSelection) {

                    if (attachmentEntity.isSelected) {
                        container.background =
                            ContextCompat.getDrawable(context, R.drawable.list_item_card_highlighted)
                    } else {
                        container.background =
                            ContextCompat.getDrawable(context, R.drawable.list_item_card)
                    }

                }

                if (shouldShowDeleteOption) {

                    imgEditIcon.gone()
                    imgRemoveTerm.visible()

                    val params = root.layoutParams as ViewGroup.MarginLayoutParams
                    // The row gets a 9dp top margin in delete mode.
                    params.setMargins(0, 9.getDp2px(), 0, 0)
                    root.layoutParams = params

                    // This runs after the selection branch, so when both flags are set the plain
                    // card replaces any highlight.
                    container.background =
                        ContextCompat.getDrawable(context, R.drawable.list_item_card)

                }

                if (shouldShowSelection) {
                    imgEditIcon.gone()

                    cbTermSelection.visible()

                    cbTermSelection.isChecked = attachmentEntity.isSelected
                    // Forward checkbox taps to the row so selection is handled in one place
                    cbTermSelection.setOnClickListener {
                        itemView.performClick()
                    }

                    // The listener sees the entity before the flip. For example, an unselected row
                    // reports isSelected false, then becomes true, and the rebind shows it
                    // highlighted and checked.
                    root.setOnClickListener {
                        clickListener.onItemClick(attachmentEntity)
                        attachmentEntity.isSelected = !attachmentEntity.isSelected
                        notifyItemChanged(position)
                    }

                } else {
                    // These listeners are set even when the icons are hidden; visibility is
                    // decided by the delete-mode block and the admin check below.
                    imgEditIcon.setOnClickListener {
                        clickListener.onUpdateClick(attachmentEntity)
                    }

                    imgRemoveTerm.setOnClickListener {
                        clickListener.onDeleteClick(attachmentEntity)
                    }
                }

                // This applies only in plain mode. Non-admins lose the edit icon, and the wrapper
                // gets 5dp of top and bottom padding instead.
                if (!shouldShowDeleteOption && !shouldShowSelection) {

                    if (isAdminUser) {
                        imgEditIcon.visible()
                    } else {
                        imgEditIcon.gone()
                        itemBinding.llWrapper.setPadding(
                            0,
                            5.getDp2px(),
                            0,
                            5.getDp2px()
                        )
                    }
                }
            }
        }
    }

    /**
     * These are the callbacks the hosting screen implements. Which ones can fire depends on the
     * mode flags.
     */
    interface AttachmentListener {
        fun onDeleteClick(attachmentEntity: AttachmentEntity)
        fun onUpdateClick(attachmentEntity: AttachmentEntity)
        fun onItemClick(attachmentEntity: AttachmentEntity)
    }
}
