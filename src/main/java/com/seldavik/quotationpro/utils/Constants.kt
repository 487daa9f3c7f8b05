/*
 * Gathers the app's fixed values as compile-time constants, grouped into nested objects. The
 * groups are Bundle and Intent extra keys, broadcast event names, request codes, status and
 * plan-feature strings, business-setting key names sorted by settings group, and the field types
 * used by the additional-fields form. Nothing here is computed or shared at runtime except
 * ProformaInvoice.DEFAULT_TAX_SETTING and APP_ROUNDING_MODE, which are plain vals or vars rather
 * than const. Callers reach companion members as Constants.NAME and nested ones as
 * Constants.Group.NAME, so no instance of Constants is ever needed.
 */
package com.seldavik.quotationpro.utils

import java.math.RoundingMode
import java.net.HttpURLConnection

/**
 * A class rather than an object, so its top-level values live in the companion and the nested
 * objects act as namespaces. Several nested objects repeat the same string under different paths,
 * and the path is what tells them apart.
 */
class Constants {

    /**
     * Keys for saving state in a Bundle. Each carries the package prefix, so it cannot clash with
     * keys that other components put into the same Bundle.
     */
    object BundleKeys {
        const val AUTH_TOKEN_BUNDLE_KEY = "com.seldavik.quotationpro.AUTH_TOKEN_BUNDLE_KEY"
        const val AUTH_USER_BUNDLE_KEY = "com.seldavik.quotationpro.AUTH_USER_BUNDLE_KEY"
        const val BUSINESS_SETTINGS_BUNDLE_KEY =
            "com.seldavik.quotationpro.BUSINESS_SETTINGS_BUNDLE_KEY"
        const val APP_SETTINGS_MAP_BUNDLE_KEY =
            "com.seldavik.quotationpro.APP_SETTINGS_MAP_BUNDLE_KEY"


        /**
         * A Bundle has no map entry type, so these paired KEYS and VALUES names fit a map saved as
         * two parallel lists. The element at index i in one list must match the element at index i
         * in the other, and both lists must be the same length.
         */
        const val APP_SETTINGS_MAP_BUNDLE_KEYS =
            "com.seldavik.quotationpro.APP_SETTINGS_MAP_BUNDLE_KEYS"
        const val APP_SETTINGS_MAP_BUNDLE_VALUES =
            "com.seldavik.quotationpro.APP_SETTINGS_MAP_BUNDLE_VALUES"


        /**
         * The single-key form and the KEYS/VALUES pair below are separate entries, so writing one
         * does not fill in the others.
         */
        const val MEMORY_CACHE_BUNDLE_KEY = "com.seldavik.quotationpro.MEMORY_CACHE_BUNDLE_KEY"

        const val MEMORY_CACHE_MAP_BUNDLE_KEYS =
            "com.seldavik.quotationpro.MEMORY_CACHE_MAP_BUNDLE_KEYS"
        const val MEMORY_CACHE_MAP_BUNDLE_VALUES =
            "com.seldavik.quotationpro.MEMORY_CACHE_MAP_BUNDLE_VALUES"
    }

    /**
     * Event names in plain lowercase with no package prefix. Whoever sends an event and whoever
     * listens for it must use exactly the same string.
     */
    object BroadCastEventsKeys {

