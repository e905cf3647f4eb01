/*
 * Declares typed fields for the activity_transfer_point layout: an app bar view, two EditText
 * inputs and a submit Button, plus static factories for a binding. Each inflate overload that
 * lacks a component adds DataBindingUtil's default and forwards, and the rest call inflateInternal
 * with the layout resource. The bind overloads wrap a view that is already inflated. The fields
 * are final and are assigned once, by the constructor a subclass calls.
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

public abstract class ActivityTransferPointBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final EditText point;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText userMobile;

  protected ActivityTransferPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, EditText point, Button submit, EditText userMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.point = point;
    this.submit = submit;
    this.userMobile = userMobile;
  }

  @NonNull
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding built
    // for the new views.
    return ViewDataBinding.<ActivityTransferPointBinding>inflateInternal(inflater, R.layout.activity_transfer_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached, and its root's layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivityTransferPointBinding>inflateInternal(inflater, R.layout.activity_transfer_point, null, false, component);
  }

  public static ActivityTransferPointBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_transfer_point, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferPointBinding)bind(component, view, R.layout.activity_transfer_point);
  }
}
