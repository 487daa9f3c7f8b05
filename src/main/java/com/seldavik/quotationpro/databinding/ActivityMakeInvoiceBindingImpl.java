/*
 * Resolves the invoice screen's views into a 40-slot array and feeds them to the abstract
 * binding's constructor. Static tables say which slot each included layout (slots 5 and 6, inside
 * slot 1) and each id-bearing view (slots 2–4 and 7–39) lands in. Bit 0x1 or 0x2 in `mDirtyFlags`
 * records a change in one of the two included bindings, and 0x8 marks a full invalidation.
 * `executeBindings` clears the flags and runs the pending bindings of both included layouts; it
 * sets nothing on this layout's own views. The view model is only stored, so no flag or rebind
 * follows from setting it.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.BR;

/**
 * Concrete binding. It must be created with the root of the `activity_make_invoice` layout so that
 * `mapBindings` can find every slot.
 */
public class ActivityMakeInvoiceBindingImpl extends ActivityMakeInvoiceBinding {

    /**
     * Describes the `include` tags in the layout. The array size 40 matches the slot count passed
     * to `mapBindings`.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each `android:id` to its slot index. `mapBindings` stores the matching view at that
     * index; a missing id leaves the slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The includes sit inside the view at slot 1. The currency/language include's binding is
        // stored at slot 5 and the customer include's at slot 6, which the constructor later casts
        // to the typed sub-bindings.
        sIncludes.setIncludes(1, 
            new String[] {"item_selected_currency_language_info", "item_customer_info"},
            new int[] {5, 6},
            new int[] {com.seldavik.quotationpro.R.layout.item_selected_currency_language_info,
                com.seldavik.quotationpro.R.layout.item_customer_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cardInvoiceDiscount, 2);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cardInvoiceOtherCharges, 3);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cardPaidInfo, 4);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.adContainerView, 7);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.rootView, 8);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceDate, 9);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.tvInvoiceDate, 10);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.tvInvoiceNo, 11);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.tvInvoiceDueDate, 12);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.tvInvoicePONumber, 13);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelOtherInfo, 14);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llSelectCurrencyAndLanguage, 15);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.ivQuotationSelectCurrency, 16);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceAddCustomer, 17);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.ivInvoiceAddCustomer, 18);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceAddProduct, 19);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.btnReorderProduct, 20);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.imgAddProduct, 21);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.rvInvoiceProduct, 22);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceAddDiscount, 23);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceOtherCharges, 24);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceAddTerms, 25);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.imgAddTerms, 26);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.rvInvoiceTerms, 27);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceRoundOffAmount, 28);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.cbRoundOffAmount, 29);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llAddPaidInfo, 30);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llTotalTax, 31);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelTaxOnTotalHeader, 32);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.laneTaxOnTotalValue, 33);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelAmountDueTitle, 34);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelAmountDue, 35);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llBalanceDue, 36);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.labelBalanceDue, 37);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.llInvoiceGenerateInvoice, 38);
        sViewsWithIds.put(com.seldavik.quotationpro.R.id.pbGenerateInvoiceButton, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of both included layouts (slot 1). It is kept as a field even though no binding
     * expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * `mapBindings` walks the view tree under `root` once. It fills a 40-element array using the
     * include and id tables, and the private constructor then unpacks that array.
     */
    public ActivityMakeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMakeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two included bindings
        // handled as ids 0 and 1 in `onFieldChange`. Slots 2–4 hold raw views, so each one is
        // wrapped with its layout's own `bind`, or yields null when that view is absent.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[20]
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[6]
            , (bindings[2]!= null) ? com.seldavik.quotationpro.databinding.LayoutInvoiceDiscountBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3]!= null) ? com.seldavik.quotationpro.databinding.LayoutInvoiceOtherChargesBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4]!= null) ? com.seldavik.quotationpro.databinding.LayoutInvoicePaidInfoBinding.bind((android.view.View) bindings[4]) : null
            , (com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) bindings[5]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Registers both included bindings as children of this binding. Their rebind requests then
        // go through this binding, and this binding drives their execution.
        setContainedBinding(this.cardInvoiceCustomerDetail);
        setContainedBinding(this.cardSelectedCurrencyLanguageInfo);
        // Clears the tags on slot 0 and slot 1, which were used only to locate these id-less views
        // during mapping, so the views carry no leftover tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so a later lookup or bind on that root returns
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass. Until then `mDirtyFlags` holds its initial -1, so
        // `hasPendingBindings` already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, a bit outside the two included-binding bits listed in the flag
                // mapping. It only marks that a full pass is pending.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated explicitly because `executeBindings` merely forwards to them.
        // Without this they would keep stale values after `invalidateAll`.
        cardSelectedCurrencyLanguageInfo.invalidateAll();
        cardInvoiceCustomerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included binding is
        // still pending. It checks the cheap local flag first.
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
        // Only this one variable id is recognised and routed to `setViewModel`. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, so nothing on screen
     * refreshes as a direct result.
     */
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings so that any lifecycle-aware
        // observers inside them follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardSelectedCurrencyLanguageInfo.setLifecycleOwner(lifecycleOwner);
        cardInvoiceCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Only `BR._all` marks the child dirty (bit 0x1). Returning false for any other field
            // id means that change triggers no rebind of this binding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardInvoiceCustomerDetail(com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding CardInvoiceCustomerDetail, int fieldId) {
        switch (fieldId) {
            // Same rule for the customer binding, using bit 0x2. For example, `BR._all` on the
            // customer binding sets the flags to 0x2 and returns true.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardSelectedCurrencyLanguageInfo);
        executeBindingsOn(cardInvoiceCustomerDetail);
    }
}
/* flag mapping
    flag 0 (0x1L): cardSelectedCurrencyLanguageInfo
    flag 1 (0x2L): cardInvoiceCustomerDetail
  flag mapping end*/
