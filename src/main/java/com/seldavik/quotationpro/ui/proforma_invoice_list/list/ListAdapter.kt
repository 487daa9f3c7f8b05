/*
 * Shows proforma invoices, each with its customer and salesperson, as rows of a RecyclerView. The
 * adapter holds a mutable list. The host either replaces that list with updateList or changes it
 * in place through add, addAll, clearList, deleteItem and updateInvoiceStatus, and each change is
 * followed by a matching notify call. InvoiceVH fills one row from a record: a status badge, the
 * salesperson, up to three customer labels, the date, and an amount formatted with a locale read
 * from the invoice's JSON settings. Taps go back to the host through InvoiceListener, carrying the
 * bound record.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.databinding.ItemInvoiceBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import java.util.Locale

/**
 * The list field is the adapter's only data, and RecyclerView positions index straight into it.
 * Changing it without a notify call leaves the rows out of step with it.
 */
class ListAdapter(private var list: MutableList<ProformaInvoiceWithCustomer>,
                  private val clickListener: InvoiceListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    init {
        // Stable ids must be turned on before any observer is registered, or RecyclerView throws.
        // Doing it in init guarantees that order.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val bind: ItemInvoiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_invoice, parent, false
        )
        return InvoiceVH(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataRow = list[position]
        (holder as InvoiceVH).bind(dataRow)
    }

    fun addLoadingFooter() {
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        val invoice = list[position].invoice
        // Ids come from the invoice's own id. Every record without an invoice reports -1, so with
        // stable ids those rows share one id.
        return invoice?.id ?: -1
    }

    fun updateList(invoiceList: MutableList<ProformaInvoiceWithCustomer>) {
        // The field now points at the caller's list itself, so later add or delete calls here also
        // change the caller's list. A full redraw follows because no diff is computed.
        list = invoiceList
        notifyDataSetChanged()
    }

    fun addAll(invoiceList: List<ProformaInvoiceWithCustomer>) {
        // Each item goes through add, so one insert notification is sent per item. An empty list
        // sends none.
        for (invoice in invoiceList) {
            add(invoice)
        }
    }

    fun add(invoice: ProformaInvoiceWithCustomer) {
        list.add(invoice)
        // The new row is always last: a list of 3 grows to 4, and position 3 is reported.
        notifyItemInserted(list.size - 1)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    fun deleteItem(invoiceId: Long) {
        // Only the first record with that invoice id is handled. indexOfFirst gives -1 when
        // nothing matches, and then nothing changes.
        val index = list.indexOfFirst { it.invoice?.id == invoiceId }
        if (index != -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
            // Rows after the removed one each move up one place, so they are marked changed and
            // rebind at their new positions.
            notifyItemRangeChanged(index, list.size)
        }
    }

    fun updateInvoiceStatus(invoiceId: Long, invoiceStatus: String?) {
        val index = list.indexOfFirst { it.invoice?.id == invoiceId }
        if (index != -1) {
            val invoiceInfo = list[index]
            // The status is set on the stored invoice object itself, so anything else holding that
            // object sees it too. The row is then rebound to show the new badge.
            invoiceInfo.invoice?.status = invoiceStatus
            list[index] = invoiceInfo
            notifyItemChanged(index)
        }
    }

    fun removeLoadingFooter() {
    }

    inner class InvoiceVH(binding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so bind can reach the row's views without looking them up again.
         */
        var itemBinding: ItemInvoiceBinding = binding

        /**
         * With a null record nothing is set, so a recycled row keeps what it showed before.
         */
        fun bind(invoiceInfo : ProformaInvoiceWithCustomer?) {

            if (invoiceInfo != null) {
                itemBinding.apply {
                    labelInvoiceNo.text = invoiceInfo.invoice?.invoiceNumber.toString()

                    val invoiceStatus = ProformaInvoiceUtils.getInvoiceStatus(invoiceInfo.invoice)
                    if (invoiceStatus != null) {
                        cardInvoiceStatus.visible()
                        labelInvoiceStatus.text = invoiceStatus
                        val invoiceStatusColor = ProformaInvoiceUtils.getInvoiceStatusColor(cardInvoiceStatus.context, invoiceInfo.invoice)
                        if (invoiceStatusColor != null) {
                            cardInvoiceStatus.setCardBackgroundColor(invoiceStatusColor)
                        }
                    } else {
                        // gone removes the badge from the layout. The customer labels below use
                        // invisible instead, so they keep their space and the row height stays the
                        // same.
                        cardInvoiceStatus.gone()
                    }

                    val salespersonName = invoiceInfo.salesperson?.name
                    // A missing or empty salesperson name shows "-".
                    labelSalespersonName.text = if (!salespersonName.isNullOrEmpty()) salespersonName.toString() else "-"

                    // Shows name, company and phone in the available labels depending on which are filled in
                    val customerDetails = invoiceInfo.customer
                    val customerName = customerDetails?.name
                    val customerCompanyName = customerDetails?.companyName
                    val customerPhone = customerDetails?.phoneNumber
                    when {
                        !customerName.isNullOrEmpty() && !customerCompanyName.isNullOrEmpty() && !customerPhone.isNullOrEmpty() -> {
                            labelCustomerName.visible()
                            labelCustomerCompanyName.visible()
                            labelCustomerPhone.visible()
                            labelCustomerName.text = customerDetails?.name?.titlecaseFirstCharIfItIsLowercase()
                            labelCustomerCompanyName.text = customerDetails?.companyName?.titlecaseFirstCharIfItIsLowercase()
                            labelCustomerPhone.text = customerDetails?.phoneNumber
                        }

                        // Only a name is set: it takes the first label, and a phone, if present,
                        // moves up into the second label, leaving the third label blank. With a
                        // name and a phone, the row reads the name, then the phone.
                        !customerName.isNullOrEmpty() && customerCompanyName.isNullOrEmpty() -> {
                            labelCustomerName.visible()
                            labelCustomerName.text = customerDetails?.name?.titlecaseFirstCharIfItIsLowercase()
                            if (!customerPhone.isNullOrEmpty()) {
                                labelCustomerCompanyName.visible()
                                labelCustomerPhone.invisible()
                                labelCustomerCompanyName.text = customerDetails?.phoneNumber
                            } else {
                                labelCustomerCompanyName.invisible()
                                labelCustomerPhone.invisible()
                            }
                        }

                        // Only a company is set: it is shown in the first label the way a lone
                        // name is, with any phone again in the second label.
                        customerName.isNullOrEmpty() && !customerCompanyName.isNullOrEmpty() -> {
                            labelCustomerName.visible()
                            labelCustomerName.text = customerDetails?.companyName?.titlecaseFirstCharIfItIsLowercase()
                            if (!customerPhone.isNullOrEmpty()) {
                                labelCustomerCompanyName.visible()
                                labelCustomerPhone.invisible()
                                labelCustomerCompanyName.text = customerDetails?.phoneNumber
                            } else {
                                labelCustomerCompanyName.invisible()
                                labelCustomerPhone.invisible()
                            }
                        }

                        // Because this branch is ordered after the first one, it sees name and
                        // company set with an empty phone.
                        !customerName.isNullOrEmpty() && !customerCompanyName.isNullOrEmpty() -> {
                            labelCustomerName.visible()
                            labelCustomerCompanyName.visible()
                            labelCustomerName.text = customerDetails?.name?.titlecaseFirstCharIfItIsLowercase()
                            labelCustomerCompanyName.text = customerDetails?.companyName?.titlecaseFirstCharIfItIsLowercase()
                            if (!customerPhone.isNullOrEmpty()) {
                                labelCustomerPhone.visible()
                                labelCustomerCompanyName.text = customerDetails?.phoneNumber
                            } else {
                                labelCustomerPhone.invisible()
                            }
                        }

                        // With neither name nor company, the phone takes the first label.
                        else -> {
                            if (!customerPhone.isNullOrEmpty()) {
                                labelCustomerName.visible()
                                labelCustomerName.text = customerDetails?.phoneNumber
                            } else {
                                labelCustomerName.invisible()
                            }
                            labelCustomerCompanyName.invisible()
                            labelCustomerPhone.invisible()
                        }
                    }


                    // A missing invoice or date shows "-". Otherwise DateTimeUtils formats the
                    // date.
                    labelInvoiceDate.text = invoiceInfo.invoice?.invoiceDate?.let {
                        DateTimeUtils.formatWithPattern(
                            it
                        )
                    } ?: "-"

                    // Settings are stored as a JSON object string. With no settings, the amount is
                    // formatted by the call that takes no locale.
                    if (!invoiceInfo.invoice?.invoiceSettings.isNullOrEmpty()) {
                       var invoiceSettingsHashMap: HashMap<String, Any> = HashMap()

                        // Gson builds a map from the JSON, using the HashMap's class as the target
                        // type. Text that is not a JSON object makes fromJson throw while the row
                        // is being bound.
                        val dataRequest = Gson().fromJson(invoiceInfo.invoice?.invoiceSettings, invoiceSettingsHashMap.javaClass) as Map<*, *>

                        // Both keys must be present, even though only locale_code is read. If
                        // either is missing, the amount uses the call without a locale.
                        if (dataRequest.containsKey("language_code") &&  dataRequest.containsKey("locale_code")){
                            // A locale_code that is not a JSON string fails this cast. An empty
                            // one falls back to the call without a locale.
                            if (!(dataRequest["locale_code"] as String?).isNullOrEmpty()){
                                labelInvoiceAmount.text =
                                    invoiceInfo.invoice?.let {
                                        // The tag goes through Locale.forLanguageTag, so a value
                                        // such as en-IN sets both the language and the region of
                                        // the currency format.
                                        CurrencyUtils.numberToCurrencyStringWithFraction(
                                            it.totalAmount,
                                            locale = Locale.forLanguageTag(dataRequest["locale_code"] as String)
                                        )
                                    } ?: " "
                            } else {
                                labelInvoiceAmount.text =
                                    invoiceInfo.invoice?.let {
                                        CurrencyUtils.numberToCurrencyStringWithFraction(
                                            it.totalAmount
                                        )
                                    } ?: " "
                            }
                        } else {
                            labelInvoiceAmount.text =
                                invoiceInfo.invoice?.let {
                                    CurrencyUtils.numberToCurrencyStringWithFraction(
                                        it.totalAmount
                                    )
                                } ?: " "
                        }
                    } else {
                        labelInvoiceAmount.text =
                            invoiceInfo.invoice?.let {
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    it.totalAmount
                                )
                            } ?: " "
                    }

                    // The listener is set again on each bind, so a recycled row reports the record
                    // it shows now, not the one it held before.
                    root.setOnClickListener { clickListener.onInvoiceClick(invoiceInfo = invoiceInfo) }
                }
            }

        }
    }

    interface InvoiceListener {
        /**
         * Receives the full, non-null record of the row that was tapped.
         */
        fun onInvoiceClick(invoiceInfo: ProformaInvoiceWithCustomer)
    }

}
