/*
 * Keeps the editable state of one quotation in public fields, loads business settings, products,
 * terms and attachments into LiveData for the screen, and turns that state into a flat map of
 * string parameters when createUpdateQuotation is called. Totals come from QuotationUtils, and
 * item, settings and additional-field data are packed into JSON strings inside the map. After the
 * base keys are written, the lumpsum handler and then the build-flavor handlers may overwrite
 * subtotal, tax and total keys, so the last writer decides what is sent. Lumpsum totals are read
 * from lumpsumProduct, which only createLumpsumProduct fills, so it has to run after lumpsum
 * fields change and before a save. The repository flow is collected into one result LiveData,
 * whose loading state also blocks a second save while one is running.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.business.SettingsMap
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.data.model.remote.quotation.CreateQuotation
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.SkypeSolarFlavorUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt supplies the repositories and the session, and all loading runs in viewModelScope, so
 * collectors stop when the view model is cleared.
 */
@HiltViewModel
class MakeQuotationViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val sessionManager: SessionManager,
    private val productRepository: ProductRepository,
    private val termRepository: TermsRepository,
    private val settingsRepository: SettingsRepository,
    private val attachmentRepository: AttachmentRepository
) : ViewModel() {
    private val TAG = "MakeQuotationViewModel"

    /**
     * Filled by getBusinessSettingsCache, and each emitted Resource replaces the previous value.
     */
    private val _businessSettingsMapResult = MutableLiveData<Resource<SettingsMap>>()
    val businessSettingsMapResult: LiveData<Resource<SettingsMap>> get() = _businessSettingsMapResult

    /**
     * Written only by the collector in createUpdateQuotation, which also reads its loading status
     * to drop a repeated call.
     */
    private val _createUpdateQuotationResult = MutableLiveData<Resource<BaseResponse<CreateQuotation>>>()
    val createUpdateQuotationResult: LiveData<Resource<BaseResponse<CreateQuotation>>>
        get() = _createUpdateQuotationResult

    /**
     * Only TEMPLATE changes the request, by adding isTemplate = "1".
     */
    var fromSection: FromSection = FromSection.QUOTATION
    /**
     * Gates the id key: when this is false the request carries no id, even if a quotationId is
     * passed.
     */
    var isForUpdate = false
    var isForDuplicateQuotation = false
    var quotationType = MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION

    var selectedCustomer: CustomerEntity? = null
    /**
     * May hold section rows (isSection) as well as products. Sections are sent with only a title,
     * but they are still passed to the QuotationUtils total helpers with the rest of the list.
     */
    var selectedProductList: ArrayList<ProductEntity> = ArrayList()
    var selectedTermList: ArrayList<TermsEntity> = ArrayList()
    /**
     * Null is allowed. convertAdditionalFieldsToJSON then sends "{}", and the same list goes to
     * the QuotationUtils and SkypeSolarFlavorUtils totals helpers.
     */
    var additionFieldsList: ArrayList<AdditionalFormFields>? = null
    /**
     * Holds one of the SelectedDiscountType strings, "percentage" or "flat", and is passed to
     * discountOnTotal together with both discount values below.
     */
    var selectedDiscountType: String = SelectedDiscountType.PERCENTAGE.type

    var quotationDate: String = ""
    /**
     * Only this timestamp is sent as the quotation date, formatted as yyyy-MM-dd HH:mm:ss; the
     * quotationDate string is not read here.
     */
    var quotationDateTimeStamp : Long = 0

    /**
     * Both discount inputs go to discountOnTotal, and discountPercentage is sent from
     * totalDiscountInPer whichever type is selected.
     */
    var totalDiscountInPer: Float = 0f
    var totalDiscountAmount: Double = 0.0
    var otherChargesLabel = ""
    /**
     * The amount and its tax amount are added straight into totalAmount; isOtherChargesTaxable is
     * only sent as "1" or "0" and does not change that sum.
     */
    var otherChargesAmount: Double = 0.0
    var otherChargesTaxInPer: Float = 0f
    var otherChargesTaxInAmount: Double = 0.0
    var isOtherChargesTaxable = true
    /**
     * Any non-zero value switches the sent totalAmount to getRoundOffAmount of the total, and the
     * value itself is sent unchanged as roundOffAmount.
     */
    var roundOffAmount: Double = 0.0

    /**
     * Each code is sent only when it is non-empty: the currency code goes under locale_code and
     * the language code under language_code.
     */
    var selectedLanguage: SupportedLanguagesCurrencyFields? = null
    var selectedCurrency: SupportedLanguagesCurrencyFields? = null
    var selectedCurrencyLocale:Locale = CurrencyUtils.appLocale

    var shouldRoundOffAmount: Boolean = false
    var quotationSubject: String = ""

    /**
     * Sent only when AppSettingsUtils says the field is shown, with null sent as an empty string.
     */
    var referenceName: String? = null
    var salesPersonName: String? = null

    var selectedAttachmentList: ArrayList<AttachmentEntity> = arrayListOf()

    /**
     * Sent inside quotationSettings as 1 or 0, whereas shouldDisplayProductPrice goes there as a
     * JSON boolean.
     */
    var shouldDisplayProductAdditionalFields: Boolean = false

    /**
     * Nullable lumpsum inputs. createLumpsumProduct copies them into lumpsumProduct, and
     * handleLumpsumAmountParams applies only when lumpsum mode is enabled and lumpsumAmount is
     * above zero.
     */
    var lumpsumAmount: Double? = 0.0
    var lumpsumDiscountInPercentage: Float? = 0.0f
    var lumpsumDiscountInAmount: Double? = 0.0
    var lumpsumDiscountType: String = SelectedDiscountType.PERCENTAGE.type
    var lumpsumTaxPercentage: Float? = 0.0f
    var lumpsumTaxAmount: Double? = 0.0
    var lumpsumProduct: ArrayList<ProductEntity> = ArrayList()
    var shouldDisplayProductPrice: Boolean = true

    /**
     * Sent as the text "true" or "false", unlike the "1"/"0" flags.
     */
    var isSkipSubscriptionVerification = false
    /**
     * Each call starts another collector on the settings flow, and every emission, whether loading
     * or data, replaces the LiveData value.
     */
    fun getBusinessSettingsCache() {
        viewModelScope.launch {
            settingsRepository.fetchBusinessSettingsCache().collect {
                _businessSettingsMapResult.value = it
            }
        }
    }

    private val _productList = MutableLiveData<Resource<List<ProductWithCategory>>>()
    val productList: LiveData<Resource<List<ProductWithCategory>>>
        get() = _productList
    /**
     * Same pattern over the cached product flow, with ProductWithCategory rows passed through as
     * emitted.
     */
    fun fetchProductList() {
        viewModelScope.launch {
            productRepository.getProductListCache().collect {
                _productList.value = it
            }
        }
    }

    private val _termsList = MutableLiveData<Resource<List<TermsEntity>>>()
    val termsList: LiveData<Resource<List<TermsEntity>>>
        get() = _termsList
    fun fetchTermsList() {
        viewModelScope.launch {
            termRepository.fetchTermsListCache().collect {
                _termsList.value = it
            }
        }
    }

    private val _attachmentList = MutableLiveData<Resource<List<AttachmentEntity>>>()
    val attachmentList: LiveData<Resource<List<AttachmentEntity>>> get() = _attachmentList

    /**
     * Unlike the other loaders, this reads the remote attachment flow, not a cache.
     */
    fun fetchAttachmentList() {
        viewModelScope.launch {
            attachmentRepository.fetchAttachmentListRemote().collect {
                _attachmentList.value = it
            }
        }
    }

    /**
     * Builds the request from the current field values, and quotationId is used only when
     * isForUpdate is true. Call createLumpsumProduct first if the lumpsum values have changed.
     */
    fun createUpdateQuotation(quotationId: Long? = null) {
        //Restrict duplicate api request
        if (createUpdateQuotationResult.value?.status?.isLoading() == true) return
        viewModelScope.launch {
            // Only the total and the tax of the additional fields are used here; the second
            // component is ignored.
            val (additionFieldsTotalAmount, _, additionFieldsTotalTaxAmount) = QuotationUtils.calculateAdditionFieldsValues(additionFieldsList)
            val selectedProductSubTotalAmount = QuotationUtils.selectedProductSubTotal(selectedProductList)
            //Only included product per item discount
            val totalAmountWithoutTax = selectedProductSubTotalAmount - QuotationUtils.discountPerItem(selectedProductList)
            //Only included product per item tax
            val totalPerItemTax = QuotationUtils.taxPerItem(selectedProductList)
            //Calculate discount & tax on total
            val totalDiscountOnTotal = QuotationUtils.discountOnTotal(totalAmountWithoutTax, selectedDiscountType, totalDiscountInPer, totalDiscountAmount)
            // Per-item tax is added before the total-level tax is worked out, so the on-total tax
            // base is the discounted product amount plus per-item tax, minus the total discount.
            val taxableAmountOnTotalTax = totalAmountWithoutTax + totalPerItemTax
            val totalTaxOnTotal = QuotationUtils.taxOnTotal(taxableAmountOnTotalTax - totalDiscountOnTotal)
            // Example: subtotal 1000 with a per-item discount of 100 and per-item tax of 90 gives
            // 990. With a total discount of 50, a total-level tax of 94, other charges of 100 plus
            // 18 tax and no additional fields, totalAmount is 990 + 94 - 50 + 118 = 1152.
            var totalAmount = taxableAmountOnTotalTax + totalTaxOnTotal - totalDiscountOnTotal + (otherChargesAmount + otherChargesTaxInAmount) + additionFieldsTotalAmount

            val quotationDetailsMap = HashMap<String, String>()
            if(quotationId != null && isForUpdate) { quotationDetailsMap["id"] = quotationId.toString() }
            quotationDetailsMap["quotationDate"] = DateTimeUtils.formatWithPattern(DateTimeUtils.formatDate(quotationDateTimeStamp), "yyyy-MM-dd HH:mm:ss")
            // A missing session or business id is sent as the text "null", because the nullable
            // value is converted with toString; the same holds for customerId.
            quotationDetailsMap["businessId"] = sessionManager.sessionState.value?.data?.businessId.toString()
            quotationDetailsMap["customerId"] = selectedCustomer?.id.toString()
            // Null and blank delivery addresses are both sent as an empty string.
            quotationDetailsMap["deliveryAddress"] = selectedCustomer?.deliveryAddress?.takeIf { !it.isNullOrBlank() } ?: ""
            quotationDetailsMap["quotationItems"] = buildQuotationItemsJson(selectedProductList)
            quotationDetailsMap["termsIds"] = getTermsIds()
            quotationDetailsMap["discountType"] = selectedDiscountType
            // Sent even when the discount type is flat.
            quotationDetailsMap["discountPercentage"] = totalDiscountInPer.toString()
            //Total discount amount
            quotationDetailsMap["totalDiscountAmount"] = (QuotationUtils.discountPerItem(selectedProductList) + totalDiscountOnTotal).toString()

            //Set tax percentage & total tax amount
            val taxAmount = totalPerItemTax + totalTaxOnTotal + additionFieldsTotalTaxAmount
            // All three tax modes send the same combined tax amount, and only the on-total mode
            // also sends taxPercentage. When none of the modes matches, no tax key is written.
            if (QuotationUtils.isNoTaxApplied()) {
                quotationDetailsMap["totalTaxAmount"] = taxAmount.toString() }
            else if(QuotationUtils.isPerItemTaxApplied()){
                quotationDetailsMap["totalTaxAmount"] = taxAmount.toString()
            }else if(QuotationUtils.isOnTotalTaxApplied()){
                quotationDetailsMap["taxPercentage"] = QuotationUtils.getTaxRateOnTotalTax().toString()
                quotationDetailsMap["totalTaxAmount"] = taxAmount.toString()
            }

            //Set total amount
            quotationDetailsMap["subTotalAmount"] = selectedProductSubTotalAmount.toString()
            // Example: when roundOffAmount is non-zero, 1152 is replaced by whatever
            // getRoundOffAmount returns for it; when it is zero, the total is sent as "1152.0".
            quotationDetailsMap["totalAmount"] =
                if (roundOffAmount != 0.0) QuotationUtils.getRoundOffAmount(totalAmount).toString()
                else totalAmount.toString()
            quotationDetailsMap["isSkipSubscriptionVerification"] = isSkipSubscriptionVerification.toString()

            quotationDetailsMap["otherChargesLabel"] = otherChargesLabel
            quotationDetailsMap["otherCharges"] = otherChargesAmount.toString()
            quotationDetailsMap["isOtherChargesTaxable"] = if (isOtherChargesTaxable) "1" else "0"
            quotationDetailsMap["otherChargesTaxPercentage"] = otherChargesTaxInPer.toString()
            quotationDetailsMap["otherChargesTaxAmount"] = otherChargesTaxInAmount.toString()

            //Set roundOff amount
            quotationDetailsMap["roundOffAmount"] = roundOffAmount.toString()
            quotationDetailsMap["subject"] = quotationSubject

            //Add quotation settings languageCurrency settings
            val quotationSettingsMap = HashMap<String, Any>()
            if (!selectedCurrency?.code.isNullOrEmpty()) quotationSettingsMap["locale_code"] = selectedCurrency?.code ?: ""
            if (!selectedLanguage?.code.isNullOrEmpty()) quotationSettingsMap["language_code"] = selectedLanguage?.code ?: ""
            quotationSettingsMap["shouldDisplayPrice"] = shouldDisplayProductPrice
            quotationSettingsMap["shouldDisplayProductAdditionalFields"] = if (shouldDisplayProductAdditionalFields) 1 else 0
            // The settings map is serialized to a JSON string and stored as one string value, so
            // the server receives nested JSON text.
            quotationDetailsMap["quotationSettings"] = Gson().toJson(quotationSettingsMap)

            //Set quotation type
            if (fromSection == FromSection.TEMPLATE) quotationDetailsMap["isTemplate"] = "1"


            //Set Lumpsum params
            handleLumpsumAmountParams(quotationDetailsMap)

            //Add additional fields
            quotationDetailsMap["additionalFields"] = convertAdditionalFieldsToJSON(additionFieldsList)

            if (AppSettingsUtils.shouldDisplayReferenceName())
                quotationDetailsMap["referenceName"] = referenceName ?: ""
            if (AppSettingsUtils.shouldDisplaySalesPersonName())
                quotationDetailsMap["salesPersonName"] = salesPersonName ?: ""

            // Attachment ids as a comma-and-space separated list, or an empty string when none are
            // chosen.
            quotationDetailsMap["attachmentIds"] = getAttachmentsIds()

            //For skypeSolar
            if (BuildFlavorUtils.isSkypeSolarFlavor()) handleSkypeSolarFlavor(quotationDetailsMap)
            //For cuisinec
            if (BuildFlavorUtils.isCuisinecFlavor()) handleCuisinecFlavor(quotationDetailsMap, totalAmount)

            // The collector writes every status the repository emits, so the loading status
            // checked by the guard lasts until a later status replaces it.
            quotationRepository.createUpdateQuotation(quotationDetailsMap).collect {
                _createUpdateQuotationResult.value = it
            }
        }
    }

    /**
     * Runs after the lumpsum handler, so for this flavor totalAmount is rebuilt from the
     * non-lumpsum total passed in. Rounding uses roundToInt, so 1152.5 becomes "1153.0" and 1152.4
     * becomes "1152.0".
     */
    private fun handleCuisinecFlavor(options: HashMap<String, String>, amountDue: Double) {
        options["totalAmount"] = if (roundOffAmount != 0.0) amountDue.roundToInt().toDouble().toString() else amountDue.toString()
    }

    /**
     * Replaces subtotal, tax and total with values derived only from the additional fields,
     * overriding the product-based and lumpsum figures written earlier; rounding follows the same
     * rule as createUpdateQuotation.
     */
    private fun handleSkypeSolarFlavor(options: HashMap<String, String>) {
        val (amountDue, _, totalTaxAmount, subTotalAmount) = SkypeSolarFlavorUtils.calculateAdditionFieldsValues(additionFieldsList)
        options["subTotalAmount"] = subTotalAmount.toString()
        options["totalTaxAmount"] = totalTaxAmount.toString()
        options["totalAmount"] = if (roundOffAmount != 0.0) QuotationUtils.getRoundOffAmount(amountDue).toString() else amountDue.toString()
    }

    /**
     * Maps each field key to a string value and serializes the map with Gson, so a null list gives
     * "{}" and, when keys repeat, the last field wins.
     */
    private fun convertAdditionalFieldsToJSON(additionalFieldsList: List<AdditionalFormFields>?): String {
        val jsonObject = additionalFieldsList?.associate { field ->
                val key = field.key
                val value =
                    if (field.type == "json" && field.subType == "currencyTax") {
                        val taxPercent = field.taxPercentage?.toDoubleOrNull() ?: 0.0
                        val amount = field.value?.toDoubleOrNull() ?: 0.0
                        // The tax keeps its fraction, so 18% of 999 is sent as 179.82.
                        val taxAmount = (taxPercent * amount) / 100
                        "{\"taxAmount\":$taxAmount,\"amount\":$amount}"
                    } else {
                        field.value ?: ""
                    }
                key to value
            } ?: emptyMap()
        return Gson().toJson(jsonObject)
    }

    /**
     * Repeats the totals from createUpdateQuotation over lumpsumProduct and overwrites keys
     * already in options; additional fields and other charges are still included. lumpsumProduct
     * stays empty until createLumpsumProduct runs, and then the product figures are whatever
     * QuotationUtils returns for an empty list.
     */
    private fun handleLumpsumAmountParams(options: HashMap<String, String>) {
        if (QuotationUtils.isLumpsumAmountEnabled() && (lumpsumAmount ?: 0.0) > 0.0) {
            options["isLumpsumAmount"] = "1"
            // Overwritten further down by the lumpsum product's subtotal.
            options["subTotalAmount"] = lumpsumAmount.toString()

            //Calculated based on lumpsum product
            val (additionFieldsTotalAmount, _, additionFieldsTotalTaxAmount) = QuotationUtils.calculateAdditionFieldsValues(additionFieldsList)
            val selectedProductSubTotalAmount = QuotationUtils.selectedProductSubTotal(lumpsumProduct)
            //Only included product per item discount
            val totalAmountWithoutTax = selectedProductSubTotalAmount - QuotationUtils.discountPerItem(lumpsumProduct)
            //Only included product per item tax
            val totalPerItemTax = QuotationUtils.taxPerItem(lumpsumProduct)
            //Calculate discount & tax on total
            val totalDiscountOnTotal = QuotationUtils.discountOnTotal(totalAmountWithoutTax, selectedDiscountType, totalDiscountInPer, totalDiscountAmount)
            val taxableAmountOnTotalTax = totalAmountWithoutTax + totalPerItemTax
            val totalTaxOnTotal = QuotationUtils.taxOnTotal(taxableAmountOnTotalTax - totalDiscountOnTotal)
            var totalAmount = taxableAmountOnTotalTax + totalTaxOnTotal - totalDiscountOnTotal + (otherChargesAmount + otherChargesTaxInAmount) + additionFieldsTotalAmount
            //Set tax percentage & total tax amount
            val taxAmount = totalPerItemTax + totalTaxOnTotal + additionFieldsTotalTaxAmount
            if (QuotationUtils.isNoTaxApplied()) {
                options["totalTaxAmount"] = taxAmount.toString() }
            else if(QuotationUtils.isPerItemTaxApplied()){
                // In per-item mode the lumpsum tax rate is sent as taxPercentage, and a null rate
                // is sent as the text "null".
                options["taxPercentage"] = lumpsumTaxPercentage.toString()
                options["totalTaxAmount"] = taxAmount.toString()
            }else if(QuotationUtils.isOnTotalTaxApplied()){
                options["taxPercentage"] = QuotationUtils.getTaxRateOnTotalTax().toString()
                options["totalTaxAmount"] = taxAmount.toString()
            }

            // Discount keys are replaced only in per-item discount mode; otherwise the ones built
            // from selectedProductList stay in the request.
            if(QuotationUtils.isPerItemDiscountApplied()) {
                options["discountType"] = lumpsumDiscountType
                options["discountPercentage"] = lumpsumDiscountInPercentage.toString()
                options["totalDiscountAmount"] = (QuotationUtils.discountPerItem(lumpsumProduct) + totalDiscountOnTotal).toString()
            }

            //Set total amount
            options["subTotalAmount"] = selectedProductSubTotalAmount.toString()
            options["totalAmount"] =
                if (roundOffAmount != 0.0) QuotationUtils.getRoundOffAmount(totalAmount).toString()
                else totalAmount.toString()

            options["otherChargesLabel"] = otherChargesLabel
            options["otherCharges"] = otherChargesAmount.toString()
            options["isOtherChargesTaxable"] = if (isOtherChargesTaxable) "1" else "0"
            options["otherChargesTaxPercentage"] = otherChargesTaxInPer.toString()
            options["otherChargesTaxAmount"] = otherChargesTaxInAmount.toString()
            //Set roundOff amount
            options["roundOffAmount"] = roundOffAmount.toString()
        }
    }

    /**
     * Builds one JSON object per row, in list order, and returns the array as text. Sections send
     * isSection 1 and their title, and products send isSection 0 with their computed amounts.
     */
    private fun buildQuotationItemsJson(productList: List<ProductEntity>): String {
        val root = JSONArray()
        productList.forEach { productEntity ->
            val jsonItem = JSONObject()
            if(productEntity.isSection){
                jsonItem.put("isSection", 1)
                jsonItem.put("description", productEntity.sectionTitle)
            }else{
                val subTotal = QuotationUtils.calculateSubTotal(productEntity.price, productEntity.quantity)
                val discountAmt = QuotationUtils.calculateProductPerItemDiscount(
                    productEntity.discountType, subTotal, productEntity.discountPercentage ?: 0.0f, productEntity.discountAmount ?: 0.0
                )
                // Example: if calculateSubTotal gives 600 for price 200 and quantity 3 and the
                // discount comes to 60, tax is taken on 540. If the tax helper returns 97.2,
                // totalAmount is 637.2.
                val taxableAmt = subTotal - discountAmt
                val taxAmt = QuotationUtils.calculateProductPerItemTax(productEntity.taxPercentage ?: 0.0f, taxableAmt)
                val totalAmt = taxableAmt + taxAmt

                jsonItem.put("isSection", 0)
                jsonItem.put("productId", productEntity.id)
                jsonItem.put("quantity", productEntity.quantity ?: 1.0)
                jsonItem.put("discountType", productEntity.discountType)
                jsonItem.put("discountPercentage", productEntity.discountPercentage ?: 0.0f)
                jsonItem.put("discountAmount", discountAmt)
                jsonItem.put("price", productEntity.price ?: 0.0)
                // The sent rate is zeroed unless per-item tax mode is on, while taxAmt above is
                // still computed from the product's own rate.
                val itemTax = if (QuotationUtils.isPerItemTaxApplied()) (productEntity.taxPercentage ?: 0.0f) else 0.0f
                jsonItem.put("taxPercentage", itemTax)
                jsonItem.put("taxAmount", taxAmt)
                jsonItem.put("description", productEntity.description ?: "")
                jsonItem.put("amount", subTotal)
                jsonItem.put("totalAmount", totalAmt)
                // With org.json, putting a null value removes the key, so rows without additional
                // fields have no additionalFields entry.
                jsonItem.put("additionalFields", productEntity.additionalFields)
            }
            root.put(jsonItem)
        }
        return root.toString()
    }

    private fun getSelectedProductList(productList: List<ProductEntity>): List<SelectedProduct> {
        val selectedProductList = arrayListOf<SelectedProduct>()
        productList.forEach {
            val subTotal = QuotationUtils.calculateSubTotal(it.price, it.quantity)
            val discountAmount = QuotationUtils.calculateProductPerItemDiscount(it.discountType, subTotal, it.discountPercentage ?: 0.0f, it.discountAmount ?: 0.0)
            val amount = subTotal - discountAmount
            val taxAmount = QuotationUtils.calculateProductPerItemTax(it.taxPercentage ?: 0.0f, amount)
            val totalAmount = amount + taxAmount
            selectedProductList.add(SelectedProduct(
                productId = it.id,
                quantity = it.quantity ?: 1.0,
                discountType = it.discountType,
                discountPercentage = it.discountPercentage ?: 0.0f,
                discountAmount = discountAmount,
                price = it.price ?: 0.0,
                taxAmount = taxAmount,
                taxPercentage = if (QuotationUtils.isPerItemTaxApplied()) (it.taxPercentage ?: 0.0f) else 0.0f,
                description = it.description ?: "",
                totalAmount = totalAmount,
                amount = subTotal,
                additionalFields = it.additionalFields
            ))
        }
        return selectedProductList
    }

    /**
     * joinToString uses ", " by default, so ids 3 and 7 become "3, 7".
     */
    private fun getTermsIds() = if (selectedTermList.isNotEmpty()) selectedTermList.joinToString { it.id.toString() } else ""
    private fun getAttachmentsIds() = if (selectedAttachmentList.isNotEmpty()) selectedAttachmentList.joinToString { it.id.toString() } else ""
    data class SelectedProduct(val productId: Long, val quantity: Double, val discountType: String, val discountPercentage: Float,
                               val discountAmount: Double, val price: Double, val taxPercentage: Float, val taxAmount: Double,
                               val description: String, val totalAmount: Double, val amount: Double,
                               val additionalFields: String?)
    /**
     * These type strings are what selectedDiscountType and lumpsumDiscountType hold, and what the
     * request sends as discountType.
     */
    enum class SelectedDiscountType(var type: String) { PERCENTAGE("percentage"), FLAT_AMOUNT("flat"), }

    /**
     * Replaces lumpsumProduct with a single product with id 1 and quantity 1, carrying the lumpsum
     * amount (0.0 when null) and the lumpsum tax and discount inputs. createUpdateQuotation sees
     * these values only after this runs.
     */
    fun createLumpsumProduct() {
        val product = ProductEntity(1L, "Lumpsum product", lumpsumAmount ?: 0.0, "").apply {
            quantity = 1.0
            taxPercentage = lumpsumTaxPercentage
            discountPercentage = lumpsumDiscountInPercentage
            discountAmount = lumpsumDiscountInAmount
            discountType = lumpsumDiscountType
        }
        lumpsumProduct.clear()
        lumpsumProduct.add(product)
    }
}
