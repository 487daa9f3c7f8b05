package com.seldavik.quotationpro.ui.inventory.supplier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Rows of suppliers (name, company, phone) in the party card layout, without its edit and remove
 * icons; the row of [selectedSupplierId] is highlighted.
 */
class SupplierListAdapter(
    private val context: Context,
    private var list: List<SupplierEntity>,
    private val selectedSupplierId: Long?,
    private val onItemClick: (SupplierEntity) -> Unit
) : RecyclerView.Adapter<SupplierListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCustomerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<SupplierEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemCustomerInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(supplier: SupplierEntity) {
            with(itemBinding) {
                // The card layout starts hidden, as it does on the stock screen until a pick.
                container.visible()
                imgEditIcon.gone()
                imgRemoveCustomer.gone()
                labelCustomerName.text = supplier.name
                showOrHide(labelCompanyName, supplier.companyName)
                showOrHide(labelContactNumber, supplier.phoneNumber)
                container.background = ContextCompat.getDrawable(
                    context,
                    if (supplier.id == selectedSupplierId) R.drawable.list_item_card_highlighted
                    else R.drawable.list_item_card
                )
                container.setOnClickListener { onItemClick(supplier) }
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
