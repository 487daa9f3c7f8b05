/*
 * Maps Android layout resource ids to data binding classes for this app's screens, dialogs, form
 * items and list items. getDataBinder first turns a resource id into a small dense id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then groups that id into blocks of fifty and hands it to one of
 * four helper switches, each of which checks the root view's tag string before building the
 * matching binding. getLayoutId runs the other way, from a tag string back to the resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. All tables are static and filled once in static initializers, so every instance
 * shares them and none changes after class setup.
 */
package com.seldavik.quotationpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.databinding.ActivityAddBudgetProductBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityAddQuotationProductBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityAddQuotationReferenceBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityAddQuotationSubjectBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityAddStockProductBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityAdditionalQuotationFieldsBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityAttachmentListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityCategoryListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityCustomerListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityHomeBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityInventoryHomeBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityInventoryRefNoAndNotesBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityInventoryStockInAdditionalFieldsBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityMakeBudgetBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityMakeDeliveryNoteBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityMakeInvoiceBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityMakeProformaInvoiceBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityManageAttachmentBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityManageCategoryBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityManageProductBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityPendingInformationBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityProductListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityProductQrCodeBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityProductSectionListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityProfileBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityProformaInvoiceListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityQuotationDetailBindingImpl;
import com.seldavik.quotationpro.databinding.ActivitySettingOptionsBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityStockManageBindingImpl;
import com.seldavik.quotationpro.databinding.ActivitySupplierListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityTermsListBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityTransactionDetailBindingImpl;
import com.seldavik.quotationpro.databinding.ActivityTransactionListBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetCurrencyLanguageSelectionBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetManageTermsConditionBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetProductCategoryPickerBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetProductSectionAddBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetQuotationLumpsumAmountBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetQuotationOtherChargeInfoBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBindingImpl;
import com.seldavik.quotationpro.databinding.DialogSheetSignaturePadBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemCheckboxBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemEmptyStateViewBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemInputMultilineBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemInputNumericBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemInputNumericDecimalBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemInputSingleLineBindingImpl;
import com.seldavik.quotationpro.databinding.FormItemSpinnerDropdownBindingImpl;
import com.seldavik.quotationpro.databinding.ItemAttachmentBindingImpl;
import com.seldavik.quotationpro.databinding.ItemCategoryBindingImpl;
import com.seldavik.quotationpro.databinding.ItemCustomerInfoBindingImpl;
import com.seldavik.quotationpro.databinding.ItemHomeCardBindingImpl;
import com.seldavik.quotationpro.databinding.ItemInventoryTransactionBindingImpl;
import com.seldavik.quotationpro.databinding.ItemInvoiceBindingImpl;
import com.seldavik.quotationpro.databinding.ItemMakeQuotationAdditionFieldListBindingImpl;
import com.seldavik.quotationpro.databinding.ItemProductInfoBindingImpl;
import com.seldavik.quotationpro.databinding.ItemProductInfoDragDropBindingImpl;
import com.seldavik.quotationpro.databinding.ItemProductInventoryTransactionBindingImpl;
import com.seldavik.quotationpro.databinding.ItemProductSectionHeaderBindingImpl;
import com.seldavik.quotationpro.databinding.ItemProductSectionListBindingImpl;
import com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBindingImpl;
import com.seldavik.quotationpro.databinding.ItemTermAndConditionBindingImpl;
import com.seldavik.quotationpro.databinding.ItemTransactionProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every method reads only the static tables below and its
 * arguments. The four helpers and getDataBinder share one rule: a dense id is reachable only if it
 * appears as a case in the helper for its block, (id - 1) / 50, and an id missing there gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 194 with no repeats; the gaps are layouts left out of this
   * program, whose ids are not reused. 0 stays unused because it is the
   * "absent" value SparseIntArray.get returns. Renumbering any constant moves it to a different
   * block of fifty and therefore to a different helper method.
   */
  private static final int LAYOUT_ACTIVITYADDBUDGETPRODUCT = 1;

  /**
   * This and the other ids up to 48 belong to block 0, because (id - 1) / 50 is 0 for all of them,
   * so their cases live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDQUOTATIONPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYADDQUOTATIONREFERENCE = 9;

  private static final int LAYOUT_ACTIVITYADDQUOTATIONSUBJECT = 10;

  private static final int LAYOUT_ACTIVITYADDSTOCKPRODUCT = 11;

  private static final int LAYOUT_ACTIVITYADDITIONALQUOTATIONFIELDS = 14;

  private static final int LAYOUT_ACTIVITYATTACHMENTLIST = 15;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 22;

  private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 27;

  private static final int LAYOUT_ACTIVITYHOME = 45;

  private static final int LAYOUT_ACTIVITYINVENTORYHOME = 46;

  private static final int LAYOUT_ACTIVITYINVENTORYREFNOANDNOTES = 47;

  /**
   * Highest id in block 0; 49 and 50 are free and would still route to
   * internalGetViewDataBinding0, since 49 / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYINVENTORYSTOCKINADDITIONALFIELDS = 48;

  /**
   * First id of block 1: (53 - 1) / 50 = 1, so this case sits in internalGetViewDataBinding1,
   * which covers dense ids 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYMAKEBUDGET = 53;

  private static final int LAYOUT_ACTIVITYMAKEDELIVERYNOTE = 54;

  private static final int LAYOUT_ACTIVITYMAKEINVOICE = 55;

  private static final int LAYOUT_ACTIVITYMAKEPROFORMAINVOICE = 56;

  private static final int LAYOUT_ACTIVITYMAKEQUOTATION = 58;

  private static final int LAYOUT_ACTIVITYMANAGEATTACHMENT = 59;

  private static final int LAYOUT_ACTIVITYMANAGECATEGORY = 60;

  private static final int LAYOUT_ACTIVITYMANAGEPRODUCT = 66;

  private static final int LAYOUT_ACTIVITYPENDINGINFORMATION = 76;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 77;

  private static final int LAYOUT_ACTIVITYPRODUCTQRCODE = 78;

  private static final int LAYOUT_ACTIVITYPRODUCTSECTIONLIST = 79;

  private static final int LAYOUT_ACTIVITYPROFILE = 81;

  private static final int LAYOUT_ACTIVITYPROFORMAINVOICELIST = 83;

  private static final int LAYOUT_ACTIVITYQUOTATIONDETAIL = 89;

  private static final int LAYOUT_ACTIVITYSETTINGOPTIONS = 96;

  private static final int LAYOUT_ACTIVITYSTOCKMANAGE = 98;

  /**
   * Last id used in block 1; 100 would still give (100 - 1) / 50 = 1, while 101 starts block 2.
   */
  private static final int LAYOUT_ACTIVITYSUPPLIERLIST = 99;

  /**
   * (101 - 1) / 50 = 2, so this id and the others up to 149 are switched in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYTERMSLIST = 101;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 102;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLIST = 103;

  private static final int LAYOUT_DIALOGSHEETCURRENCYLANGUAGESELECTION = 111;

  private static final int LAYOUT_DIALOGSHEETIMAGEPICKER = 120;

  private static final int LAYOUT_DIALOGSHEETMANAGETERMSCONDITION = 127;

  private static final int LAYOUT_DIALOGSHEETOPENSETTINGS = 129;

  private static final int LAYOUT_DIALOGSHEETPRODUCTCATEGORYPICKER = 133;

  private static final int LAYOUT_DIALOGSHEETPRODUCTSECTIONADD = 135;

  private static final int LAYOUT_DIALOGSHEETQUOTATIONDISCOUNT = 143;

  private static final int LAYOUT_DIALOGSHEETQUOTATIONLUMPSUMAMOUNT = 144;

  private static final int LAYOUT_DIALOGSHEETQUOTATIONOTHERCHARGEINFO = 145;

  private static final int LAYOUT_DIALOGSHEETREORDERPRODUCTITEMS = 147;

  private static final int LAYOUT_DIALOGSHEETSIGNATUREPAD = 149;

  /**
   * First id of block 3, since (155 - 1) / 50 = 3; from here to the last constant, every id is a
   * case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FORMITEMCHECKBOX = 155;

  private static final int LAYOUT_FORMITEMEMPTYSTATEVIEW = 156;

  private static final int LAYOUT_FORMITEMINPUTMULTILINE = 157;

  private static final int LAYOUT_FORMITEMINPUTNUMERIC = 158;

  private static final int LAYOUT_FORMITEMINPUTNUMERICDECIMAL = 159;

  private static final int LAYOUT_FORMITEMINPUTSINGLELINE = 160;

  private static final int LAYOUT_FORMITEMSPINNERDROPDOWN = 161;

  private static final int LAYOUT_ITEMATTACHMENT = 162;

  private static final int LAYOUT_ITEMCATEGORY = 164;

  private static final int LAYOUT_ITEMCUSTOMERINFO = 166;

  private static final int LAYOUT_ITEMHOMECARD = 169;

  private static final int LAYOUT_ITEMINVENTORYTRANSACTION = 171;

  private static final int LAYOUT_ITEMINVOICE = 172;

  private static final int LAYOUT_ITEMMAKEQUOTATIONADDITIONFIELDLIST = 176;

  private static final int LAYOUT_ITEMPRODUCTINFO = 178;

  private static final int LAYOUT_ITEMPRODUCTINFODRAGDROP = 179;

  private static final int LAYOUT_ITEMPRODUCTINVENTORYTRANSACTION = 180;

  private static final int LAYOUT_ITEMPRODUCTSECTIONHEADER = 181;

  private static final int LAYOUT_ITEMPRODUCTSECTIONLIST = 182;

  private static final int LAYOUT_ITEMSELECTEDCURRENCYLANGUAGEINFO = 190;

  private static final int LAYOUT_ITEMTERMANDCONDITION = 193;

  private static final int LAYOUT_ITEMTRANSACTIONPRODUCT = 194;

  /**
   * Capacity 67 equals the number of layouts put in the static block below, so the array never
   * grows during class initialization. Adding a layout without raising this number only costs one
   * growth step; it does not break the lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Keys are layout resource ids and values are the dense ids above. SparseIntArray.put replaces
    // the value when a key is already present, so two puts with the same resource id would keep
    // only the later dense id. Each dense id stored here also needs a case in the helper for its
    // block and a tag string in InnerLayoutIdLookup, or the three tables disagree. Nothing writes
    // to this array after this block, and class initialization makes these values visible to every
    // thread that later reads them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_budget_product, LAYOUT_ACTIVITYADDBUDGETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quotation_product, LAYOUT_ACTIVITYADDQUOTATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quotation_reference, LAYOUT_ACTIVITYADDQUOTATIONREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quotation_subject, LAYOUT_ACTIVITYADDQUOTATIONSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stock_product, LAYOUT_ACTIVITYADDSTOCKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_quotation_fields, LAYOUT_ACTIVITYADDITIONALQUOTATIONFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment_list, LAYOUT_ACTIVITYATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_home, LAYOUT_ACTIVITYINVENTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_ref_no_and_notes, LAYOUT_ACTIVITYINVENTORYREFNOANDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_stock_in_additional_fields, LAYOUT_ACTIVITYINVENTORYSTOCKINADDITIONALFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_budget, LAYOUT_ACTIVITYMAKEBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_delivery_note, LAYOUT_ACTIVITYMAKEDELIVERYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_invoice, LAYOUT_ACTIVITYMAKEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_proforma_invoice, LAYOUT_ACTIVITYMAKEPROFORMAINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_quotation, LAYOUT_ACTIVITYMAKEQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_attachment, LAYOUT_ACTIVITYMANAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_category, LAYOUT_ACTIVITYMANAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_product, LAYOUT_ACTIVITYMANAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_information, LAYOUT_ACTIVITYPENDINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_qr_code, LAYOUT_ACTIVITYPRODUCTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_section_list, LAYOUT_ACTIVITYPRODUCTSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proforma_invoice_list, LAYOUT_ACTIVITYPROFORMAINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_detail, LAYOUT_ACTIVITYQUOTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_options, LAYOUT_ACTIVITYSETTINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_manage, LAYOUT_ACTIVITYSTOCKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_list, LAYOUT_ACTIVITYSUPPLIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_list, LAYOUT_ACTIVITYTERMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_list, LAYOUT_ACTIVITYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_currency_language_selection, LAYOUT_DIALOGSHEETCURRENCYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_image_picker, LAYOUT_DIALOGSHEETIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_manage_terms_condition, LAYOUT_DIALOGSHEETMANAGETERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_open_settings, LAYOUT_DIALOGSHEETOPENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_product_category_picker, LAYOUT_DIALOGSHEETPRODUCTCATEGORYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_product_section_add, LAYOUT_DIALOGSHEETPRODUCTSECTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_quotation_discount, LAYOUT_DIALOGSHEETQUOTATIONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_quotation_lumpsum_amount, LAYOUT_DIALOGSHEETQUOTATIONLUMPSUMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_quotation_other_charge_info, LAYOUT_DIALOGSHEETQUOTATIONOTHERCHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_reorder_product_items, LAYOUT_DIALOGSHEETREORDERPRODUCTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet_signature_pad, LAYOUT_DIALOGSHEETSIGNATUREPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_checkbox, LAYOUT_FORMITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_empty_state_view, LAYOUT_FORMITEMEMPTYSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_input_multiline, LAYOUT_FORMITEMINPUTMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_input_numeric, LAYOUT_FORMITEMINPUTNUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_input_numeric_decimal, LAYOUT_FORMITEMINPUTNUMERICDECIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_input_single_line, LAYOUT_FORMITEMINPUTSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_item_spinner_dropdown, LAYOUT_FORMITEMSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_info, LAYOUT_ITEMCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card, LAYOUT_ITEMHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_transaction, LAYOUT_ITEMINVENTORYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_quotation_addition_field_list, LAYOUT_ITEMMAKEQUOTATIONADDITIONFIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info, LAYOUT_ITEMPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info_drag_drop, LAYOUT_ITEMPRODUCTINFODRAGDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_inventory_transaction, LAYOUT_ITEMPRODUCTINVENTORYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_section_header, LAYOUT_ITEMPRODUCTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_section_list, LAYOUT_ITEMPRODUCTSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_currency_language_info, LAYOUT_ITEMSELECTEDCURRENCYLANGUAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_term_and_condition, LAYOUT_ITEMTERMANDCONDITION);
    // After this put the array holds 67 entries, the capacity passed to its constructor.
    // SparseIntArray keeps its keys sorted itself, so the order of these puts does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_product, LAYOUT_ITEMTRANSACTIONPRODUCT);
  }

  /**
   * Builds the binding for dense ids in block 0. For each id it compares the root view's tag with
   * the one tag string that layout uses. A match constructs the binding from the given component
   * and view, and a mismatch throws IllegalArgumentException carrying the received tag. An id with
   * no case here falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are the dense LAYOUT_ constants, not resource ids. Every id from 1 to 50 that the
    // lookup array can return must have a case here, or that layout gets null from getDataBinder.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDBUDGETPRODUCT: {
        // The literal is the receiver of equals, so a tag that is not a String, or has other text,
        // gives false instead of an exception. Only an exact match builds the binding. For
        // example, a root tagged "layout/activity_home_0" reaching this case fails the check and
        // throws below.
        if ("layout/activity_add_budget_product_0".equals(tag)) {
          // Each call constructs a new binding object and nothing here caches it, so two calls for
          // the same view produce two bindings.
          return new ActivityAddBudgetProductBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a known layout whose root has the
        // wrong tag from an unknown layout, which gets null. String concatenation renders the
        // received tag with its toString.
        throw new IllegalArgumentException("The tag for activity_add_budget_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQUOTATIONPRODUCT: {
        if ("layout/activity_add_quotation_product_0".equals(tag)) {
          return new ActivityAddQuotationProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quotation_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQUOTATIONREFERENCE: {
        if ("layout/activity_add_quotation_reference_0".equals(tag)) {
          return new ActivityAddQuotationReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quotation_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQUOTATIONSUBJECT: {
        if ("layout/activity_add_quotation_subject_0".equals(tag)) {
          return new ActivityAddQuotationSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quotation_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTOCKPRODUCT: {
        if ("layout/activity_add_stock_product_0".equals(tag)) {
          return new ActivityAddStockProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_stock_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDITIONALQUOTATIONFIELDS: {
        if ("layout/activity_additional_quotation_fields_0".equals(tag)) {
          return new ActivityAdditionalQuotationFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_additional_quotation_fields is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENTLIST: {
        if ("layout/activity_attachment_list_0".equals(tag)) {
          return new ActivityAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYLIST: {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new ActivityCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERLIST: {
        if ("layout/activity_customer_list_0".equals(tag)) {
          return new ActivityCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        // Example route: R.layout.activity_home maps to 45, and (45 - 1) / 50 = 0, so this helper
        // and this case handle it.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYHOME: {
        if ("layout/activity_inventory_home_0".equals(tag)) {
          return new ActivityInventoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYREFNOANDNOTES: {
        if ("layout/activity_inventory_ref_no_and_notes_0".equals(tag)) {
          return new ActivityInventoryRefNoAndNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_ref_no_and_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYSTOCKINADDITIONALFIELDS: {
        if ("layout/activity_inventory_stock_in_additional_fields_0".equals(tag)) {
          return new ActivityInventoryStockInAdditionalFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_stock_in_additional_fields is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Each block 0 id in the lookup array has a
    // case, so this return keeps the method total for any int rather than serving a real layout.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for block 1 (dense ids 51 to 100).
   * getDataBinder only sends ids whose (id - 1) / 50 is 1; the cases present run from 53 to 99.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_make_budget maps to 53, and (53 - 1) / 50 = 52 / 50 = 1, so the
      // call lands in this helper and this case checks the tag.
      case  LAYOUT_ACTIVITYMAKEBUDGET: {
        if ("layout/activity_make_budget_0".equals(tag)) {
          return new ActivityMakeBudgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEDELIVERYNOTE: {
        if ("layout/activity_make_delivery_note_0".equals(tag)) {
          return new ActivityMakeDeliveryNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_delivery_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEINVOICE: {
        if ("layout/activity_make_invoice_0".equals(tag)) {
          return new ActivityMakeInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEPROFORMAINVOICE: {
        if ("layout/activity_make_proforma_invoice_0".equals(tag)) {
          return new ActivityMakeProformaInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_proforma_invoice is invalid. Received: " + tag);
      }
      // activity_make_quotation maps to 58, and 57 / 50 = 1, so it is served here as well.
      case  LAYOUT_ACTIVITYMAKEQUOTATION: {
        if ("layout/activity_make_quotation_0".equals(tag)) {
          return new ActivityMakeQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEATTACHMENT: {
        if ("layout/activity_manage_attachment_0".equals(tag)) {
          return new ActivityManageAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECATEGORY: {
        if ("layout/activity_manage_category_0".equals(tag)) {
          return new ActivityManageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPRODUCT: {
        if ("layout/activity_manage_product_0".equals(tag)) {
          return new ActivityManageProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGINFORMATION: {
        if ("layout/activity_pending_information_0".equals(tag)) {
          return new ActivityPendingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTQRCODE: {
        if ("layout/activity_product_qr_code_0".equals(tag)) {
          return new ActivityProductQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSECTIONLIST: {
        if ("layout/activity_product_section_list_0".equals(tag)) {
          return new ActivityProductSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFORMAINVOICELIST: {
        if ("layout/activity_proforma_invoice_list_0".equals(tag)) {
          return new ActivityProformaInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proforma_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTATIONDETAIL: {
        if ("layout/activity_quotation_detail_0".equals(tag)) {
          return new ActivityQuotationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGOPTIONS: {
        if ("layout/activity_setting_options_0".equals(tag)) {
          return new ActivitySettingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKMANAGE: {
        if ("layout/activity_stock_manage_0".equals(tag)) {
          return new ActivityStockManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERLIST: {
        if ("layout/activity_supplier_list_0".equals(tag)) {
          return new ActivitySupplierListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_list is invalid. Received: " + tag);
      }
    }
    // Falls through only for block 1 ids without a case; each block 1 id put in the lookup array
    // has one above.
    return null;
  }

  /**
   * Block 2 covers dense ids 101 to 150 and holds the last three activity layouts together with
   * the dialog sheet layouts. They share this helper because their numbers fall in the same block
   * of fifty, not because of what the layouts are.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // activity_terms_list is 101, and (101 - 1) / 50 = 2, the lowest id routed to this helper.
      case  LAYOUT_ACTIVITYTERMSLIST: {
        if ("layout/activity_terms_list_0".equals(tag)) {
          return new ActivityTermsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONLIST: {
        if ("layout/activity_transaction_list_0".equals(tag)) {
          return new ActivityTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETCURRENCYLANGUAGESELECTION: {
        if ("layout/dialog_sheet_currency_language_selection_0".equals(tag)) {
          return new DialogSheetCurrencyLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_currency_language_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETIMAGEPICKER: {
        if ("layout/dialog_sheet_image_picker_0".equals(tag)) {
          return new DialogSheetImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETMANAGETERMSCONDITION: {
        if ("layout/dialog_sheet_manage_terms_condition_0".equals(tag)) {
          return new DialogSheetManageTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_manage_terms_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETOPENSETTINGS: {
        if ("layout/dialog_sheet_open_settings_0".equals(tag)) {
          return new DialogSheetOpenSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_open_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETPRODUCTCATEGORYPICKER: {
        if ("layout/dialog_sheet_product_category_picker_0".equals(tag)) {
          return new DialogSheetProductCategoryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_product_category_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETPRODUCTSECTIONADD: {
        if ("layout/dialog_sheet_product_section_add_0".equals(tag)) {
          return new DialogSheetProductSectionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_product_section_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETQUOTATIONDISCOUNT: {
        if ("layout/dialog_sheet_quotation_discount_0".equals(tag)) {
          return new DialogSheetQuotationDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_quotation_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETQUOTATIONLUMPSUMAMOUNT: {
        if ("layout/dialog_sheet_quotation_lumpsum_amount_0".equals(tag)) {
          return new DialogSheetQuotationLumpsumAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_quotation_lumpsum_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETQUOTATIONOTHERCHARGEINFO: {
        if ("layout/dialog_sheet_quotation_other_charge_info_0".equals(tag)) {
          return new DialogSheetQuotationOtherChargeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_quotation_other_charge_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHEETREORDERPRODUCTITEMS: {
        if ("layout/dialog_sheet_reorder_product_items_0".equals(tag)) {
          return new DialogSheetReorderProductItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_reorder_product_items is invalid. Received: " + tag);
      }
      // 149 is the highest id used in this block; 150 would still land here, and 151 would move to
      // internalGetViewDataBinding3.
      case  LAYOUT_DIALOGSHEETSIGNATUREPAD: {
        if ("layout/dialog_sheet_signature_pad_0".equals(tag)) {
          return new DialogSheetSignaturePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_signature_pad is invalid. Received: " + tag);
      }
    }
    // Returned for block 2 ids with no case; each block 2 id stored in the lookup array matches
    // one above.
    return null;
  }

  /**
   * Handles dense ids 151 to 194. This block holds 19 cases, not 50, because 194 is the highest
   * id and the other ids are layouts left out. New layouts numbered up to 200 can be added here
   * without changing getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dense ids here run from 155 upward. Each id in that range that the lookup array holds has a
    // case below, and the rest of the block returns null.
    switch(internalId) {
      case  LAYOUT_FORMITEMCHECKBOX: {
        if ("layout/form_item_checkbox_0".equals(tag)) {
          return new FormItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMEMPTYSTATEVIEW: {
        if ("layout/form_item_empty_state_view_0".equals(tag)) {
          return new FormItemEmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_empty_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMINPUTMULTILINE: {
        if ("layout/form_item_input_multiline_0".equals(tag)) {
          return new FormItemInputMultilineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_input_multiline is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMINPUTNUMERIC: {
        if ("layout/form_item_input_numeric_0".equals(tag)) {
          return new FormItemInputNumericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_input_numeric is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMINPUTNUMERICDECIMAL: {
        if ("layout/form_item_input_numeric_decimal_0".equals(tag)) {
          return new FormItemInputNumericDecimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_input_numeric_decimal is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMINPUTSINGLELINE: {
        if ("layout/form_item_input_single_line_0".equals(tag)) {
          return new FormItemInputSingleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_input_single_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMSPINNERDROPDOWN: {
        if ("layout/form_item_spinner_dropdown_0".equals(tag)) {
          return new FormItemSpinnerDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_spinner_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERINFO: {
        if ("layout/item_customer_info_0".equals(tag)) {
          return new ItemCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECARD: {
        if ("layout/item_home_card_0".equals(tag)) {
          return new ItemHomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORYTRANSACTION: {
        if ("layout/item_inventory_transaction_0".equals(tag)) {
          return new ItemInventoryTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEQUOTATIONADDITIONFIELDLIST: {
        if ("layout/item_make_quotation_addition_field_list_0".equals(tag)) {
          return new ItemMakeQuotationAdditionFieldListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_quotation_addition_field_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINFO: {
        if ("layout/item_product_info_0".equals(tag)) {
          return new ItemProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINFODRAGDROP: {
        // The drag and drop variant has its own dense id, 179, and its own tag, so it gets a
        // different binding class from item_product_info even though the names overlap.
        if ("layout/item_product_info_drag_drop_0".equals(tag)) {
          return new ItemProductInfoDragDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_info_drag_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTINVENTORYTRANSACTION: {
        if ("layout/item_product_inventory_transaction_0".equals(tag)) {
          return new ItemProductInventoryTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_inventory_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSECTIONHEADER: {
        if ("layout/item_product_section_header_0".equals(tag)) {
          return new ItemProductSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSECTIONLIST: {
        if ("layout/item_product_section_list_0".equals(tag)) {
          return new ItemProductSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDCURRENCYLANGUAGEINFO: {
        if ("layout/item_selected_currency_language_info_0".equals(tag)) {
          return new ItemSelectedCurrencyLanguageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_currency_language_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMANDCONDITION: {
        if ("layout/item_term_and_condition_0".equals(tag)) {
          return new ItemTermAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_term_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONPRODUCT: {
        if ("layout/item_transaction_product_0".equals(tag)) {
          return new ItemTransactionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_product is invalid. Received: " + tag);
      }
    }
    // Reached only for block 3 ids without a case; no id in the lookup array leads here.
    return null;
  }

  /**
   * Resolves a binding for a single inflated root view. The layout id becomes a dense id, and 0
   * means the layout is not in this class's table; the method then returns null without reading
   * the view's tag. For a known layout the root tag must be non-null, and the block index picks
   * the helper, which then checks the tag text.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not put in the static block
    // comes back as 0. The lookup is a binary search over the sorted keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 treats 0 as absence; every value stored in the array is a positive constant.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws RuntimeException here, before any helper's string check, so an
        // untagged root of a known layout never reaches the IllegalArgumentException path.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups dense ids into blocks of fifty starting at 1: ids 1 to 50 give 0,
      // 51 to 100 give 1, and so on. Example: activity_supplier_list is 99, so (99 - 1) / 50 = 1;
      // activity_terms_list is 101, so 100 / 50 = 2. Subtracting 1 first keeps 50 in block 0
      // instead of pushing it to block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Each helper receives the dense id, not the resource id, because its case labels are
          // the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the lookup. It is also reached if the bucket index is
    // outside 0 to 3, which needs a dense id above 200. With 194 the highest id the largest bucket is
    // (194 - 1) / 50 = 3.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array and for a layout missing from the table. For a known layout it checks only that the
   * first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException; an empty
    // array yields null rather than an error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call falls through to return null.
      // The only outcome other than null is the RuntimeException for an untagged first view of a
      // known layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. Null and unknown tags both
   * give 0, the same absent value the SparseIntArray uses, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup means a null tag never triggers InnerLayoutIdLookup's static
    // initialization. The result would be 0 either way, since the map holds no null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 67-entry map is built on the first non-null call, not when this mapper loads. Matching is on
    // the whole string, including the "layout/" prefix and the trailing "_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for an id with no entry,
   * so any id outside 0 to 16 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call runs InnerBrLookup's static block, and later calls reuse
    // the same array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with two new mapper instances on every call. Nothing is cached, so each
   * caller gets its own list and may change it without affecting other calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the AndroidX data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the signature pad library's package, added after the base adapters one.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested class so that, under Java's class initialization
   * rules, it is built only when convertBrIdToString first reads sKeys. It is built exactly once
   * even if several threads make that first call at the same time.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the 17 entries, ids 0 to 16, so filling the array causes no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all". Names 1 to 16 follow in alphabetical order with consecutive ids, so
      // the table has no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "businessViewModel");
      sKeys.put(2, "customerViewModel");
      sKeys.put(3, "forgotPassViewModel");
      sKeys.put(4, "invoiceViewModel");
      sKeys.put(5, "loginViewModel");
      sKeys.put(6, "notificationViewModel");
      sKeys.put(7, "productViewModel");
      sKeys.put(8, "purchaseOrderViewModel");
      sKeys.put(9, "quotationViewModel");
      sKeys.put(10, "registerViewModel");
      sKeys.put(11, "resetPasswordViewModel");
      sKeys.put(12, "sessionManager");
      sKeys.put(13, "settingsViewModel");
      sKeys.put(14, "termsViewModel");
      sKeys.put(15, "verifyOtpViewModel");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map, built lazily on the first getLayoutId call with a non-null tag,
   * with the same one-time initialization guarantee as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is a table capacity, not an entry count. HashMap rounds 67 up to 128 slots,
     * and with the default 0.75 load factor it doubles only once a 97th entry pushes the size
     * past 96. So filling all 67 entries causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is exactly the tag string that the matching helper case compares against, and
      // each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a dense id. So
      // getLayoutId(tag) followed by getDataBinder with its result reaches the case that accepts
      // that same tag. Example: "layout/item_category_0" gives R.layout.item_category, which maps
      // to 164; (164 - 1) / 50 = 3, and that helper's case accepts "layout/item_category_0".
      // HashMap.put overwrites, so a repeated key would keep only the later resource id.
      sKeys.put("layout/activity_add_budget_product_0", com.seldavik.quotationpro.R.layout.activity_add_budget_product);
      sKeys.put("layout/activity_add_quotation_product_0", com.seldavik.quotationpro.R.layout.activity_add_quotation_product);
      sKeys.put("layout/activity_add_quotation_reference_0", com.seldavik.quotationpro.R.layout.activity_add_quotation_reference);
      sKeys.put("layout/activity_add_quotation_subject_0", com.seldavik.quotationpro.R.layout.activity_add_quotation_subject);
      sKeys.put("layout/activity_add_stock_product_0", com.seldavik.quotationpro.R.layout.activity_add_stock_product);
      sKeys.put("layout/activity_additional_quotation_fields_0", com.seldavik.quotationpro.R.layout.activity_additional_quotation_fields);
      sKeys.put("layout/activity_attachment_list_0", com.seldavik.quotationpro.R.layout.activity_attachment_list);
      sKeys.put("layout/activity_category_list_0", com.seldavik.quotationpro.R.layout.activity_category_list);
      sKeys.put("layout/activity_customer_list_0", com.seldavik.quotationpro.R.layout.activity_customer_list);
      sKeys.put("layout/activity_home_0", com.seldavik.quotationpro.R.layout.activity_home);
      sKeys.put("layout/activity_inventory_home_0", com.seldavik.quotationpro.R.layout.activity_inventory_home);
      sKeys.put("layout/activity_inventory_ref_no_and_notes_0", com.seldavik.quotationpro.R.layout.activity_inventory_ref_no_and_notes);
      sKeys.put("layout/activity_inventory_stock_in_additional_fields_0", com.seldavik.quotationpro.R.layout.activity_inventory_stock_in_additional_fields);
      sKeys.put("layout/activity_make_budget_0", com.seldavik.quotationpro.R.layout.activity_make_budget);
      sKeys.put("layout/activity_make_delivery_note_0", com.seldavik.quotationpro.R.layout.activity_make_delivery_note);
      sKeys.put("layout/activity_make_invoice_0", com.seldavik.quotationpro.R.layout.activity_make_invoice);
      sKeys.put("layout/activity_make_proforma_invoice_0", com.seldavik.quotationpro.R.layout.activity_make_proforma_invoice);
      sKeys.put("layout/activity_make_quotation_0", com.seldavik.quotationpro.R.layout.activity_make_quotation);
      sKeys.put("layout/activity_manage_attachment_0", com.seldavik.quotationpro.R.layout.activity_manage_attachment);
      sKeys.put("layout/activity_manage_category_0", com.seldavik.quotationpro.R.layout.activity_manage_category);
      sKeys.put("layout/activity_manage_product_0", com.seldavik.quotationpro.R.layout.activity_manage_product);
      sKeys.put("layout/activity_pending_information_0", com.seldavik.quotationpro.R.layout.activity_pending_information);
      sKeys.put("layout/activity_product_list_0", com.seldavik.quotationpro.R.layout.activity_product_list);
      sKeys.put("layout/activity_product_qr_code_0", com.seldavik.quotationpro.R.layout.activity_product_qr_code);
      sKeys.put("layout/activity_product_section_list_0", com.seldavik.quotationpro.R.layout.activity_product_section_list);
      sKeys.put("layout/activity_profile_0", com.seldavik.quotationpro.R.layout.activity_profile);
      sKeys.put("layout/activity_proforma_invoice_list_0", com.seldavik.quotationpro.R.layout.activity_proforma_invoice_list);
      sKeys.put("layout/activity_quotation_detail_0", com.seldavik.quotationpro.R.layout.activity_quotation_detail);
      sKeys.put("layout/activity_setting_options_0", com.seldavik.quotationpro.R.layout.activity_setting_options);
      sKeys.put("layout/activity_stock_manage_0", com.seldavik.quotationpro.R.layout.activity_stock_manage);
      sKeys.put("layout/activity_supplier_list_0", com.seldavik.quotationpro.R.layout.activity_supplier_list);
      sKeys.put("layout/activity_terms_list_0", com.seldavik.quotationpro.R.layout.activity_terms_list);
      sKeys.put("layout/activity_transaction_detail_0", com.seldavik.quotationpro.R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transaction_list_0", com.seldavik.quotationpro.R.layout.activity_transaction_list);
      sKeys.put("layout/dialog_sheet_currency_language_selection_0", com.seldavik.quotationpro.R.layout.dialog_sheet_currency_language_selection);
      sKeys.put("layout/dialog_sheet_image_picker_0", com.seldavik.quotationpro.R.layout.dialog_sheet_image_picker);
      sKeys.put("layout/dialog_sheet_manage_terms_condition_0", com.seldavik.quotationpro.R.layout.dialog_sheet_manage_terms_condition);
      sKeys.put("layout/dialog_sheet_open_settings_0", com.seldavik.quotationpro.R.layout.dialog_sheet_open_settings);
      sKeys.put("layout/dialog_sheet_product_category_picker_0", com.seldavik.quotationpro.R.layout.dialog_sheet_product_category_picker);
      sKeys.put("layout/dialog_sheet_product_section_add_0", com.seldavik.quotationpro.R.layout.dialog_sheet_product_section_add);
      sKeys.put("layout/dialog_sheet_quotation_discount_0", com.seldavik.quotationpro.R.layout.dialog_sheet_quotation_discount);
      sKeys.put("layout/dialog_sheet_quotation_lumpsum_amount_0", com.seldavik.quotationpro.R.layout.dialog_sheet_quotation_lumpsum_amount);
      sKeys.put("layout/dialog_sheet_quotation_other_charge_info_0", com.seldavik.quotationpro.R.layout.dialog_sheet_quotation_other_charge_info);
      sKeys.put("layout/dialog_sheet_reorder_product_items_0", com.seldavik.quotationpro.R.layout.dialog_sheet_reorder_product_items);
      sKeys.put("layout/dialog_sheet_signature_pad_0", com.seldavik.quotationpro.R.layout.dialog_sheet_signature_pad);
      sKeys.put("layout/form_item_checkbox_0", com.seldavik.quotationpro.R.layout.form_item_checkbox);
      sKeys.put("layout/form_item_empty_state_view_0", com.seldavik.quotationpro.R.layout.form_item_empty_state_view);
      sKeys.put("layout/form_item_input_multiline_0", com.seldavik.quotationpro.R.layout.form_item_input_multiline);
      sKeys.put("layout/form_item_input_numeric_0", com.seldavik.quotationpro.R.layout.form_item_input_numeric);
      sKeys.put("layout/form_item_input_numeric_decimal_0", com.seldavik.quotationpro.R.layout.form_item_input_numeric_decimal);
      sKeys.put("layout/form_item_input_single_line_0", com.seldavik.quotationpro.R.layout.form_item_input_single_line);
      sKeys.put("layout/form_item_spinner_dropdown_0", com.seldavik.quotationpro.R.layout.form_item_spinner_dropdown);
      sKeys.put("layout/item_attachment_0", com.seldavik.quotationpro.R.layout.item_attachment);
      sKeys.put("layout/item_category_0", com.seldavik.quotationpro.R.layout.item_category);
      sKeys.put("layout/item_customer_info_0", com.seldavik.quotationpro.R.layout.item_customer_info);
      sKeys.put("layout/item_home_card_0", com.seldavik.quotationpro.R.layout.item_home_card);
      sKeys.put("layout/item_inventory_transaction_0", com.seldavik.quotationpro.R.layout.item_inventory_transaction);
      sKeys.put("layout/item_invoice_0", com.seldavik.quotationpro.R.layout.item_invoice);
      sKeys.put("layout/item_make_quotation_addition_field_list_0", com.seldavik.quotationpro.R.layout.item_make_quotation_addition_field_list);
      sKeys.put("layout/item_product_info_0", com.seldavik.quotationpro.R.layout.item_product_info);
      sKeys.put("layout/item_product_info_drag_drop_0", com.seldavik.quotationpro.R.layout.item_product_info_drag_drop);
      sKeys.put("layout/item_product_inventory_transaction_0", com.seldavik.quotationpro.R.layout.item_product_inventory_transaction);
      sKeys.put("layout/item_product_section_header_0", com.seldavik.quotationpro.R.layout.item_product_section_header);
      sKeys.put("layout/item_product_section_list_0", com.seldavik.quotationpro.R.layout.item_product_section_list);
      sKeys.put("layout/item_selected_currency_language_info_0", com.seldavik.quotationpro.R.layout.item_selected_currency_language_info);
      sKeys.put("layout/item_term_and_condition_0", com.seldavik.quotationpro.R.layout.item_term_and_condition);
      sKeys.put("layout/item_transaction_product_0", com.seldavik.quotationpro.R.layout.item_transaction_product);
    }
  }
}
