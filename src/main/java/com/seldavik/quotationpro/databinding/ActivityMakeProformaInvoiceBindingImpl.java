/*
 * Binds the proforma-invoice layout. A static table maps view ids to slots in a 40-entry array,
 * mapBindings fills that array from the inflated hierarchy, and the constructor hands each slot to
 * the abstract parent. Two included layouts under slot 1 are observed as local fields 0 and 1.
 * Their whole-object changes set bits 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets 0x8.
 * Every access to mDirtyFlags happens under a lock on this. executeBindings clears the flags and
 * runs both included bindings; it evaluates no expressions of its own and never reads the view
 * model.
 */
package com.seldavik.quotationpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.BR;
import com.seldavik.quotationpro.R;

public class ActivityMakeProformaInvoiceBindingImpl extends ActivityMakeProformaInvoiceBinding {

    /**
     * Records which slot hosts included layouts, so mapBindings can create their bindings while
     * walking the hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 1, the LinearLayout kept in mboundView1, hosts two includes. The parallel arrays
        // pair each layout name with its slot and resource id, so
        // item_selected_currency_language_info fills slot 5 and item_customer_info fills slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_selected_currency_language_info", "item_customer_info"},
            new int[] {5, 6},
            new int[] {R.layout.item_selected_currency_language_info,
                R.layout.item_customer_info});
        // Maps view ids to slots for id-bearing views that are not includes. For example,
        // R.id.cbRoundOffAmount is read back as bindings[29] in the constructor. Slots 0 and 1
        // have no entry here, and slots 2 to 4 hold raw card views that are wrapped later.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.labelAmountDueTitle, 34);
        sViewsWithIds.put(R.id.labelAmountDue, 35);
        sViewsWithIds.put(R.id.llBalanceDue, 36);
        sViewsWithIds.put(R.id.labelBalanceDue, 37);
        sViewsWithIds.put(R.id.llInvoiceGenerateInvoice, 38);
        sViewsWithIds.put(R.id.pbGenerateInvoiceButton, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the parent of both includes; mboundView0 above it is slot 0, the layout's
     * RelativeLayout root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled 40-slot array that the private
     * constructor unpacks.
     */
    public ActivityMakeProformaInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 equals the number of observed local fields, matching the two cases in onFieldChange.
     * The includes arrive already bound in slots 5 and 6. The card views in slots 2 to 4 are
     * wrapped with their own bind method only when non-null; otherwise null is passed.
     */
    private ActivityMakeProformaInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[20]
            , (com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) bindings[6]
            , bindings[2] != null ? LayoutInvoiceDiscountBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutInvoiceOtherChargesBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? LayoutInvoicePaidInfoBinding.bind((android.view.View) bindings[4]) : null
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
        // Marks each include as contained by this binding, so rebind requests from the include are
        // handled by this binding.
        setContainedBinding(this.cardInvoiceCustomerDetail);
        setContainedBinding(this.cardSelectedCurrencyLanguageInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any include bits already set are replaced by the single 0x8
        // bit, which still counts as pending.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates both includes too, so their views are refreshed on the next pass.
        cardSelectedCurrencyLanguageInfo.invalidateAll();
        cardInvoiceCustomerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first; the includes are then asked
        // outside the lock.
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
        // Only variable id 16 is handled and is routed to setViewModel; any other id returns false
        // and changes nothing.
        if (16 == variableId) {
            setViewModel((com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so no view here is updated from it.
     */
    public void setViewModel(@Nullable com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both includes, so any lifecycle-aware observation
        // inside them follows this owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardSelectedCurrencyLanguageInfo.setLifecycleOwner(lifecycleOwner);
        cardInvoiceCustomerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currency-language include and 1 is the customer include, matching
        // the bits 0x1 and 0x2; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardSelectedCurrencyLanguageInfo((com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding) object, fieldId);
            case 1 :
                return onChangeCardInvoiceCustomerDetail((com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardSelectedCurrencyLanguageInfo(com.seldavik.quotationpro.databinding.ItemSelectedCurrencyLanguageInfoBinding CardSelectedCurrencyLanguageInfo, int fieldId) {
        // Reacts only to whole-object invalidation (BR._all). A specific property id returns false
        // and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInvoiceCustomerDetail(com.seldavik.quotationpro.databinding.ItemCustomerInfoBinding CardInvoiceCustomerDetail, int fieldId) {
        // Same rule as the currency-language include, but sets bit 0x2.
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
        // Flags are cleared before the includes run, so a change arriving mid-pass sets a bit
        // again and triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the currency-language include first, then those of the customer
        // include.
        executeBindingsOn(cardSelectedCurrencyLanguageInfo);
        executeBindingsOn(cardInvoiceCustomerDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
