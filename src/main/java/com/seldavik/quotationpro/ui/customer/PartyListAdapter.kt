/*
 * Binds a generic list of T without knowing whether it holds customers or suppliers: each row goes
 * through toParty for its text and for its highlight check. The item given to onItemClick is the
 * original T, so the caller gets back the exact entity it listed. updateList swaps the whole list,
 * and the screen's search filter calls it on every keystroke.
 */
package com.seldavik.quotationpro.ui.customer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Rows of parties (customers or suppliers: name, company, phone) in the customer card layout,
 * without its edit and remove icons; the row of [selectedPartyId] is highlighted.
 */
class PartyListAdapter<T>(
    private val context: Context,
    private val selectedPartyId: Long?,
    private val toParty: (T) -> PartyListActivity.Party,
    private val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<PartyListAdapter<T>.ViewHolder>() {

    /**
     * Replaced as a whole by updateList; it is never changed in place.
     */
    private var list: List<T> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemCustomerInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<T>) {
        this.list = list
        // Rebinds every row, because the new list may be a filtered subset with no item-level
        // changes computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemCustomerInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: T) {
            // toParty runs on every bind, so it must be cheap.
            val party = toParty(item)
            with(itemBinding) {
                // The card layout starts hidden, as it does on the make and stock screens until a pick.
                container.visible()
                imgEditIcon.gone()
                imgRemoveCustomer.gone()
                labelCustomerName.text = party.name
                showOrHide(labelCompanyName, party.companyName)
                showOrHide(labelContactNumber, party.phoneNumber)
                // selectedPartyId is null in add mode, and a Long id never equals null, so no row
                // is highlighted then.
                container.background = ContextCompat.getDrawable(
                    context,
                    if (party.id == selectedPartyId) R.drawable.list_item_card_highlighted
                    else R.drawable.list_item_card
                )
                // Passes the original item rather than the Party, so the screen can return the
                // full entity.
                container.setOnClickListener { onItemClick(item) }
            }
        }

        private fun showOrHide(view: TextView, text: String?) {
            // Rows are recycled, so a visible field has to be shown again explicitly after an
            // earlier row hid it.
            if (text.isNullOrBlank()) {
                view.gone()
            } else {
                view.text = text
                view.visible()
            }
        }
    }
}