        const val EVENT_APP_STATE_FOREGROUND = "event_apps_state_foreground"
        const val LOAD_BANNER_ADS_IN_HOME_SCREEN = "load_banner_ads_in_home_screen"
    }
    /**
     * The members here compile to static constants, used as Constants.NAME. Only APP_ROUNDING_MODE
     * is a plain val, because an enum value cannot be const.
     */
    companion object {

        /**
         * Fixed web addresses. Changing a value changes the page that every reference to it opens.
         */
        const val PRIVACY_POLICY_URL = "https://docmaker.example/privacy-policy/"
        const val TERMS_OF_USE_URL = "https://docmaker.example/terms-of-use/"


        /**
         * A bare number with no unit attached. Its meaning depends entirely on the code that reads
         * it.
         */
        const val LIST_ITEM_IMAGE_SIZE = 120

        /**
         * Width and height are equal, so the bounding box they describe is square.
         */
        const val IMAGE_COMPRESSION_WIDTH = 200
        const val IMAGE_COMPRESSION_HEIGHT = 200
        /**
         * 2097152 is 2 × 1024 × 1024. It is a Long, while MAX_IMAGE_SIZE_5MB below is an Int.
         * Comparisons with < and > between the two compile, but == between a Long and an Int does
         * not.
         */
        const val IMAGE_COMPRESSION_SIZE = 2097152L
        /**
         * 1024 × 1024 × 5 works out to 5242880, which fits in an Int without overflow.
         */
        const val MAX_IMAGE_SIZE_5MB = 1024 * 1024 * 5
        /**
         * An unexplained ratio value. It is kept exactly as given.
         */
        const val IMAGE_PICKER_COMPRESSION_RATIO = 40

        /**
         * 90000 is three times CACHE_TIMEOUT. Both use the same Long type, so they can be compared
         * directly.
         */
        const val NETWORK_TIMEOUT = 90000L
        /**
         * 1000L × 30 evaluates to 30000. The L suffix makes the product a Long.
         */
        const val CACHE_TIMEOUT = 1000L * 30

        /**
         * Page size for list queries. If pages are counted from 1, page 3 covers items 21 to 30.
         */
        const val QUERY_PER_PAGE = 10


        /**
         * Goes together with APP_ROUNDING_MODE. For example, 2.345 rounded to two digits with
         * HALF_EVEN becomes 2.34, while 2.355 becomes 2.36.
         */
        const val MAXIMUM_FRACTION_DIGITS = 2

        /**
         * Intent extra names, each with the package prefix. Every key must stay unique, or two
         * extras would overwrite each other in the same Intent.
         */
        const val EXTRA_CATEGORY_ID = "com.seldavik.quotationpro.EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY = "com.seldavik.quotationpro.EXTRA_CATEGORY"
        const val EXTRA_CUSTOMER = "com.seldavik.quotationpro.EXTRA_CUSTOMER"
        const val EXTRA_PROFORMA_INVOICE_ID = "com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID"
        const val EXTRA_PROFORMA_INVOICE_PDF_NAME = "com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_PDF_NAME"
        const val EXTRA_PROFORMA_INVOICE_STATUS = "com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_STATUS"
        const val EXTRA_IS_FOR_DUPLICATE_PURCHASE_ORDER = "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_PURCHASE_ORDER"
        const val EXTRA_PURCHASE_ORDER_ID = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_ID"
        const val EXTRA_PURCHASE_ORDER_PDF_NAME = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_PDF_NAME"
        const val EXTRA_PURCHASE_ORDER_STATUS = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_STATUS"
        const val EXTRA_PURCHASE_ORDER_FOLLOWUP_DATE = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_FOLLOWUP_DATE"
        const val EXTRA_PURCHASE_ORDER_SUBJECT = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_SUBJECT"

        /**
         * This name shows the naming pattern for per-document flags: the document type, such as
         * purchase order, quotation or invoice, sits inside the key. Each flag therefore has its
         * own slot.
         */
        const val EXTRA_SHOULD_UPDATE_PURCHASE_ORDER_STATUS = "com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_PURCHASE_ORDER_STATUS"

        /**
         * Four related keys that share the FROM_FILTER prefix. Each one is a separate extra.
         */
        const val EXTRA_FROM_FILTER = "com.seldavik.quotationpro.EXTRA_FROM_FILTER"
        const val EXTRA_FROM_FILTER_FIELDS = "com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS"
        const val EXTRA_FROM_FILTER_QUERY = "com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY"
        const val EXTRA_FROM_FILTER_ARGS_LIST = "com.seldavik.quotationpro.EXTRA_FROM_FILTER_ARGS_LIST"
        const val EXTRA_INVOICE_PDF_NAME = "com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME"
        const val EXTRA_INVOICE_STATUS = "com.seldavik.quotationpro.EXTRA_INVOICE_STATUS"
        const val EXTRA_PRODUCT = "com.seldavik.quotationpro.EXTRA_PRODUCT"
        const val EXTRA_QUOTATION_DETAIL = "com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL"
        const val EXTRA_INVOICE_DETAIL = "com.seldavik.quotationpro.EXTRA_INVOICE_DETAIL"


        /**
         * These short generic names, such as TYPE, ID and FROM, keep their meaning only because of
         * the package prefix in their values.
         */
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        const val EXTRA_TERMS = "com.seldavik.quotationpro.EXTRA_TERMS"
        const val EXTRA_ID = "com.seldavik.quotationpro.EXTRA_ID"
        const val EXTRA_INVOICE_ID = "com.seldavik.quotationpro.EXTRA_INVOICE_ID"
        const val EXTRA_INVOICE_INFO = "com.seldavik.quotationpro.EXTRA_INVOICE_INFO"
        const val EXTRA_FROM = "com.seldavik.quotationpro.EXTRA_FROM"

        const val EXTRA_ACTION_BAR_TITLE = "com.seldavik.quotationpro.EXTRA_ACTION_BAR_TITLE"
        const val EXTRA_SELECTED_PRODUCTS_IDS = "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS"
        const val EXTRA_TOKEN = "com.seldavik.quotationpro.EXTRA_TOKEN"
        const val EXTRA_URL = "com.seldavik.quotationpro.EXTRA_URL"
        const val EXTRA_PRODUCT_INDEX = "com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX"
        const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
        const val EXTRA_PAID_INFO_LIST = "com.seldavik.quotationpro.EXTRA_PAID_INFO_LIST"
        const val EXTRA_QUOTATION_LOGS = "com.seldavik.quotationpro.EXTRA_QUOTATION_LOGS"
        const val EXTRA_ATTACHMENTS = "com.seldavik.quotationpro.EXTRA_ATTACHMENTS"
        const val EXTRA_SYNC_DATA = "com.seldavik.quotationpro.EXTRA_SYNC_DATA"
        const val EXTRA_ADDITION_FIELDS_LIST = "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST"
        const val EXTRA_QUOTATION_PDF_NAME = "com.seldavik.quotationpro.EXTRA_QUOTATION_PDF_NAME"
        const val EXTRA_QUOTATION_ID = "com.seldavik.quotationpro.EXTRA_QUOTATION_ID"
        const val EXTRA_QUOTATION_STATUS = "com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS"
        const val EXTRA_QUOTATION_FOLLOWUP_DATE = "com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE"
        const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"
        const val EXTRA_QUOTATION_SUBJECT = "com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT"
        const val EXTRA_SHOULD_UPDATE_QUOTATION_STATUS = "com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_QUOTATION_STATUS"
        const val EXTRA_SHOULD_UPDATE_INVOICE_STATUS = "com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS"
        const val EXTRA_IS_FOR_SELECTION = "com.seldavik.quotationpro.EXTRA_IS_FOR_SELECTION"
        const val EXTRA_SELECTED_ITEM_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE"
        const val EXTRA_SHOULD_REMOVE_ITEM = "com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM"
        const val EXTRA_MESSAGE = "com.seldavik.quotationpro.EXTRA_MESSAGE"
        const val EXTRA_IS_FOR_DUPLICATE_INVOICE = "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_INVOICE"
        const val EXTRA_IS_FOR_DUPLICATE_QUOTATION = "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION"
        const val EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE"
        const val EXTRA_SHOULD_RESET_LIST = "com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST"
        const val EXTRA_INVENTORY_TRANSACTION_DETAIL = "com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL"
        const val EXTRA_TRANSACTION_TYPE = "com.seldavik.quotationpro.EXTRA_TRANSACTION_TYPE"
        const val EXTRA_IS_AUTH_PHONE_VERIFIED = "com.seldavik.quotationpro.EXTRA_IS_AUTH_PHONE_VERIFIED"
        const val EXTRA_LAST_PRODUCT_CATEGORY = "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY"
        const val EXTRA_TRANSACTION_SOURCE = "com.seldavik.quotationpro.EXTRA_TRANSACTION_SOURCE"
        const val EXTRA_REFERENCE_NAME = "com.seldavik.quotationpro.EXTRA_REFERENCE_NAME"
        const val EXTRA_SALES_PERSON_NAME = "com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME"
        const val EXTRA_EMAIL = "com.seldavik.quotationpro.EXTRA_EMAIL"
        const val EXTRA_IS_VALID_BUSINESS_CATEGORY = "com.seldavik.quotationpro.EXTRA_IS_VALID_BUSINESS_CATEGORY"
        const val EXTRA_STOCK_REF_NO = "com.seldavik.quotationpro.EXTRA_STOCK_REF_NO"
        const val EXTRA_STOCK_NOTES = "com.seldavik.quotationpro.EXTRA_STOCK_NOTES"
        const val EXTRA_SECTION_TITLE = "com.seldavik.quotationpro.EXTRA_SECTION_TITLE"
        /**
         * Unlike the other extras, these three carry no package prefix. The literal strings are
         * the keys themselves, so renaming one changes the key that is looked up.
         */
        const val EXTRA_FCM_DATA = "fcm_data"
        const val EXTRA_FCM_TYPE = "fcm_type"
        const val EXTRA_FCM_MESSAGE = "message"



        /**
         * A two-letter ISO 3166 country code.
         */
        const val INDIA_COUNTRY_CODE = "IN"

        /**
         * Refers to the standard HTTP status 401 through java.net. It can be const because the
         * Java field is a compile-time int constant.
         */
        const val UNAUTHORISED = HttpURLConnection.HTTP_UNAUTHORIZED


        /**
         * Banker's rounding: a value exactly halfway goes to the neighbour whose last digit is
         * even. Because it is not const, it is read at runtime through the companion.
         */
        val APP_ROUNDING_MODE = RoundingMode.HALF_EVEN

        /**
         * Integer request codes. Their values cover 101 to 113, each used once. A new code must
         * avoid these numbers, or a result could not be told apart by its code.
         */
        const val ADDITION_FIELDS_REQUEST_CODE = 105
        const val PAID_INFO_REQUEST_CODE = 106
        const val COMPANY_SCOPE_REQUEST_CODE = 107
        const val CUSTOMER_SCOPE_REQUEST_CODE = 108
        const val CUSTOMER_REQUEST_CODE = 101
        const val PRODUCT_REQUEST_CODE = 102
        const val TERMS_REQUEST_CODE = 103
        const val SUBJECT_REQUEST_CODE = 104
        const val ATTACHMENT_REQUEST_CODE = 112
        const val SUPPLIER_REQUEST_CODE = 111
        const val REFERENCE_NO_AND_NOTES = 110
        const val REFERENCE_REQUEST_CODE = 109
        const val SECTION_TITLE_REQUEST_CODE = 113

        /**
         * A string key under which a request code can be passed. It is not itself one of the
         * integer codes above.
         */
        const val REQUEST_CODE = "REQUEST_CODE"

        /**
         * Screen identifiers written as uppercase strings. Code that compares them must use the
         * exact text.
         */
        const val SCREEN_LOGIN = "SCREEN_LOGIN"
        const val SCREEN_PROFILE = "SCREEN_PROFILE"
        const val SCREEN_FORGOT_PASSWORD = "SCREEN_FORGOT_PASSWORD"
        const val SCREEN_CHANGE_PASSWORD = "SCREEN_CHANGE_PASSWORD"

    }

