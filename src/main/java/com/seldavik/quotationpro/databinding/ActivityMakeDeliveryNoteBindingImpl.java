/*
 * Maps the 41 views of the delivery-note layout into the fields of the abstract binding and keeps
 * two included bindings in step with it. A static table places the two included layouts under the
 * view in slot 1 and assigns every other view id a slot, and mapBindings fills an array from that
 * table for the constructor to read. Pending work is tracked as a bit mask: 0x1 marks the currency
 * and language include, 0x2 marks the customer include, and 0x8 is set by invalidateAll.
 * executeBindings clears the mask and runs the pending bindings of both includes. The view model
 * is only stored and does not mark anything dirty.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;

public class ActivityMakeDeliveryNoteBindingImpl extends ActivityMakeDeliveryNoteBinding  {

    /**
     * Describes which included layouts sit inside which container slot, so mapBindings can inflate
     * them into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 slots means bindings array indices 0 through 40, which matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Inside the container at slot 1, item_selected_currency_language_info goes to slot 5 and
        // item_customer_info to slot 6; the constructor casts those slots to the two nested
        // binding types.
        sIncludes.setIncludes(1, 
            new String[] {"item_selected_currency_language_info", "item_customer_info"},
            new int[] {5, 6},
            new int[] {R.layout.item_selected_currency_language_info,
                R.layout.item_customer_info});
        // Maps view ids to array slots; slots 0 and 1 are not listed because they are the untagged
        // container views read directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold plain views, and the constructor wraps each one with its own bind call
        // rather than casting it.
        sViewsWithIds.put(R.id.cardInvoiceDiscount, 2);
        sViewsWithIds.put(R.id.cardInvoiceOtherCharges, 3);
        sViewsWithIds.put(R.id.cardPaidInfo, 4);
        sViewsWithIds.put(R.id.adContainerView, 7);
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.llInvoiceDate, 9);
        sViewsWithIds.put(R.id.tvInvoiceDate, 10);
        sViewsWithIds.put(R.id.tvInvoiceNo, 11);
        sViewsWithIds.put(R.id.tvInvoiceDueDate, 12);
        sViewsWithIds.put(R.id.tvInvoicePONumber, 13);
        sViewsWithIds.put(R.id.labelOtherInfo, 14);
        sViewsWithIds.put(R.id.llSelectCurrencyAndLanguage, 15);
        sViewsWithIds.put(R.id.ivQuotationSelectCurrency, 16);
        sViewsWithIds.put(R.id.llInvoiceAddCustomer, 17);
        sViewsWithIds.put(R.id.ivInvoiceAddCustomer, 18);
        sViewsWithIds.put(R.id.llInvoiceAddProduct, 19);
        sViewsWithIds.put(R.id.btnReorderProduct, 20);
        sViewsWithIds.put(R.id.imgAddProduct, 21);
        sViewsWithIds.put(R.id.rvInvoiceProduct, 22);
        sViewsWithIds.put(R.id.llInvoiceAddDiscount, 23);
        sViewsWithIds.put(R.id.llInvoiceOtherCharges, 24);
        sViewsWithIds.put(R.id.llInvoiceAddTerms, 25);
        sViewsWithIds.put(R.id.imgAddTerms, 26);
        sViewsWithIds.put(R.id.rvInvoiceTerms, 27);
        sViewsWithIds.put(R.id.llInvoiceRoundOffAmount, 28);
        sViewsWithIds.put(R.id.cbRoundOffAmount, 29);
        sViewsWithIds.put(R.id.llAddPaidInfo, 30);
        sViewsWithIds.put(R.id.llTotalTax, 31);
        sViewsWithIds.put(R.id.labelTaxOnTotalHeader, 32);
        sViewsWithIds.put(R.id.laneTaxOnTotalValue, 33);
        sViewsWithIds.put(R.id.llAmountDue, 34);
        sViewsWithIds.put(R.id.labelAmountDueTitle, 35);
        sViewsWithIds.put(R.id.labelAmountDue, 36);
        sViewsWithIds.put(R.id.llBalanceDue, 37);
        sViewsWithIds.put(R.id.labelBalanceDue, 38);
        sViewsWithIds.put(R.id.llInvoiceGenerateInvoice, 39);
        sViewsWithIds.put(R.id.pbGenerateInvoiceButton, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container that holds both included layouts; this class keeps it privately and exposes no
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMakeDeliveryNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree from root once and collects every view listed in sIncludes and
        // sViewsWithIds into a 41-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMakeDeliveryNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of locally observed fields, matching ids 0 and 1 handled in
        // onFieldChange. The array indices that follow must line up with sViewsWithIds and with
        // the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[20]
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[6]
            , (bindings[2] != null) ? com.seldavik.quotationpro.databinding.LayoutInvoiceDiscountBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.seldavik.quotationpro.databinding.LayoutInvoiceOtherChargesBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.seldavik.quotationpro.databinding.LayoutInvoicePaidInfoBinding.bind((android.view.View) bindings[4]) : null
            , (com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) bindings[5]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Registers both includes as contained bindings, so a change inside either is reported
        // back through onFieldChange.
        setContainedBinding(this.cardInvoiceCustomerDetail);
        setContainedBinding(this.cardSelectedCurrencyLanguageInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags on the two container views once they have been read from the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings for both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x8, so hasPendingBindings reports true
                // until executeBindings resets the mask to 0.
                mDirtyFlags = 0x8L;
        }
        // Invalidation cascades, so both includes also run their bindings on the next pass.
        cardSelectedCurrencyLanguageInfo.invalidateAll();
        cardInvoiceCustomerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock used by the writers, then asks each include; any one
        // pending source makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardSelectedCurrencyLanguageInfo.hasPendingBindings()) {
            return true;
        }
        if (cardInvoiceCustomerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is routed to setViewModel, and a value of another type throws
        // ClassCastException at the cast; any other id returns false with nothing changed.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteViewModel ViewModel) {
        // Stores the reference only: it sets no dirty bit and does not call requestRebind, so
        // nothing on screen changes from this call alone.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed inside both includes follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cardSelectedCurrencyLanguageInfo.setLifecycleOwner(lifecycleOwner);
        cardInvoiceCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the currency and language include and 1 is the customer include; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardSelectedCurrencyLanguageInfo((com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) object, fieldId);
            case 1 :
                return onChangeCardInvoiceCustomerDetail((com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardSelectedCurrencyLanguageInfo(com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding CardSelectedCurrencyLanguageInfo, int fieldId) {
        switch (fieldId) {
            // Only a change reported for BR._all sets a bit; any other field id returns false and
            // leaves the mask unchanged.
            case BR._all: {
                synchronized(this) {
                        // ORs in bit 0x1; for example, a mask of 0x2 becomes 0x3, keeping the
                        // customer include's pending bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardInvoiceCustomerDetail(com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding CardInvoiceCustomerDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // ORs in bit 0x2, separate from the currency bit 0x1 and the invalidateAll
                        // bit 0x8.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing bindings only flushes the
        // pending work of the two includes.
        executeBindingsOn(cardSelectedCurrencyLanguageInfo);
        executeBindingsOn(cardInvoiceCustomerDetail);
    }
}
