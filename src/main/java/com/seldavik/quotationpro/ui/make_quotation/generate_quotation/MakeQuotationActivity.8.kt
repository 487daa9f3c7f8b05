package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    /**
     * Handles the UI and data logic for displaying the selected currency and language information.
     *
     * - Sets the `selectedCurrencyLocale` in the ViewModel based on the selected currency,
     *   falling back to the app locale.
     * - Displays the selected currency and language in the UI if they are not null.
     * - Hides the currency/language info section if neither is set.
     * - Updates the locale in the `SelectedProductListAdapter` for formatting product prices.
     * - Refreshes the amount due, and the other charges card when there are other charges.
     */
    fun handleSelectedCurrencyLanguageInfoUI(){
        // The locale is set first because the adapter update and showAmountDue below format
        // amounts with it. Without a selected currency, the app locale is used.
        getMakeQuotationViewModel().selectedCurrencyLocale =
            if(getMakeQuotationViewModel().selectedCurrency!= null){
                // The currency's code is passed as a language tag, so the locale comes from that
                // code string.
                Locale.forLanguageTag(getMakeQuotationViewModel().selectedCurrency!!.code)
            }
            else
                CurrencyUtils.appLocale

        if (getMakeQuotationViewModel().selectedCurrency != null){ // if a currency is selected for this quotation
            getBinding().cardSelectedCurrencyLanguageInfo.llCurrency.visible()
            getBinding().cardSelectedCurrencyLanguageInfo.labelSelectedCurrency.text =
                getMakeQuotationViewModel().selectedCurrency?.label
        }else{
            getBinding().cardSelectedCurrencyLanguageInfo.llCurrency.gone()
        }
        if (getMakeQuotationViewModel().selectedLanguage != null){
            getBinding().cardSelectedCurrencyLanguageInfo.llLanguage.visible()
            getBinding().cardSelectedCurrencyLanguageInfo.labelSelectedLanguage.text =
                getMakeQuotationViewModel().selectedLanguage?.label
        }else{
            getBinding().cardSelectedCurrencyLanguageInfo.llLanguage.gone()
        }

        // The whole card is hidden only when neither a currency nor a language is set. One of the
        // two keeps it visible.
        if (getMakeQuotationViewModel().selectedCurrency == null &&
            getMakeQuotationViewModel().selectedLanguage == null){
            getBinding().cardSelectedCurrencyLanguageInfo.container.gone()
        }else{
            getBinding().cardSelectedCurrencyLanguageInfo.container.visible()
        }

        // The adapter may still be null here, in which case the safe call skips the update and
        // only the amount due and charges are refreshed.
        selectedProductListAdapter?.updateLocale(getMakeQuotationViewModel().selectedCurrencyLocale)
        showAmountDue()
        // The other charges card is refreshed only when the amount is above zero. A zero or
        // negative amount leaves the card as it is.
        if (getMakeQuotationViewModel().otherChargesAmount > 0.0){
            showOtherChargesCard()
        }
    }

    // Handle selected customer info to show UI
    private fun handleCustomerInfoUI(customer: CustomerEntity?){
        // A null customer changes nothing, so the previous selection and views stay as they were.
        if (customer != null){
            getMakeQuotationViewModel().selectedCustomer = customer

            if (!customer.name.isNullOrEmpty() && !customer.companyName.isNullOrEmpty()){
                getBinding().cardQuotationCustomerDetail.labelCustomerName.visible()
                getBinding().cardQuotationCustomerDetail.labelCompanyName.visible()

                getBinding().cardQuotationCustomerDetail.labelCustomerName.text =
                    customer.name?.titlecaseFirstCharIfItIsLowercase()

                getBinding().cardQuotationCustomerDetail.labelCompanyName.text =
                    customer.companyName?.titlecaseFirstCharIfItIsLowercase()

            } else if (!customer.name.isNullOrEmpty()){
                getBinding().cardQuotationCustomerDetail.labelCompanyName.gone()
                getBinding().cardQuotationCustomerDetail.labelCustomerName.visible()

                getBinding().cardQuotationCustomerDetail.labelCustomerName.text =
                    customer.name?.titlecaseFirstCharIfItIsLowercase()

            }else if (!customer.companyName.isNullOrEmpty()){
                // With only a company name, it is shown in the customer name label and the company
                // label is hidden.
                getBinding().cardQuotationCustomerDetail.labelCustomerName.visible()
                getBinding().cardQuotationCustomerDetail.labelCompanyName.gone()
                getBinding().cardQuotationCustomerDetail.labelCustomerName.text =
                    customer.companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            if (!customer.phoneNumber.isNullOrEmpty()){
                getBinding().cardQuotationCustomerDetail.labelContactNumber.visible()
                getBinding().cardQuotationCustomerDetail.labelContactNumber.text = customer.phoneNumber
            }else{
                getBinding().cardQuotationCustomerDetail.labelContactNumber.gone()
            }

            getBinding().cardQuotationCustomerDetail.imgRemoveCustomer.visible()

            // In update mode the remove and add controls are hidden, overriding the visible() call
            // just above.
            if (getMakeQuotationViewModel().isForUpdate()){
                getBinding().cardQuotationCustomerDetail.imgRemoveCustomer.gone()
                getBinding().ivQuotationAddCustomer.gone()
                if (
                    !customer.phoneNumber.isNullOrEmpty()
                ){
                    // The 7dp top margin is applied only in update mode with a phone number.
                    // Nothing here resets it.
                    getBinding().cardQuotationCustomerDetail.labelCustomerName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0,getDp2px(7f), 0,0)
                    }
                }
            }
            getBinding().cardQuotationCustomerDetail.container.visible()
            getBinding().cardQuotationCustomerDetail.imgEditIcon.gone()
        }
    }

    private fun getQuotationDate(){
        val selectedDate =Calendar.getInstance()
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE))
        // Each Date().time reads the clock separately, so the shown text, the stored string and
        // the timestamp come from three reads.
        getBinding().tvQuotationDate.text = DateTimeUtils.formatWithPattern(Date().time)
        getMakeQuotationViewModel().quotationDate = DateTimeUtils.formatWithPattern(Date().time)
        setQuotationDateTimeStamp(Date().time)
    }

    private fun setQuotationDateTimeStamp(timestamp: Long){
        getMakeQuotationViewModel().quotationDateTimeStamp = timestamp
    }

}
