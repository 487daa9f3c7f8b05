package com.seldavik.quotationpro.ui.customer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Rows of customers (name, company, phone) in the customer card layout, without its edit and
 * remove icons; the row of [selectedCustomerId] is highlighted.
 */
class CustomerListAdapter(
    private val context: Context,
    private var list: List<CustomerEntity>,
    private val selectedCustomerId: Long?,
    private val onItemClick: (CustomerEntity) -> Unit
) : RecyclerView.Adapter<CustomerListAdapter.ViewHolder>() {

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

    fun updateList(list: List<CustomerEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemCustomerInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(customer: CustomerEntity) {
            with(itemBinding) {
                // The card layout starts hidden, as it does on the make screens until a pick.
                container.visible()
                imgEditIcon.gone()
                imgRemoveCustomer.gone()
                labelCustomerName.text = customer.name
                showOrHide(labelCompanyName, customer.companyName)
                showOrHide(labelContactNumber, customer.phoneNumber)
                container.background = ContextCompat.getDrawable(
                    context,
                    if (customer.id == selectedCustomerId) R.drawable.list_item_card_highlighted
                    else R.drawable.list_item_card
                )
                container.setOnClickListener { onItemClick(customer) }
            }
        }

        private fun showOrHide(view: TextView, text: String?) {
            if (text.isNullOrBlank()) {
                view.gone()
            } else {
                view.text = text
                view.visible()
            }
        }
    }
}