    /**
     * Status strings for quotations. ASSIGNED has the same text as InvoiceStatus.ASSIGNED, so a
     * bare status string does not show which document type it belongs to.
     */
    object QuotationStatus {
        const val ASSIGNED = "assigned"
        const val NEW = "new"
        const val PROGRESS = "in-progress"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val REVISED = "revised"
    }

    /**
     * Invoice statuses. Three values are defined, and "assigned" appears in both status groups.
     */
    object InvoiceStatus {
        const val ASSIGNED = "assigned"
        const val PAID = "paid"
        const val UNPAID = "unpaid"
    }

    /**
     * Feature names. Each of the four has the same text as the matching Group constant in
     * BusinessSettingsGroupKeys.
     */
    object PlanFeature {
        const val QUOTATION = "quotation"
        const val INVOICE = "invoice"
        const val PURCHASE_ORDER = "purchase_order"
        const val PROFORMA_INVOICE = "proforma_invoice"

    }

    /**
     * Key names for business settings, nested by group and then by section. The mix of snake_case
     * and camelCase must match the stored keys character for character, so none of the strings
     * should be reformatted.
     */
    object BusinessSettingsGroupKeys {

        /**
         * A template rather than a finished name: the literal {number} token sits before the
         * extension. If the token were replaced by 42, the result would be 42.pdf.
         */
        const val DEFAULT_PDF_TEMPLATE_NAME = "{number}.pdf"

