/*
 * Gives typed access to the activity_manage_payment_number layout: an app bar view, an EditText
 * named number and a submit Button. It is obtained by inflating the layout or by binding an
 * existing view tree through the static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the base
 * class bind. That base call constructs the concrete subclass, which supplies the three views to
 * the protected constructor.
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

public abstract class ActivityManagePaymentNumberBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText number;

  @NonNull
  public final Button submit;

  /**
   * The views are stored in final fields, so a binding always refers to the views it was created
   * with; _localFieldCount goes to the base class.
   */
  protected ActivityManagePaymentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, EditText number, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.number = number;
    this.submit = submit;
  }

  @NonNull
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it supplies layout parameters, whether or not attachToRoot adds the view
    // to it.
    return ViewDataBinding.<ActivityManagePaymentNumberBinding>inflateInternal(inflater, R.layout.activity_manage_payment_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityManagePaymentNumberBinding>inflateInternal(inflater, R.layout.activity_manage_payment_number, null, false, component);
  }

  public static ActivityManagePaymentNumberBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePaymentNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast assumes the view was
    // inflated from activity_manage_payment_number.
    return (ActivityManagePaymentNumberBinding)bind(component, view, R.layout.activity_manage_payment_number);
  }
}
