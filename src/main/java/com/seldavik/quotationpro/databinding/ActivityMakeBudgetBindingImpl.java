/*
 * Concrete binding for activity_make_budget. Its constructor has mapBindings walk the inflated
 * tree into a 46-slot array, then hands the slots to the parent constructor in field order.
 * executeBindings evaluates nothing of its own; the update cycle only forwards work to the two
 * included layouts, the currency/language card and the customer card. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each touch both. Change notices from
 * those includes arrive through onFieldChange and set one bit each in mDirtyFlags, which
 * executeBindings clears before running the includes.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;

public class ActivityMakeBudgetBindingImpl extends ActivityMakeBudgetBinding {

    /**
     * Lists the included layouts whose binding objects mapBindings creates directly. Both sit
     * inside slot 1, and names, slot numbers and layout ids are matched by array position, so
     * item_customer_info becomes slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views found by id. Slots 2 to 6 hold nested layouts but
     * arrive as plain views, and the constructor wraps each with that layout's bind method.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 46 is the total slot count and must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1, 
            new String[] {"item_selected_currency_language_info", "item_customer_info"},
            new int[] {7, 8},
            new int[] {R.layout.item_selected_currency_language_info,
                R.layout.item_customer_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_quotation_subject, 2);
        sViewsWithIds.put(R.id.cardLumpsumAmount, 3);
        sViewsWithIds.put(R.id.card_quotation_discount, 4);
        sViewsWithIds.put(R.id.cardQuotationOtherCharges, 5);
        sViewsWithIds.put(R.id.cardAdditionFields, 6);
        sViewsWithIds.put(R.id.adContainerView, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.ll_quotation_date, 11);
        sViewsWithIds.put(R.id.tv_quotation_date, 12);
        sViewsWithIds.put(R.id.tv_quotation_no, 13);
        sViewsWithIds.put(R.id.llSelectCurrencyAndLanguage, 14);
        sViewsWithIds.put(R.id.ivQuotationSelectCurrency, 15);
        sViewsWithIds.put(R.id.ll_quotation_add_customer, 16);
        sViewsWithIds.put(R.id.iv_quotation_add_customer, 17);
        sViewsWithIds.put(R.id.llAddSubject, 18);
        sViewsWithIds.put(R.id.ll_quotation_add_product, 19);
        sViewsWithIds.put(R.id.btnReorderProduct, 20);
        sViewsWithIds.put(R.id.imgAddProduct, 21);
        sViewsWithIds.put(R.id.rv_quotation_product, 22);
        sViewsWithIds.put(R.id.llAddLumpsumAmount, 23);
        sViewsWithIds.put(R.id.imgAddLumpsumAmount, 24);
        sViewsWithIds.put(R.id.ll_quotation_add_discount, 25);
        sViewsWithIds.put(R.id.llQuotationOtherCharges, 26);
        sViewsWithIds.put(R.id.imgAddOtherCharges, 27);
        sViewsWithIds.put(R.id.ll_quotation_add_terms, 28);
        sViewsWithIds.put(R.id.imgAddTerms, 29);
        sViewsWithIds.put(R.id.rv_quotation_terms, 30);
        sViewsWithIds.put(R.id.llCompanyScope, 31);
        sViewsWithIds.put(R.id.imgAddCompanyScope, 32);
        sViewsWithIds.put(R.id.rvCompanyScope, 33);
        sViewsWithIds.put(R.id.llCustomerScope, 34);
        sViewsWithIds.put(R.id.imgAddCustomerScope, 35);
        sViewsWithIds.put(R.id.rvCustomerScope, 36);
        sViewsWithIds.put(R.id.llQuotationRoundOffAmount, 37);
        sViewsWithIds.put(R.id.cbRoundOffAmount, 38);
        sViewsWithIds.put(R.id.llAddAdditionFields, 39);
        sViewsWithIds.put(R.id.llTotalTax, 40);
        sViewsWithIds.put(R.id.labelTaxOnTotalHeader, 41);
        sViewsWithIds.put(R.id.laneTaxOnTotalValue, 42);
        sViewsWithIds.put(R.id.tv_quotation_amount_due, 43);
        sViewsWithIds.put(R.id.llQuotationGenerateQuotation, 44);
        sViewsWithIds.put(R.id.pbGenerateQuotationButton, 45);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 0 and 1 have no public field: slot 0 is a RelativeLayout, and slot 1 is the
     * LinearLayout that holds both included layouts.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings fills the slot array from root before the private constructor reads it; a slot
     * with no matching view stays null.
     */
    public ActivityMakeBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMakeBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked local fields, matching the two cases in onFieldChange.
        // Slots 2 to 6 are null-checked and wrapped with bind, while slots 7 and 8 already hold
        // binding objects and are only cast.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[20]
            , (bindings[6] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationAdditionFieldsBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationLumpsumAmountBinding.bind((android.view.View) bindings[3]) : null
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[8]
            , (bindings[4] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationDiscountBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationOtherChargesBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[2] != null) ? com.seldavik.quotationpro.databinding.LayoutQuotationSubjectBinding.bind((android.view.View) bindings[2]) : null
            , (com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) bindings[7]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[45]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of each included binding, so a rebind request raised by
        // an include is passed up and handled here.
        setContainedBinding(this.cardSelectedCurrencyLanguageInfo);
        setContainedBinding(this.cardQuotationCustomerDetail);
        // Clearing the tag removes the marker the layout used to flag this view for binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // object.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * 0x8 is neither of the two mapped bits but is nonzero, so hasPendingBindings reports true
     * until executeBindings zeroes it. Each include is invalidated too, and then one rebind is
     * requested for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        cardSelectedCurrencyLanguageInfo.invalidateAll();
        cardQuotationCustomerDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each include; work pending in
     * either include counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the same owner to both includes, so they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardSelectedCurrencyLanguageInfo.setLifecycleOwner(lifecycleOwner);
        cardQuotationCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardQuotationCustomerDetail((com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) object, fieldId);
            case 1 :
                return onChangeCardSelectedCurrencyLanguageInfo((com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) sets bit 0x1. A notice about a single property of the
     * include returns false and leaves the flags as they were.
     */
    private boolean onChangeCardQuotationCustomerDetail(com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding CardQuotationCustomerDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the customer card, but a whole-object notice here sets bit 0x2.
     */
    private boolean onChangeCardSelectedCurrencyLanguageInfo(com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding CardSelectedCurrencyLanguageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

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
    /* flag mapping
        flag 0 (0x1L): cardQuotationCustomerDetail
        flag 1 (0x2L): cardSelectedCurrencyLanguageInfo
    flag mapping end*/
}
