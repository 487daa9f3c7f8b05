/*
 * Binds stock transactions to list rows for TransactionListActivity. For each row, isInward picks
 * the label text, colour, icon and which party's name is shown. The list is replaced as a whole
 * through updateList, which redraws every row, and a tap on a row hands that row's transaction to
 * the callback.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.databinding.ItemInventoryTransactionBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Rows of stock transactions: stock in (with its supplier) or stock out (with its customer), the
 * reference number and the date. A tap hands the transaction to [onItemClick].
 */
class TransactionListAdapter(
    private var list: List<InventoryTransactionDetail.Detail>,
    private val onItemClick: (InventoryTransactionDetail.Detail) -> Unit
) : RecyclerView.Adapter<TransactionListAdapter.ViewHolder>() {

    /**
     * Inner class so that each row can reach the adapter's onItemClick.
     */
    inner class ViewHolder(private val itemBinding: ItemInventoryTransactionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(transaction: InventoryTransactionDetail.Detail) {
            with(itemBinding) {
                val context = root.context
                // Any txnType that does not map to INWARD is shown as stock out.
                val isInward = TransactionType.fromString(transaction.txnType) == TransactionType.INWARD
                labelTransactionType.text = LocaleUtil.translate(
                    context.getString(if (isInward) R.string.stock_in_actionbar_title else R.string.stock_out_actionbar_title)
                )
                labelTransactionType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isInward) R.color.inventory_transaction_text_color_inward
                        else R.color.inventory_transaction_text_color_outward
                    )
                )
                imgTransaction.load(if (isInward) R.drawable.ic_stock_in else R.drawable.ic_stock_out)
                // Stock in shows supplierName and falls back to supplierCompanyName; stock out
                // does the same with the customer fields. If both names are null, the label is set
                // to null and shows nothing.
                val partyName = if (isInward) transaction.supplierName ?: transaction.supplierCompanyName
                else transaction.customerName ?: transaction.customerCompanyName
                labelPartyName.text = partyName?.titlecaseFirstCharIfItIsLowercase()
                // Both branches set the visibility, because a recycled row may have been hidden
                // for an earlier transaction that had no reference number.
                if (transaction.referenceNumber.isNullOrEmpty()) labelReferenceNo.gone()
                else {
                    labelReferenceNo.text = transaction.referenceNumber
                    labelReferenceNo.visible()
                }
                labelTransactionDate.text = DateTimeUtils.formatWithPattern(transaction.txnDate)
                // The listener is set again on every bind, so a recycled row hands over the
                // transaction it now shows and not an old one.
                root.setOnClickListener { onItemClick(transaction) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInventoryTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * The new list replaces the old one without any diffing, and notifyDataSetChanged rebinds
     * every visible row.
     */
    fun updateList(list: List<InventoryTransactionDetail.Detail>) {
        this.list = list
        notifyDataSetChanged()
    }
}
