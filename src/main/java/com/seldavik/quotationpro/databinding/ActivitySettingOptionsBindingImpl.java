/*
 * Binds the settings screen layout to a settings view model and a session manager. It drives two
 * pairs of views, each an arrow image and a progress bar, from the loading state of two LiveData
 * values. The setters and LiveData callbacks only set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * pairs they select. Bits 0x1 and 0x2 mark a changed session-state value and a changed
 * subscription-detail value, 0x4 and 0x8 a newly set view model and session manager, and 0x10 a
 * full invalidation.
 */
package com.seldavik.quotationpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * The views passed to the superclass come from fixed slots of the bindings array. Slots 1 to 4 are
 * kept private here because they are the only views executeBindings writes to.
 */
public class ActivitySettingOptionsBindingImpl extends ActivitySettingOptionsBinding {

    /**
     * This layout declares no included sub-layouts, so the include table handed to mapBindings is
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 29 are assigned below, which
     * is why 30 is passed to mapBindings. Slots 0 to 4 are the root and the views found through
     * their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelHeadingAccount, 5);
        sViewsWithIds.put(R.id.llMyAccount, 6);
        sViewsWithIds.put(R.id.llBusinessInfo, 7);
        sViewsWithIds.put(R.id.llManageSalesperson, 8);
        sViewsWithIds.put(R.id.llManageAttachment, 9);
        sViewsWithIds.put(R.id.llSubscriptionSettings, 10);
        sViewsWithIds.put(R.id.llLogout, 11);
        sViewsWithIds.put(R.id.labelHeadingQuotationInvoice, 12);
        sViewsWithIds.put(R.id.llQuotationSettingsMenu, 13);
        sViewsWithIds.put(R.id.llQuotationSettings, 14);
        sViewsWithIds.put(R.id.llInvoiceSettings, 15);
        sViewsWithIds.put(R.id.llPurchaseOrderSettings, 16);
        sViewsWithIds.put(R.id.llProformaInvoiceSettings, 17);
        sViewsWithIds.put(R.id.llDeliveryNoteSettings, 18);
        sViewsWithIds.put(R.id.llBudgetSettings, 19);
        sViewsWithIds.put(R.id.llCustomHeading, 20);
        sViewsWithIds.put(R.id.labelCustomHeading, 21);
        sViewsWithIds.put(R.id.llDateSettings, 22);
        sViewsWithIds.put(R.id.llCustomSettings, 23);
        sViewsWithIds.put(R.id.labelHeadingSupport, 24);
        sViewsWithIds.put(R.id.llContactMe, 25);
        sViewsWithIds.put(R.id.llRateUs, 26);
        sViewsWithIds.put(R.id.llShareApp, 27);
        sViewsWithIds.put(R.id.labelSupportPin, 28);
        sViewsWithIds.put(R.id.labelAppVersion, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Arrow image driven by the loading state of the subscription-detail result, paired with the
     * progress bar mboundView2.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Arrow image driven by the loading state of the session state, paired with the progress bar
     * mboundView4.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    /**
     * mapBindings walks the inflated root and fills a 30-slot array using sViewsWithIds. The
     * private constructor then casts each slot to its view type, so a layout whose view types
     * differ from these casts fails here with a ClassCastException.
     */
    public ActivitySettingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySettingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields. Slot 0 is the session-state LiveData and slot
        // 1 the subscription-detail LiveData, matching the ids used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view has its binding tag dropped once it has been located and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // evaluation with flag 0x10, which falls inside both branch masks of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x10 alone is enough because it is part of both masks
        // 0x19 and 0x16, so the next pass recomputes both view pairs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; this binding has no nested bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setSettingsViewModel((com.seldavik.quotationpro.ui.settings.SettingsViewModel) variable);
        }
        else if (12 == variableId) {
            setSessionManager((com.seldavik.quotationpro.ui.session.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable com.seldavik.quotationpro.ui.settings.SettingsViewModel SettingsViewModel) {
        // Bit 0x4 lies only in mask 0x16, so only the subscription pair is recomputed. During that
        // pass updateLiveDataRegistration(1, ...) swaps observation to the new view model's
        // LiveData. A null view model is accepted and makes that pass treat loading as false.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.seldavik.quotationpro.ui.session.SessionManager SessionManager) {
        // Bit 0x8 lies only in mask 0x19, so only the session pair is recomputed. A null manager
        // makes that pass stop observing and treat loading as false.
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the session state, 1
        // for the subscription-detail result. Any other slot returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSessionManagerSessionState((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelActiveSubscriptionDetailResult((androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionManagerSessionState(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>> SessionManagerSessionState, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 selects the session branch, mask 0x19,
        // at the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelActiveSubscriptionDetailResult(androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity>> SettingsViewModelActiveSubscriptionDetailResult, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x2 selects the subscription branch, mask
        // 0x16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change reported while the bindings run
        // then sets fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a neutral value and is applied to a view only inside the same mask
        // test that computes it.
        int settingsViewModelActiveSubscriptionDetailResultGetValueInt0 = 0;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity>> settingsViewModelActiveSubscriptionDetailResult = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableIcArrowForwardMboundView1Context = null;
        boolean settingsViewModelActiveSubscriptionDetailResultStatusLoading = false;
    com.seldavik.quotationpro.ui.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity> settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValue = null;
        com.seldavik.quotationpro.data.remote.Status settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValueStatus = null;
        int sessionManagerSessionStateGetValueInt0 = 0;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIcArrowForwardMboundView3Context = null;
        boolean sessionManagerSessionStateStatusLoading = false;
            com.seldavik.quotationpro.ui.session.SessionManager sessionManager = mSessionManager;
        com.seldavik.quotationpro.data.remote.Status sessionManagerSessionStateValueStatus = null;
        androidx.lifecycle.LiveData<com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken>> sessionManagerSessionState = null;
        com.seldavik.quotationpro.data.remote.Resource<com.seldavik.quotationpro.data.model.remote.auth.AuthToken> sessionManagerSessionStateValue = null;

        // Runs when the session-state value changed (0x1), the session manager was replaced (0x8)
        // or everything was invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (sessionManager != null) {
                    // read sessionManager.sessionState
                    sessionManagerSessionState = sessionManager.getSessionState();
                }
            // Registration runs even when the LiveData is null, so replacing the manager with null
            // drops observation of the previous LiveData.
            updateLiveDataRegistration(0, sessionManagerSessionState);


                // Null-safe walk of getValue().getStatus().isLoading(); any null link leaves
                // loading false, the same as not loading.
                if (sessionManagerSessionState != null) {
                    // read sessionManager.sessionState.getValue()
                    sessionManagerSessionStateValue = sessionManagerSessionState.getValue();
                }
                if (sessionManagerSessionStateValue != null) {
                    // read sessionManager.sessionState.getValue().status
                    sessionManagerSessionStateValueStatus = sessionManagerSessionStateValue.getStatus();
                }


                // Example: a loading status gives visibility 0 (View.VISIBLE) to progress bar
                // mboundView4 and a null drawable to mboundView3. Any other status gives 8
                // (View.GONE) and the ic_arrow_forward drawable, so the bar and the arrow
                // alternate.
                if (sessionManagerSessionStateValueStatus != null) {
                    // read sessionManager.sessionState.getValue().status.loading
                    sessionManagerSessionStateStatusLoading = sessionManagerSessionStateValueStatus.isLoading();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(sessionManagerSessionStateStatusLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read sessionManagerSessionStateStatusLoading ? 0 : 8
                sessionManagerSessionStateGetValueInt0 = ((sessionManagerSessionStateStatusLoading) ? (0) : (8));
                // read sessionManagerSessionStateStatusLoading ? null : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_forward)
                mboundView3AndroidDrawableIcArrowForwardMboundView3Context = ((sessionManagerSessionStateStatusLoading) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_forward)));
        }
        // Runs for a changed subscription-detail value (0x2), a new view model (0x4) or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
                if (settingsViewModel != null) {
                    // read settingsViewModel.activeSubscriptionDetailResult
                    settingsViewModelActiveSubscriptionDetailResult = settingsViewModel.getActiveSubscriptionDetailResult();
                }
            // Observed under local field 1; passing null drops any earlier registration.
            updateLiveDataRegistration(1, settingsViewModelActiveSubscriptionDetailResult);


                if (settingsViewModelActiveSubscriptionDetailResult != null) {
                    // read settingsViewModel.activeSubscriptionDetailResult.getValue()
                    settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValue = settingsViewModelActiveSubscriptionDetailResult.getValue();
                }


                if (settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValue != null) {
                    // read settingsViewModel.activeSubscriptionDetailResult.getValue().status
                    settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValueStatus = settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValue.getStatus();
                }


                // Same mapping as the session branch. Loading shows progress bar mboundView2 with
                // 0 and clears the image of mboundView1. Otherwise the bar gets 8 and the arrow
                // drawable is set.
                if (settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValueStatus != null) {
                    // read settingsViewModel.activeSubscriptionDetailResult.getValue().status.loading
                    settingsViewModelActiveSubscriptionDetailResultStatusLoading = settingsViewModelActiveSubscriptionDetailResultAndroidXDatabindingViewDataBindingSafeUnboxActiveSubscriptionDetailResultValueStatus.isLoading();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(settingsViewModelActiveSubscriptionDetailResultStatusLoading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read settingsViewModelActiveSubscriptionDetailResultStatusLoading ? 0 : 8
                settingsViewModelActiveSubscriptionDetailResultGetValueInt0 = ((settingsViewModelActiveSubscriptionDetailResultStatusLoading) ? (0) : (8));
                // read settingsViewModelActiveSubscriptionDetailResultStatusLoading ? null : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_arrow_forward)
                mboundView1AndroidDrawableIcArrowForwardMboundView1Context = ((settingsViewModelActiveSubscriptionDetailResultStatusLoading) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_arrow_forward)));
        }
        // Writes use the same masks as the computations above, so a view is only written with a
        // value computed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableIcArrowForwardMboundView1Context);
            this.mboundView2.setVisibility(settingsViewModelActiveSubscriptionDetailResultGetValueInt0);
        }
        // Session pair: arrow image mboundView3 and progress bar mboundView4.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIcArrowForwardMboundView3Context);
            this.mboundView4.setVisibility(sessionManagerSessionStateGetValueInt0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