        /**
         * Top-level group names. Most are snake_case, but SALES_USER uses a hyphen, so the
         * separators here are not uniform.
         */
        object Group {
            const val APP = "app"

            const val QUOTATION = "quotation"
            const val INVOICE = "invoice"
            const val PURCHASE_ORDER = "purchase_order"
            const val PROFORMA_INVOICE = "proforma_invoice"
            const val DELIVERY_NOTE = "delivery_note"


           const val SALES_USER = "sales-user"


            const val INVENTORY = "inventory"

          const val CUSTOM = "custom"
            const val BUDGET = "budget"
            const val MULTI_USER = "multi_user"
        }

        /**
         * Feature switches and label keys for the app group. Quotation, invoice, proforma invoice,
         * purchase order and delivery note each have their own switch.
         */
        object App {
            const val IS_BUDGET_ENABLED = "is_budget_module_enabled"
            const val IS_INVENTORY_ENABLED = "is_inventory_enabled"
            const val IS_QUOTATION_ENABLED = "is_quotation_enabled"
            const val IS_INVOICE_ENABLED = "is_invoice_enabled"
            const val IS_PROFORMA_INVOICE_ENABLED = "is_proforma_invoice_enabled"
            const val IS_PURCHASE_ORDER_ENABLED = "is_purchase_order_enabled"
            const val IS_DELIVERY_NOTE_ENABLED = "is_delivery_note_enabled"
            const val IS_PRODUCT_IMAGE_ENABLED = "is_product_image_enabled"
            /**
             * These two keys are camelCase, while the surrounding IS_ keys are snake_case.
             */
            const val IS_DISPLAY_REFERENCE_NAME = "isDisplayReferenceName"
            const val IS_DISPLAY_SALES_PERSON_NAME = "isDisplaySalesPersonName"

