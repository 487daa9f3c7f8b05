/*
 * Declares the binding for the settings screen. It holds final references to the labels and menu
 * rows of activity_setting_options, set once by its constructor, plus two bindable variables whose
 * setters a concrete subclass implements. Callers get an instance from inflate, which builds the
 * views from the layout, or from bind, which wraps a view already built from it. Every route goes
 * through ViewDataBinding with a binding component, the default one unless one is given.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.session.SessionManager;
import com.seldavik.quotationpro.ui.settings.SettingsViewModel;

/**
 * Holds the views of activity_setting_options, the bound SettingsViewModel and the SessionManager;
 * their loading states drive the subscription and log-out rows.
 */
public abstract class ActivitySettingOptionsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it points at the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final TextView labelAppVersion;

  @NonNull
  public final TextView labelCustomHeading;

  @NonNull
  public final TextView labelHeadingAccount;

  @NonNull
  public final TextView labelHeadingQuotationInvoice;

  @NonNull
  public final TextView labelHeadingSupport;

  @NonNull
  public final TextView labelSupportPin;

  @NonNull
  public final LinearLayout llBudgetSettings;

  @NonNull
  public final LinearLayout llBusinessInfo;

  @NonNull
  public final LinearLayout llContactMe;

  @NonNull
  public final LinearLayout llCustomHeading;

  @NonNull
  public final LinearLayout llCustomSettings;

  @NonNull
  public final LinearLayout llDateSettings;

  @NonNull
  public final LinearLayout llDeliveryNoteSettings;

  @NonNull
  public final LinearLayout llInvoiceSettings;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llManageAttachment;

  @NonNull
  public final LinearLayout llManageSalesperson;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llProformaInvoiceSettings;

  @NonNull
  public final LinearLayout llPurchaseOrderSettings;

  @NonNull
  public final LinearLayout llQuotationSettings;

  @NonNull
  public final LinearLayout llQuotationSettingsMenu;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llSubscriptionSettings;

  /**
   * Null until setSettingsViewModel runs.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * Null until setSessionManager runs.
   */
  @Bindable
  protected SessionManager mSessionManager;

  /**
   * The subclass passes each view already cast to its type; this constructor only stores them and
   * hands _localFieldCount on to ViewDataBinding unchanged.
   */
  protected ActivitySettingOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelAppVersion, TextView labelCustomHeading,
      TextView labelHeadingAccount, TextView labelHeadingQuotationInvoice,
      TextView labelHeadingSupport, TextView labelSupportPin, LinearLayout llBudgetSettings,
      LinearLayout llBusinessInfo, LinearLayout llContactMe, LinearLayout llCustomHeading,
      LinearLayout llCustomSettings, LinearLayout llDateSettings,
      LinearLayout llDeliveryNoteSettings, LinearLayout llInvoiceSettings, LinearLayout llLogout,
      LinearLayout llManageAttachment, LinearLayout llManageSalesperson, LinearLayout llMyAccount,
      LinearLayout llProformaInvoiceSettings, LinearLayout llPurchaseOrderSettings,
      LinearLayout llQuotationSettings, LinearLayout llQuotationSettingsMenu, LinearLayout llRateUs,
      LinearLayout llShareApp, LinearLayout llSubscriptionSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAppVersion = labelAppVersion;
    this.labelCustomHeading = labelCustomHeading;
    this.labelHeadingAccount = labelHeadingAccount;
    this.labelHeadingQuotationInvoice = labelHeadingQuotationInvoice;
    this.labelHeadingSupport = labelHeadingSupport;
    this.labelSupportPin = labelSupportPin;
    this.llBudgetSettings = llBudgetSettings;
    this.llBusinessInfo = llBusinessInfo;
    this.llContactMe = llContactMe;
    this.llCustomHeading = llCustomHeading;
    this.llCustomSettings = llCustomSettings;
    this.llDateSettings = llDateSettings;
    this.llDeliveryNoteSettings = llDeliveryNoteSettings;
    this.llInvoiceSettings = llInvoiceSettings;
    this.llLogout = llLogout;
    this.llManageAttachment = llManageAttachment;
    this.llManageSalesperson = llManageSalesperson;
    this.llMyAccount = llMyAccount;
    this.llProformaInvoiceSettings = llProformaInvoiceSettings;
    this.llPurchaseOrderSettings = llPurchaseOrderSettings;
    this.llQuotationSettings = llQuotationSettings;
    this.llQuotationSettingsMenu = llQuotationSettingsMenu;
    this.llRateUs = llRateUs;
    this.llShareApp = llShareApp;
    this.llSubscriptionSettings = llSubscriptionSettings;
  }

  /**
   * Implemented by the subclass; getSettingsViewModel only returns the field, so it reads null
   * until this has been called.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * Implemented by the subclass, as with setSettingsViewModel; the annotation permits a null
   * argument.
   */
  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting_options and returns the binding created for it, cast to this
    // abstract type.
    return ViewDataBinding.<ActivitySettingOptionsBinding>inflateInternal(inflater, R.layout.activity_setting_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySettingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the root is built without layout parameters from a parent.
    return ViewDataBinding.<ActivitySettingOptionsBinding>inflateInternal(inflater, R.layout.activity_setting_options, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySettingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the one-argument form passes the default component.
   */
  @Deprecated
  public static ActivitySettingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_setting_options layout.
    return (ActivitySettingOptionsBinding)bind(component, view, R.layout.activity_setting_options);
  }
}
