/*
 * Holds typed references to the views of the activity_transaction_detail layout together with a
 * bindable TransactionDetailViewModel. The static inflate and bind factories all pass that layout
 * id to ViewDataBinding, which creates the concrete subclass. That subclass hands every view to
 * the protected constructor and implements setViewModel. Callers inflate or bind first, then set
 * the view model and, optionally, a lifecycle owner.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavik.quotationpro.R;
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel;

/**
 * Exposes each view by field, so callers never look views up by id; the view model is the one
 * variable the layout binds.
 */
public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CardView cardActionStatus;

  /**
   * These three fields hold bindings for included layouts rather than plain views, so their inner
   * views are reached through a second field access.
   */
  @NonNull
  public final LayoutQuotationAdditionFieldsBinding cardAdditionFields;

  @NonNull
  public final ItemCustomerInfoBinding cardCustomerDetail;

  @NonNull
  public final LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final TextView labelActionStatus;

  @NonNull
  public final TextView labelAdditionalFields;

  @NonNull
  public final TextView labelErrorMessage;

  @NonNull
  public final TextView labelErrorTitle;

  @NonNull
  public final TextView labelReferenceAndNotesTitle;

  @NonNull
  public final TextView labelSalespersonName;

  @NonNull
  public final TextView labelTransactionClient;

  @NonNull
  public final TextView labelTransactionDate;

  @NonNull
  public final TextView labelTransactionType;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final LinearLayout llUpdateCustomer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlRemoveCustomer;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  /**
   * Written only by the subclass's setViewModel; it stays null until that is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected TransactionDetailViewModel mViewModel;

  /**
   * Arguments arrive in declaration order and are stored one to one; _localFieldCount tells the
   * base class how many observable slots the subclass tracks.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRemove, Button btnTryAgain, Button btnUpdate,
      CardView cardActionStatus, LayoutQuotationAdditionFieldsBinding cardAdditionFields,
      ItemCustomerInfoBinding cardCustomerDetail, LayoutInventoryRefNoAndNotesBinding cardRefNoAndNotes,
      RelativeLayout container, ImageView imgTransaction, TextView labelActionStatus,
      TextView labelAdditionalFields, TextView labelErrorMessage, TextView labelErrorTitle,
      TextView labelReferenceAndNotesTitle, TextView labelSalespersonName,
      TextView labelTransactionClient, TextView labelTransactionDate, TextView labelTransactionType,
      LinearLayout llErrorContainer, LinearLayout llUpdateCustomer, ProgressBar progressBar,
      RelativeLayout rlFooter, RelativeLayout rlRemoveCustomer, RecyclerView rvProduct,
      NestedScrollView scrollViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnTryAgain = btnTryAgain;
    this.btnUpdate = btnUpdate;
    this.cardActionStatus = cardActionStatus;
    this.cardAdditionFields = cardAdditionFields;
    this.cardCustomerDetail = cardCustomerDetail;
    this.cardRefNoAndNotes = cardRefNoAndNotes;
    this.container = container;
    this.imgTransaction = imgTransaction;
    this.labelActionStatus = labelActionStatus;
    this.labelAdditionalFields = labelAdditionalFields;
    this.labelErrorMessage = labelErrorMessage;
    this.labelErrorTitle = labelErrorTitle;
    this.labelReferenceAndNotesTitle = labelReferenceAndNotesTitle;
    this.labelSalespersonName = labelSalespersonName;
    this.labelTransactionClient = labelTransactionClient;
    this.labelTransactionDate = labelTransactionDate;
    this.labelTransactionType = labelTransactionType;
    this.llErrorContainer = llErrorContainer;
    this.llUpdateCustomer = llUpdateCustomer;
    this.progressBar = progressBar;
    this.rlFooter = rlFooter;
    this.rlRemoveCustomer = rlRemoveCustomer;
    this.rvProduct = rvProduct;
    this.scrollViewContainer = scrollViewContainer;
  }

  /**
   * Abstract because storing the model must also mark bindings dirty and schedule a rebind, which
   * only the subclass knows how to do.
   */
  public abstract void setViewModel(@Nullable TransactionDetailViewModel viewModel);

  @Nullable
  public TransactionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, then delegates to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a window or parent, for example through setContentView.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent for layout parameters and decide whether to attach to it,
    // still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the detached overload, but root and attachToRoot are passed straight through to
    // the inflater.
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated elsewhere; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind matches the view against this layout id and returns a binding that it
    // then casts; only a view inflated from activity_transaction_detail fits.
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