            /**
             * The constant name says QR code, but the stored key says barcode. The string is what
             * is matched, not the name.
             */
            const val IS_QR_CODE_GENERATION_ENABLED = "isBarcodeCreateEnable"
            const val IS_BARCODE_SCAN_ENABLED = "isBarcodeScanEnable"
            const val IS_PRODUCT_CODE_ENABLED = "isProductCodeEnable"
            const val IS_QUOTATION_TEMPLATE_SECTION_ENABLED = "is_quotation_template_section_enabled"


            const val HSN_CODE_LABEL = "hsn_code_label"
            const val TAX_LABEL = "tax_label"
            const val OTHER_CHARGES_LABEL = "other_charges_label"


        }

       /**
        * Permission key names for the sales-user group. Each one is a separate flag key.
        */
       object SalesUser {

            const val CAN_ACCESS_PRODUCT = "canAccessProduct"
            const val CAN_ACCESS_BUSINESS = "canAccessBusiness"
            const val CAN_ACCESS_TERMS = "canAccessTerms"
            const val CAN_ACCESS_QUOTATION_OTHER_CHARGES = "canAccessQuotationOtherCharges"

            const val CAN_ACCESS_QUOTATION_LUMPSUM_AMOUNT = "canAccessQuotationLumpsumAmount"
            const val CAN_ACCESS_INVOICE = "canAccessInvoice"
            const val CAN_MAKE_INVENTORY_SECTION = "canAccessInventorySection"
            const val CAN_MAKE_QUOTATION = "canMakeQuotation"


            const val SHOULD_DISPLAY_OTHER_CUSTOMERS = "shouldDisplayOtherCustomers"
            const val SHOULD_ALLOW_CREATE_TERMS = "shouldAllowCreateTerms"
            const val SHOULD_ALLOW_CREATE_PRODUCT = "shouldAllowCreateProduct"

