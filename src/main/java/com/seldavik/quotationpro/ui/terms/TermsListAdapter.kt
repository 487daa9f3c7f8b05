package com.seldavik.quotationpro.ui.terms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.databinding.ItemTermAndConditionBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Rows of terms. With [shouldShowSelection] a tap toggles the term's `selected` mark (checkbox and
 * highlighted card); [canShowDeleteIcon] shows the remove icon; otherwise [isAdmin] (the user may
 * change terms) shows the edit icon.
 */
class TermsListAdapter(
    private val context: Context,
    list: List<TermsEntity>,
    private val shouldShowSelection: Boolean,
    private val canShowDeleteIcon: Boolean,
    private val isAdmin: Boolean,
    private val listener: TermsListener
) : RecyclerView.Adapter<TermsListAdapter.ViewHolder>() {

    // A copy, so a caller that later changes its own list (as the make screen removes a term)
    // does not change the rows behind the adapter's back.
    private var list: List<TermsEntity> = ArrayList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemTermAndConditionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<TermsEntity>) {
        this.list = ArrayList(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemTermAndConditionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(term: TermsEntity) {
            with(itemBinding) {
                labelTermName.text = term.name

                if (shouldShowSelection) {
                    cbTermSelection.visible()
                    cbTermSelection.isChecked = term.selected
                    container.background = ContextCompat.getDrawable(
                        context,
                        if (term.selected) R.drawable.list_item_card_highlighted else R.drawable.list_item_card
                    )
                    // A tap on the box counts as a tap on the row.
                    cbTermSelection.setOnClickListener { root.performClick() }
                    root.setOnClickListener {
                        term.selected = !term.selected
                        listener.onItemClick(term)
                        notifyItemChanged(bindingAdapterPosition)
                    }
                } else {
                    cbTermSelection.gone()
                    container.background = ContextCompat.getDrawable(context, R.drawable.list_item_card)
                    root.setOnClickListener { listener.onItemClick(term) }
                }

                if (canShowDeleteIcon) {
                    imgEditIcon.gone()
                    imgRemoveTerm.visible()
                    imgRemoveTerm.setOnClickListener { listener.onDeleteClick(term) }
                } else {
                    imgRemoveTerm.gone()
                    if (isAdmin) {
                        imgEditIcon.visible()
                        imgEditIcon.setOnClickListener { listener.onUpdateClick(term) }
                    } else {
                        imgEditIcon.gone()
                    }
                }
            }
        }
    }

    interface TermsListener {
        fun onUpdateClick(term: TermsEntity)
        fun onItemClick(term: TermsEntity)
        fun onDeleteClick(term: TermsEntity)
    }
}
