/*
 * Implements the make-quotation binding by mapping the inflated tree into a 50-slot array and
 * casting each slot into the matching parent field. Two static tables drive that mapping:
 * sIncludes lists the two included layouts under slot 1, and sViewsWithIds maps each view id to
 * its slot. Those two includes become contained bindings whose changes, lifecycle owner and
 * rebinds are tied to this one through a dirty-flag bitmask, while the other card includes are
 * wrapped with their own bind and not tracked. executeBindings clears the flags and runs the two
 * contained bindings; no view property is bound from the view model, which setViewModel only
 * stores.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;

public class ActivityMakeQuotationBindingImpl extends ActivityMakeQuotationBinding {

    /**
     * Describes included layouts, read by mapBindings when it builds the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 must equal the slot count passed to mapBindings, covering indices 0 through 49.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Inside the view at slot 1, the currency/language info include lands in slot 8 and the
        // customer info include in slot 9; mapBindings returns their bindings there, which the
        // constructor casts directly.
        sIncludes.setIncludes(1, 
            new String[] {"item_selected_currency_language_info", "item_customer_info"},
            new int[] {8, 9},
            new int[] {R.layout.item_selected_currency_language_info,
                R.layout.item_customer_info});
        // Maps view ids to slots; slots 0, 1, 8 and 9 are absent because mapBindings fills those
        // from tags and sIncludes instead.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are card includes not listed in sIncludes, so mapBindings stores plain
        // views there and the constructor wraps each with its binding class's bind, or passes null
        // if the slot is empty.
        sViewsWithIds.put(R.id.card_quotation_subject, 2);
        sViewsWithIds.put(R.id.card_quotation_reference, 3);
        sViewsWithIds.put(R.id.cardLumpsumAmount, 4);
        sViewsWithIds.put(R.id.card_quotation_discount, 5);
        sViewsWithIds.put(R.id.cardQuotationOtherCharges, 6);
        sViewsWithIds.put(R.id.cardAdditionFields, 7);
        // From slot 10 onward each entry is an ordinary view that the constructor casts to its
        // widget type.
        sViewsWithIds.put(R.id.adContainerView, 10);
        sViewsWithIds.put(R.id.rootView, 11);
        sViewsWithIds.put(R.id.ll_quotation_date, 12);
        sViewsWithIds.put(R.id.tv_quotation_date, 13);
        sViewsWithIds.put(R.id.tv_quotation_no, 14);
        sViewsWithIds.put(R.id.llSelectCurrencyAndLanguage, 15);
        sViewsWithIds.put(R.id.ivQuotationSelectCurrency, 16);
        sViewsWithIds.put(R.id.ll_quotation_add_customer, 17);
        sViewsWithIds.put(R.id.iv_quotation_add_customer, 18);
        sViewsWithIds.put(R.id.llAddSubject, 19);
        sViewsWithIds.put(R.id.llAddReference, 20);
        sViewsWithIds.put(R.id.ll_quotation_add_product, 21);
        sViewsWithIds.put(R.id.btnManageProductSection, 22);
        sViewsWithIds.put(R.id.btnReorderProduct, 23);
        sViewsWithIds.put(R.id.imgAddProduct, 24);
        sViewsWithIds.put(R.id.rv_quotation_product, 25);
        sViewsWithIds.put(R.id.llAddLumpsumAmount, 26);
        sViewsWithIds.put(R.id.imgAddLumpsumAmount, 27);
        sViewsWithIds.put(R.id.ll_quotation_add_discount, 28);
        sViewsWithIds.put(R.id.llQuotationOtherCharges, 29);
        sViewsWithIds.put(R.id.imgAddOtherCharges, 30);
        sViewsWithIds.put(R.id.ll_quotation_add_terms, 31);
        sViewsWithIds.put(R.id.imgAddTerms, 32);
        sViewsWithIds.put(R.id.rv_quotation_terms, 33);
        sViewsWithIds.put(R.id.llShouldDisplayProductPrice, 34);
        sViewsWithIds.put(R.id.cbDisplayProductPrice, 35);
        sViewsWithIds.put(R.id.llShouldDisplayAdditionalProductFields, 36);
        sViewsWithIds.put(R.id.cbShouldDisplayAdditionalProductFields, 37);
        sViewsWithIds.put(R.id.llQuotationRoundOffAmount, 38);
        sViewsWithIds.put(R.id.cbRoundOffAmount, 39);
        sViewsWithIds.put(R.id.llAddAdditionFields, 40);
        sViewsWithIds.put(R.id.llAddAttachment, 41);
        sViewsWithIds.put(R.id.imgAddAttachment, 42);
        sViewsWithIds.put(R.id.rvAttachment, 43);
        sViewsWithIds.put(R.id.llTotalTax, 44);
        sViewsWithIds.put(R.id.labelTaxOnTotalHeader, 45);
        sViewsWithIds.put(R.id.laneTaxOnTotalValue, 46);
        sViewsWithIds.put(R.id.tv_quotation_amount_due, 47);
        sViewsWithIds.put(R.id.llQuotationGenerateQuotation, 48);
        sViewsWithIds.put(R.id.pbGenerateQuotationButton, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 0 is the root RelativeLayout and slot 1 the LinearLayout holding the two included
     * layouts; both are kept only so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills the array by tag and id, so each view is looked up
     * only at construction time.
     */
    public ActivityMakeQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the local field count; indices 0 and 1 are the two contained bindings handled in
     * onFieldChange.
     */
    private ActivityMakeQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (bindings[7] != null) ? LayoutQuotationAdditionFieldsBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[4] != null) ? LayoutQuotationLumpsumAmountBinding.bind((android.view.View) bindings[4]) : null
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[9]
            , (bindings[5] != null) ? LayoutQuotationDiscountBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? LayoutQuotationOtherChargesBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3] != null) ? LayoutQuotationReferenceBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? LayoutQuotationSubjectBinding.bind((android.view.View) bindings[2]) : null
            , (com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) bindings[8]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[48]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Makes this binding the container of each included binding, so their rebind requests go
        // through this one; the bind-wrapped cards for slots 2 to 7 get no such link.
        setContainedBinding(this.cardQuotationCustomerDetail);
        setContainedBinding(this.cardSelectedCurrencyLanguageInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so the view no longer carries that
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view can return it.
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites any pending child bits with 0x8 rather than OR-ing, then invalidates both
     * contained bindings so they also rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        cardSelectedCurrencyLanguageInfo.invalidateAll();
        cardQuotationCustomerDetail.invalidateAll();
        // Asks the base class to schedule executeBindings; through the container link, children
        // route their requests here too.
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set or either contained binding still has work; after
     * executeBindings zeroes mDirtyFlags, a child that is still pending keeps this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardSelectedCurrencyLanguageInfo.hasPendingBindings()) {
            return true;
        }
        if (cardQuotationCustomerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 16 is recognized and routed to setViewModel; any other id returns false, so
     * the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and calls no requestRebind, so assigning a view model refreshes nothing in
     * the layout.
     */
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner to both contained bindings so their observers run under the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardSelectedCurrencyLanguageInfo.setLifecycleOwner(lifecycleOwner);
        cardQuotationCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; a true return makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardSelectedCurrencyLanguageInfo((com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) object, fieldId);
            case 1 :
                return onChangeCardQuotationCustomerDetail((com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardSelectedCurrencyLanguageInfo(com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding CardSelectedCurrencyLanguageInfo, int fieldId) {
        // Only the BR._all notice, meaning the whole child changed, marks this binding dirty; a
        // change to one specific field returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 tracks the currency/language card; OR-ing keeps any other pending
                    // bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardQuotationCustomerDetail(com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding CardQuotationCustomerDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 tracks the customer info card, alongside 0x1 and 0x8 set elsewhere.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes every flag first, so a change that arrives while the children execute sets a fresh
     * bit and is picked up on the next pass; the only work is running the two contained bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardSelectedCurrencyLanguageInfo);
        executeBindingsOn(cardQuotationCustomerDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
