/*
 * Gives typed access to the activity_manage_bank_details layout: six EditText fields, an app bar
 * view and a submit Button. Callers build it through the static inflate or bind factories because
 * the constructor is protected. Each inflate path ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind path ends in the base class bind. The library then creates the
 * concrete subclass that fills the final fields. Overloads with no component argument use
 * DataBindingUtil's default component.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldador.R;

public abstract class ActivityManageBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final View appBar;

  @NonNull
  public final EditText bankAddress;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText confirmAccountNumber;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button submit;

  /**
   * The view parameters are in alphabetical order of field name, which differs from their order in
   * the layout, so callers must match this order rather than the visual one.
   */
  protected ActivityManageBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountNumber, View appBar, EditText bankAddress, EditText bankName,
      EditText confirmAccountNumber, EditText ifsc, EditText name, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.appBar = appBar;
    this.bankAddress = bankAddress;
    this.bankName = bankName;
    this.confirmAccountNumber = confirmAccountNumber;
    this.ifsc = ifsc;
    this.name = name;
    this.submit = submit;
  }

  @NonNull
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters even when the view is not attached to it.
    return ViewDataBinding.<ActivityManageBankDetailsBinding>inflateInternal(inflater, R.layout.activity_manage_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityManageBankDetailsBinding>inflateInternal(inflater, R.layout.activity_manage_bank_details, null, false, component);
  }

  public static ActivityManageBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast holds only for trees inflated from
    // activity_manage_bank_details.
    return (ActivityManageBankDetailsBinding)bind(component, view, R.layout.activity_manage_bank_details);
  }
}