            /**
             * A further nested level, so this key is reached as
             * SalesUser.OtherSettings.ALLOW_USER_SIGNATURE.
             */
            object OtherSettings{
                const val ALLOW_USER_SIGNATURE = "allowUserSignature"
            }



        }

        /**
         * Keys for the custom group. ADDITIONAL_PRODUCT_FIELDS here has the same text as the key
         * of the same name in Inventory.General.
         */
        object Custom {
            const val IS_DISPLAY_TOTAL = "is_display_total"
            const val SUPPORTED_LANGUAGES = "supported_languages"
            const val SUPPORTED_CURRENCY = "supported_currency"
            const val ADDITIONAL_PRODUCT_FIELDS = "additional_product_fields"


            /**
             * Has the same text as Quotation.General.ADDITIONAL_QUOTATION_FIELDS. The group under
             * which it is read decides which setting it refers to.
             */
            const val ADDITIONAL_QUOTATION_FIELDS = "additional_fields"
            const val SHOULD_DISPLAY_PRODUCT_ADDITIONAL_FIELDS_ENABLED = "should_display_product_additionalFields_enabled"
            const val SHOULD_DISPLAY_PRODUCT_PRICE_ENABLED = "should_display_product_price_enabled"
            const val IS_CATEGORY_WISE_DISCOUNT_ENABLED = "isCategoryWiseDiscountEnable"
            const val USE_SEPARATE_INVENTORY_ITEMS = "useSeparateInventoryItems"
        }

        /**
         * Quotation settings are split into General, Discount and Tax. The Discount and Tax blocks
         * repeat, with identical strings, under Budget, PurchaseOrder, Invoice, DeliveryNote and
         * ProformaInvoice.
         */
        object Quotation {
            object General {
                const val IS_DISPLAY_HSN_CODE = "is_display_hsn_code"
                const val IS_ITEM_HEADING_ENABLED = "isItemHeadingsEnabled"
                const val IS_FOLLOW_UP_ENABLED = "is_follow_up_enabled"
                const val ADDITIONAL_QUOTATION_FIELDS = "additional_fields"
                const val IS_DISPLAY_BANK_DETAILS = "is_display_bank_details"
                const val IS_SUBJECT_ENABLED = "is_subject_enabled"
                const val IS_LUMP_SUM_AMOUNT_ENABLED = "is_lumpsum_amount_enabled"
                const val PDF_NAME_TEMPLATE = "pdf_name_template"
                const val TOP_MESSAGE = "top_message"
                const val BOTTOM_MESSAGE = "bottom_message"
                /**
                 * Has the same text as App.IS_BARCODE_SCAN_ENABLED. The two differ only by the
                 * group they are read from.
                 */
                const val IS_BARCODE_SCAN_ENABLED = "isBarcodeScanEnable"
                const val IS_ATTACHMENT_ENABLE = "isAttachmentEnable"
                const val ALLOWED_ATTACHMENT_TYPES = "allowedAttachmentTypes"
                const val IS_DISPLAY_WHATSAPP_IN_LIST = "isDisplayWhatsAppInList"
                const val WHATSAPP_MESSAGE_FOR_LIST = "whatsAppMessageForList"
                const val ITEM_HEADINGS_DATA = "itemHeadingsData"
                const val DISABLED_PRODUCT_FIELDS = "disabledProductFields"
                const val IS_QUOTE_PRODUCT_IMAGE_ENABLED = "is_quote_product_image_enabled"

            }

            /**
             * NO_DISCOUNT, PER_ITEM and ON_TOTAL look like values for a mode, while
             * DISCOUNT_SETTINGS is the key under which that mode sits.
             */
            object Discount {
                const val NO_DISCOUNT = "no_discount"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val DISCOUNT_SETTINGS = "discount_settings"
            }

            /**
             * Tax follows the same pattern as Discount. TAX_RATE_ON_TOTAL is the extra key used
             * alongside the ON_TOTAL mode.
             */
            object Tax {
                const val NO_TAX = "no_tax"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val TAX_RATE_ON_TOTAL = "tax_rate_on_total"
                const val TAX_SETTINGS = "tax_settings"
            }

        }

