/*
 * Typed handle on activity_profile. The subclass passes the profile form's inputs, labels, images,
 * rows, progress bar and an included country-picker binding to the constructor, which stores them
 * in public final fields. Two layout variables, a ProfileViewModel and a SessionManager, each have
 * an abstract setter left to the subclass and a getter that reads the matching protected field.
 * The static inflate overloads build the views and bind attaches to an existing root, both keyed
 * to R.layout.activity_profile.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.profile.ProfileViewModel;
import com.seldavik.quotationpro.ui.session.SessionManager;

/**
 * Holds the views of activity_profile, the bound ProfileViewModel and the SessionManager whose
 * session state drives the log-out row.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveChanges;

  /**
   * Binding of an included layout, so the picker's own views are reached through cppContainer's
   * fields rather than directly.
   */
  @NonNull
  public final LayoutCountryPickerViewBinding cppContainer;

  @NonNull
  public final ImageView imgAddSignature;

  @NonNull
  public final ImageView imgUpdateImage;

  @NonNull
  public final ImageView imgUpdateSignature;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final EditText inputEmailId;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView labelEmailVerification;

  @NonNull
  public final TextView labelLogout;

  @NonNull
  public final TextView labelUserName;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llSignatureContainer;

  @NonNull
  public final ProgressBar progressLogo;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Null until setSessionManager runs.
   */
  @Bindable
  protected SessionManager mSessionManager;

  /**
   * Only the subclass calls this, passing views in parameter order; each one is stored in a final
   * field once.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveChanges, LayoutCountryPickerViewBinding cppContainer, ImageView imgAddSignature,
      ImageView imgUpdateImage, ImageView imgUpdateSignature, ImageView imgUser,
      EditText inputEmailId, EditText inputName, TextView labelEmailVerification,
      TextView labelLogout, TextView labelUserName, LinearLayout llChangePassword,
      LinearLayout llDeleteAccount, LinearLayout llSignatureContainer, ProgressBar progressLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.cppContainer = cppContainer;
    this.imgAddSignature = imgAddSignature;
    this.imgUpdateImage = imgUpdateImage;
    this.imgUpdateSignature = imgUpdateSignature;
    this.imgUser = imgUser;
    this.inputEmailId = inputEmailId;
    this.inputName = inputName;
    this.labelEmailVerification = labelEmailVerification;
    this.labelLogout = labelLogout;
    this.labelUserName = labelUserName;
    this.llChangePassword = llChangePassword;
    this.llDeleteAccount = llDeleteAccount;
    this.llSignatureContainer = llSignatureContainer;
    this.progressLogo = progressLogo;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns null before the first setViewModel call.
    return mViewModel;
  }

  /**
   * Also left to the subclass, separate from setViewModel; null is accepted here too.
   */
  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    // Returns whatever mSessionManager holds; nothing in this class assigns it.
    return mSessionManager;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // For a view already inflated from activity_profile; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_profile layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
