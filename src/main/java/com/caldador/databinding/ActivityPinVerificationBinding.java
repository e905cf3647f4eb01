/*
 * Declares typed view fields for the activity_pin_verification layout, four EditText boxes and a
 * title TextView, along with static ways to get a binding for it. Each inflate overload either
 * fills in DataBindingUtil's default component or hands the layout resource to inflateInternal.
 * Both bind overloads cast what ViewDataBinding.bind returns for a view that already exists. The
 * fields are final and are set once, in the constructor, which a subclass calls with views it has
 * already located.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldador.R;

public abstract class ActivityPinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText no1;

  @NonNull
  public final EditText no2;

  @NonNull
  public final EditText no3;

  @NonNull
  public final EditText no4;

  @NonNull
  public final TextView title;

  protected ActivityPinVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText no1, EditText no2, EditText no3, EditText no4, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.title = title;
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityPinVerificationBinding>inflateInternal(inflater, R.layout.activity_pin_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached, and its root's layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivityPinVerificationBinding>inflateInternal(inflater, R.layout.activity_pin_verification, null, false, component);
  }

  public static ActivityPinVerificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_pin_verification, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinVerificationBinding)bind(component, view, R.layout.activity_pin_verification);
  }
}