        /**
         * Budget.General repeats most of the quotation general keys and adds
         * ALLOWED_FOLLOWUP_STATUS.
         */
        object Budget {
            object General {
                const val IS_DISPLAY_HSN_CODE = "is_display_hsn_code"
                const val IS_FOLLOW_UP_ENABLED = "is_follow_up_enabled"
                const val ADDITIONAL_QUOTATION_FIELDS = "additional_fields"
                const val IS_DISPLAY_BANK_DETAILS = "is_display_bank_details"
                const val IS_SUBJECT_ENABLED = "is_subject_enabled"
                const val IS_LUMP_SUM_AMOUNT_ENABLED = "is_lumpsum_amount_enabled"
                const val PDF_NAME_TEMPLATE = "pdf_name_template"
                const val TOP_MESSAGE = "top_message"
                const val BOTTOM_MESSAGE = "bottom_message"
                /**
                 * Camel case, unlike the other keys in this block.
                 */
                const val ALLOWED_FOLLOWUP_STATUS = "allowedFollowupStatus"
            }

            object Discount {
                const val NO_DISCOUNT = "no_discount"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val DISCOUNT_SETTINGS = "discount_settings"
            }

            object Tax {
                const val NO_TAX = "no_tax"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val TAX_RATE_ON_TOTAL = "tax_rate_on_total"
                const val TAX_SETTINGS = "tax_settings"
            }

        }

        /**
         * The general block for purchase orders has no follow-up or lump-sum keys, unlike the
         * quotation and budget blocks.
         */
        object PurchaseOrder {

            object General {
                const val IS_DISPLAY_HSN_CODE = "is_display_hsn_code"

                const val ADDITIONAL_QUOTATION_FIELDS = "additional_fields"
                const val IS_DISPLAY_BANK_DETAILS = "is_display_bank_details"
                const val IS_SUBJECT_ENABLED = "is_subject_enabled"
                const val PDF_NAME_TEMPLATE = "pdf_name_template"
                const val TOP_MESSAGE = "top_message"
                const val BOTTOM_MESSAGE = "bottom_message"

            }

            object Discount {
                const val NO_DISCOUNT = "no_discount"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val DISCOUNT_SETTINGS = "discount_settings"
            }

            object Tax {
                const val NO_TAX = "no_tax"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val TAX_RATE_ON_TOTAL = "tax_rate_on_total"
                const val TAX_SETTINGS = "tax_settings"
            }

        }


        /**
         * Invoice settings add a label key to both General and Tax. The same label text also
         * appears in the App group.
         */
        object Invoice {

            object General {
                const val HSN_CODE_LABEL = "hsn_code_label"
                const val IS_DISPLAY_HSN_CODE = "is_display_hsn_code"
                const val IS_DISPLAY_BANK_DETAILS = "is_display_bank_details"
                const val PDF_NAME_TEMPLATE = "pdf_name_template"
                const val TOP_MESSAGE = "top_message"
                const val BOTTOM_MESSAGE = "bottom_message"

            }

            object Discount {
                const val NO_DISCOUNT = "no_discount"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val DISCOUNT_SETTINGS = "discount_settings"
            }

            object Tax {
                const val TAX_LABEL = "tax_label"
                const val NO_TAX = "no_tax"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val TAX_RATE_ON_TOTAL = "tax_rate_on_total"
                const val TAX_SETTINGS = "tax_settings"
            }

        }


        /**
         * Has the same layout and the same strings as the Invoice block.
         */
        object DeliveryNote {

            object General {
                const val HSN_CODE_LABEL = "hsn_code_label"
                const val IS_DISPLAY_HSN_CODE = "is_display_hsn_code"
                const val IS_DISPLAY_BANK_DETAILS = "is_display_bank_details"
                const val PDF_NAME_TEMPLATE = "pdf_name_template"
                const val TOP_MESSAGE = "top_message"
                const val BOTTOM_MESSAGE = "bottom_message"

            }

            object Discount {
                const val NO_DISCOUNT = "no_discount"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val DISCOUNT_SETTINGS = "discount_settings"
            }

            object Tax {
                const val TAX_LABEL = "tax_label"
                const val NO_TAX = "no_tax"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val TAX_RATE_ON_TOTAL = "tax_rate_on_total"
                const val TAX_SETTINGS = "tax_settings"
            }

        }


        /**
         * Uses the same layout as Invoice, plus one mutable default.
         */
        object ProformaInvoice {
            /**
             * This is a var, not a const, so any code can reassign it at runtime and every reader
             * in the process sees the change. It starts with the same text as Tax.PER_ITEM.
             */
            var DEFAULT_TAX_SETTING = "per_item"

            object General {
                const val HSN_CODE_LABEL = "hsn_code_label"
                const val IS_DISPLAY_HSN_CODE = "is_display_hsn_code"
                const val IS_DISPLAY_BANK_DETAILS = "is_display_bank_details"
                const val PDF_NAME_TEMPLATE = "pdf_name_template"
                const val TOP_MESSAGE = "top_message"
                const val BOTTOM_MESSAGE = "bottom_message"

            }

            object Discount {
                const val NO_DISCOUNT = "no_discount"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val DISCOUNT_SETTINGS = "discount_settings"
            }

            object Tax {
                const val TAX_LABEL = "tax_label"
                const val NO_TAX = "no_tax"
                const val PER_ITEM = "per_item"
                const val ON_TOTAL = "on_total"
                const val TAX_RATE_ON_TOTAL = "tax_rate_on_total"
                const val TAX_SETTINGS = "tax_settings"
            }

        }


        /**
         * Inventory keys cover product fields as well as transaction and transaction-item extra
         * fields.
         */
        object Inventory {

            object General {
                const val DISABLED_PRODUCT_FIELDS = "disabledProductFields"
                const val ADDITIONAL_PRODUCT_FIELDS = "additional_product_fields"

                /**
                 * Both transaction keys are camelCase with a txn prefix.
                 */
                const val ADDITIONAL_TRANSACTION_FIELDS = "txnAdditionalFields"
                const val ADDITIONAL_TRANSACTION_ITEMS_FIELDS = "txnItemsAdditionalFields"
            }

        }

    }


    /**
     * Type names and operators for the dynamic additional-fields form.
     */
    object AdditionFieldForm {

        /**
         * CURRENCY_TAX holds the same text as SUB_TYPE_CURRENCY_TAX below, so the enum value and
         * the plain constant are interchangeable when strings are compared.
         */
        enum class SubType(val value: String) {
            CURRENCY_TAX("currencyTax")
        }

        /**
         * A plain currency subtype exists only as a string constant and has no enum entry.
         */
        const val SUB_TYPE_CURRENCY = "currency"
        const val SUB_TYPE_CURRENCY_TAX = "currencyTax"
        /**
         * Each entry pairs a form field kind with its stored type string. Finding an entry from a
         * string means searching the entries by value, because the enum names differ from the
         * strings, for example SPINNER and "enum".
         */
        enum class ViewType(val value: String) {
            TEXT("string"),
            NUMERIC("int"),
            FLOAT("float"),
            MULTI_LINE_TEXT("text"),
            SPINNER("enum"),
            CHECKBOX("bool"),
            /**
             * JSON stores its type as "json", while MULTI_LINE_TEXT uses "text". The enum name and
             * the type string do not always match.
             */
            JSON("json"),
            TEXT_FIELD("textfield"),
            DATETIME("datetime"),
            IMAGE("embeddedphoto"),
            YESNO("yesno")
        }

        /**
         * Two operator names, plus and minus.
         */
        object Operation {
            const val PLUS = "plus"
            const val MINUS = "minus"
        }

        /**
         * Integer view type codes from 0 to 6, each unique. That uniqueness matters if they are
         * returned as item view types in a list adapter, where each int has to identify one
         * layout.
         */
        object ItemViewType {
            const val EMPTY_VIEW = 0
            const val TEXT_FIELD = 1
            const val TEXT_NUMERIC_FIELD = 2
            const val MULTI_LINE_TEXT_FIELD = 3
            const val SPINNER_DROPDOWN = 4
            const val CHECKBOX = 5
            const val NUMERIC_DECIMAL_FIELD = 6
        }
    }


}
